/*
 * Listens for system UI visibility changes on the simple player screen and shows its media
 * controller whenever the new flags lack the low-profile bit.
 */
package photo.video.activity;

import android.view.View;

class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final VideoSimpleMediaPlayerScreen screen;

    SystemUiVisibilityListener(VideoSimpleMediaPlayerScreen videosimplemediaplayerscreen) {
        screen = videosimplemediaplayerscreen;
    }

    public void onSystemUiVisibilityChange(int visibility) {
        // Low-profile flag cleared: the system bars are visible again
        if ((visibility & View.SYSTEM_UI_FLAG_LOW_PROFILE) == 0)
            screen.mediaController.show();
    }
}
