/*
 * Handles a tap on a folder grid item: it adds the image to the app's selection, refreshes that
 * row and reports the tap through the adapter's callback when one is set.
 */
package photo.video.adapter;

import android.view.View;
import android.widget.Toast;

import com.thefocusteam.vmmastervideoeditor.R;

import photo.video.model.ImageData;

class FolderClickListener implements View.OnClickListener {
    final FolderAdapter owner;
    private final FolderHolder holder;
    private final ImageData item;
    private final int position;

    FolderClickListener(FolderAdapter adapter, FolderHolder holder, ImageData item, int position) {
        super();
        owner = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    public void onClick(View view) {
        // A thumbnail with no drawable yet is refused with a toast and nothing is added.
        if (holder.thumbnail.getDrawable() == null) {
            Toast.makeText(owner.app, "Image currpted or not support.", Toast.LENGTH_LONG).show();
            return;
        }

        // From preview, an image already selected is found by path and the selected entry itself
        // is added again; its label is first set to its count plus one, so 2 shows as 3. The
        // return skips the plain add below.
        if (owner.screen.isFromPreview) {
            for (int i = 0; i < owner.app.getSelectedImages().size(); i++) {
                final ImageData selected = owner.app.getSelectedImages().get(i);
                if (selected.imagePath.equals(item.imagePath)) {
                    holder.countLabel.setText(String.format("%01d", selected.imageCount + 1));
                    holder.countLabel.setBackgroundColor(owner.context.getResources().getColor(R.color.transparent_black));

                    owner.app.addSelectedImage(selected);
                    owner.notifyItemChanged(position);

                    if (owner.listener != null)
                        owner.listener.onItemClick(view, item);

                    return;
                }
            }
        }
        // Reached when not from preview or when no selected entry matches; the folder item itself
        // is added.
        owner.app.addSelectedImage(item);
        owner.notifyItemChanged(position);
        if (owner.listener != null)
            owner.listener.onItemClick(view, item);
    }
}
