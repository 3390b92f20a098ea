/*
 * Click handler that calls the screen's onSave, stores its selectedTrack as the application's
 * music data, then sets the static isMusicApplied flag.
 */
package photo.video.activity;

import android.view.View;

import photo.video.MyApplication;

class ApplyClickListener implements View.OnClickListener {

    final VideoSongEditScreen screen;

    ApplyClickListener(VideoSongEditScreen videosongeditscreen) {
        screen = videosongeditscreen;
    }

    public void onClick(View view) {

        screen.onSave();
        MyApplication.getInstance().setMusicData(screen.selectedTrack);

        VideoSongEditScreen.isMusicApplied = true;
    }
}
