/*
 * Holds one theme thumbnail, which ThemeAdapter gives its selection box, and the click area view
 * that receives ThemeClickListener.
 */
package photo.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.thefocusteam.vmmastervideoeditor.R;

public class ThemeHolder extends RecyclerView.ViewHolder {

    final ThemeAdapter owner;
    ImageView thumbnail;
    View clickArea;

    public ThemeHolder(ThemeAdapter adapter, View itemView) {
        super(itemView);
        owner = adapter;
        thumbnail = (ImageView) itemView.findViewById(R.id.ivThumb);
        clickArea = itemView.findViewById(R.id.clickableView);
    }

}
