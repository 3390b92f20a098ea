/*
 * Holds one pattern row's image view, which PatternAdapter fills with the drawable, outlines when
 * chosen and gives the click listener.
 */
package photo.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.thefocusteam.vmmastervideoeditor.R;

public class PatternHolder extends RecyclerView.ViewHolder {

    final PatternAdapter owner;
    public ImageView image;
    public View itemView;

    public PatternHolder(PatternAdapter adapter, View itemView) {
        super(itemView);
        owner = adapter;
        this.itemView = itemView;
        this.image = (ImageView) itemView.findViewById(R.id.imgItem);
    }

}
