/*
 * MediaPlayer completion callback that hands control to the song edit screen's handlePause when
 * playback reaches its end.
 */
package photo.video.activity;

import android.media.MediaPlayer;

class PlaybackCompletionListener
        implements android.media.MediaPlayer.OnCompletionListener {

    final VideoSongEditScreen screen;

    PlaybackCompletionListener(VideoSongEditScreen videosongeditscreen) {
        screen = videosongeditscreen;

    }

    public void onCompletion(MediaPlayer mediaplayer) {
        screen.handlePause();
    }
}
