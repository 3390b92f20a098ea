/*
 * Click listener that hands any click to the selection screen's onDoneClick, the same method
 * SelectionDoneClickListener calls.
 */
package photo.video.activity;

import android.view.View;

class SelectionConfirmClickListener implements View.OnClickListener {
    final VideoImageSelectionScreen screen;

    SelectionConfirmClickListener(VideoImageSelectionScreen screen) {
        this.screen=screen;
    }

    @Override
    public void onClick(View view) {
        screen.onDoneClick();
    }
}
