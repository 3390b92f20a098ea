/*
 * Holds the views of one folder grid item: the thumbnail that FolderAdapter loads with Glide, the
 * count label, and a separate click area view that carries FolderClickListener, so taps are taken
 * on that view.
 */
package photo.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.thefocusteam.vmmastervideoeditor.R;

public class FolderHolder extends RecyclerView.ViewHolder {

    final FolderAdapter owner;
    View itemView, clickArea;
    ImageView thumbnail;
    TextView countLabel;

    public FolderHolder(FolderAdapter adapter, View itemView) {
        super(itemView);
        owner = adapter;
        this.itemView = itemView;
        thumbnail = (ImageView) itemView.findViewById(R.id.imageView1);
        countLabel = (TextView) itemView.findViewById(R.id.textView1);
        clickArea = itemView.findViewById(R.id.clickableView);
    }

}
