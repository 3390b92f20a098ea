/*
 * Holds the views of one ImageTextAdapter item: an image, a text label and a separate click area
 * view, looked up by id once when the holder is created.
 */
package photo.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.thefocusteam.vmmastervideoeditor.R;

public class ImageTextHolder extends RecyclerView.ViewHolder {

    final ImageTextAdapter owner;
    View itemView;
    ImageView image;
    TextView label;
    View clickArea;

    public ImageTextHolder(ImageTextAdapter adapter, View itemView) {
        super(itemView);
        owner = adapter;
        this.itemView = itemView;
        image = (ImageView) itemView.findViewById(R.id.imageView1);
        label = (TextView) itemView.findViewById(R.id.textView1);
        clickArea = itemView.findViewById(R.id.clickableView);
    }
}
