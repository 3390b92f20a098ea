package photo.video.activity;

import android.view.View;

/**
 * Shows the media controller again whenever the system bars come back.
 */
class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final VideoSimpleMediaPlayerScreen screen;

    SystemUiVisibilityListener(VideoSimpleMediaPlayerScreen videosimplemediaplayerscreen) {
        screen = videosimplemediaplayerscreen;
    }

    public void onSystemUiVisibilityChange(int i) {
        // Low-profile flag cleared: the system bars are visible again
        if ((i & 1) == 0)
            screen.mediaController.show();
    }
}
