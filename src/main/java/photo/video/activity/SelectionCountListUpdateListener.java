/*
 * After an item click on the selection screen, it shows how many images the application holds as
 * selected and rebinds the image list so each row reflects the new selection.
 */
package photo.video.activity;

import android.view.View;

import photo.video.adapter.ItemClickCallback;

class SelectionCountListUpdateListener implements ItemClickCallback {

    final VideoImageSelectionScreen screen;

    SelectionCountListUpdateListener(VideoImageSelectionScreen screen) {
        this.screen=screen;
    }

    @Override
    public void onItemClick(View v, Object item) {
        screen.selectedCountText.setText(String.valueOf(screen.application.getSelectedImages().size()));
        screen.imageAdapter.notifyDataSetChanged();
    }
}
