/*
 * Removes the image at this row from the app's selection, sets MyApplication.isImageRemoved,
 * reports the tap through the adapter's callback and rebinds the list.
 */
package photo.video.adapter;

import android.view.View;

import photo.video.MyApplication;
import photo.video.model.ImageData;

class SelectedItemClickListener implements View.OnClickListener {
    final SelectedImageAdapter owner;
    private final int position;
    private final ImageData item;

    SelectedItemClickListener(SelectedImageAdapter adapter, int position, ImageData item) {
        super();
        owner = adapter;
        this.position = position;
        this.item = item;
    }

    public void onClick(View view) {
        // minPos only moves down, to one before the removed row and never below 0; removing row 3
        // with minPos 10 sets it to 2.
        owner.app.minPos = Math.min(owner.app.minPos, Math.max(0, position - 1));
        MyApplication.isImageRemoved = true;
        owner.app.removeSelectedImage(position);
        if (owner.listener != null)
            owner.listener.onItemClick(view, item);
        owner.notifyDataSetChanged();
    }

}
