/*
 * After an item click on the selection screen, it shows the application's current count of
 * selected images and rebinds the album list rather than the image list.
 */
package photo.video.activity;

import android.view.View;

import photo.video.adapter.ItemClickCallback;

class SelectionCountRefreshListener implements ItemClickCallback {

    final VideoImageSelectionScreen screen;

    SelectionCountRefreshListener(VideoImageSelectionScreen screen) {
        this.screen=screen;
    }

    @Override
    public void onItemClick(View v, Object item) {
        screen.selectedCountText.setText(String.valueOf(screen.application.getSelectedImages().size()));
        screen.albumAdapter.notifyDataSetChanged();
    }
}
