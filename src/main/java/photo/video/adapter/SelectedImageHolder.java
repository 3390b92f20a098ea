/*
 * Holds one selected-image grid cell: the thumbnail that SelectedImageAdapter loads with Glide, a
 * remove button hidden when two or fewer images remain, and an edit button shown in edit mode.
 */
package photo.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.thefocusteam.vmmastervideoeditor.R;

public class SelectedImageHolder extends RecyclerView.ViewHolder {

    final SelectedImageAdapter owner;
    View itemView;
    ImageView thumbnail, removeButton, editButton;

    public SelectedImageHolder(SelectedImageAdapter adapter, View itemView) {
        super(itemView);
        owner = adapter;
        this.itemView = itemView;
        thumbnail = (ImageView) itemView.findViewById(R.id.ivThumb);
        removeButton = (ImageView) itemView.findViewById(R.id.ivRemove);
        editButton = (ImageView) itemView.findViewById(R.id.ivEdit);
    }

}
