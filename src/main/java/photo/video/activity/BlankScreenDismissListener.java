/*
 * When the dialog is dismissed, sets the screen's root layout background to fully transparent and
 * then finishes the activity, so closing the dialog also ends the screen.
 */
package photo.video.activity;

import android.content.DialogInterface;
import android.graphics.Color;

class BlankScreenDismissListener implements DialogInterface.OnDismissListener {
    final VideoBlankScreenScreen screen;

    BlankScreenDismissListener(VideoBlankScreenScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        screen.rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
        screen.finish();
    }
}
