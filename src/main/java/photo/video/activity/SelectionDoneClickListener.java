/*
 * Click listener that sends any click straight to the selection screen's onDoneClick, whatever
 * view was clicked.
 */
package photo.video.activity;

import android.view.View;

class SelectionDoneClickListener implements View.OnClickListener {
    final VideoImageSelectionScreen screen;

    SelectionDoneClickListener(VideoImageSelectionScreen screen) {
        this.screen=screen;
    }

    @Override
    public void onClick(View view) {
        screen.onDoneClick();
    }
}
