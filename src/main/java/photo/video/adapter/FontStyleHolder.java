/*
 * Holds the label of one font row, which carries the click listener, and the Typeface that
 * FontStyleAdapter last created for it.
 */
package photo.video.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.thefocusteam.vmmastervideoeditor.R;

public class FontStyleHolder extends RecyclerView.ViewHolder {

    final FontStyleAdapter owner;
    public TextView label;
    public View itemView;
    Typeface typeface;

    public FontStyleHolder(FontStyleAdapter adapter, View itemView) {
        super(itemView);
        owner = adapter;
        this.itemView = itemView;
        label = (TextView) itemView.findViewById(R.id.tvFont);

    }

}
