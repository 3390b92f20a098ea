/*
 * Dialog cancel listener that keeps a reference to the blank screen screen; its onCancel takes no
 * action.
 */
package photo.video.activity;

import android.content.DialogInterface;

class BlankScreenCancelListener implements DialogInterface.OnCancelListener {
    final VideoBlankScreenScreen screen;

    BlankScreenCancelListener(VideoBlankScreenScreen videoblankscreenscreen) {
        screen = videoblankscreenscreen;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {

    }
}
