/*
 * Holds one frame thumbnail, which FrameAdapter stretches with FIT_XY, and the separate click area
 * view that receives FrameClickListener.
 */
package photo.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.thefocusteam.vmmastervideoeditor.R;

public class FrameHolder extends RecyclerView.ViewHolder {

    final FrameAdapter owner;
    View clickArea;
    ImageView thumbnail;
    private View itemView;

    public FrameHolder(FrameAdapter adapter, View itemView) {
        super(itemView);
        owner = adapter;
        thumbnail = (ImageView) itemView.findViewById(R.id.ivThumb);
        clickArea = itemView.findViewById(R.id.clickableView);
        this.itemView = itemView;
    }

}
