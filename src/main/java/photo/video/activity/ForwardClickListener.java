package photo.video.activity;

import android.view.View;

/**
 * Forward button handler: during playback it skips 5 s ahead, otherwise it moves focus to the end
 * marker.
 */
class ForwardClickListener implements View.OnClickListener {

    final VideoSongEditScreen screen;

    ForwardClickListener(VideoSongEditScreen videosongeditscreen) {
        screen = videosongeditscreen;
    }

    public void onClick(View view) {
        if (screen.isPlaying) {
            int i = 5000 + screen.player.getCurrentPosition();
            // Clamped to playEndMsec: at 58000 ms with end 60000, 63000 becomes 60000.
            if (i > screen.playEndMsec)
                i = screen.playEndMsec;
            screen.player.seekTo(i);
        } else {
            screen.endMarker.requestFocus();
            screen.markerFocus(screen.endMarker);
        }
    }
}
