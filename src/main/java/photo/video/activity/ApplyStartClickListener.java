/*
 * Click handler that tells the song edit screen to play from its current start position, startPos.
 */
package photo.video.activity;

import android.view.View;

class ApplyStartClickListener implements View.OnClickListener {

    final VideoSongEditScreen screen;

    ApplyStartClickListener(VideoSongEditScreen videosongeditscreen) {
        screen = videosongeditscreen;
    }

    public void onClick(View view) {
        screen.onPlay(screen.startPos);
    }
}
