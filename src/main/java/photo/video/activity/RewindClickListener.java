/*
 * Rewind button handler: during playback it jumps 5 s back, but never before playStartMsec;
 * otherwise it moves focus to the start marker.
 */
package photo.video.activity;

import android.view.View;

class RewindClickListener implements View.OnClickListener {

    final VideoSongEditScreen screen;

    RewindClickListener(VideoSongEditScreen videosongeditscreen) {
        screen = videosongeditscreen;
    }

    public void onClick(View view) {
        if (screen.isPlaying) {
            int i = screen.player.getCurrentPosition() - 5000;
            // Example: at 7000 ms with start 4000, 2000 is raised to 4000.
            if (i < screen.playStartMsec)
                i = screen.playStartMsec;
            screen.player.seekTo(i);
        } else {
            screen.startMarker.requestFocus();
            screen.markerFocus(screen.startMarker);
        }
    }
}
