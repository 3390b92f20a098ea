/*
 * Click listener that calls the selection screen's resetSelection for any click, ignoring which
 * view was clicked.
 */
package photo.video.activity;

import android.view.View;

class SelectionResetClickListener implements View.OnClickListener {
    final VideoImageSelectionScreen screen;

    SelectionResetClickListener(VideoImageSelectionScreen screen) {
        this.screen=screen;
    }

    @Override
    public void onClick(View view) {
        screen.resetSelection();
    }
}
