/*
 * Background thread that runs the seek-accuracy test on the screen's preferences, then prepares a
 * MediaPlayer for the screen's file on the music stream. The player is given to the screen only
 * after prepare succeeds; on an IOException it is released and a ReadErrorNotifier is posted.
 */
package photo.video.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

class MediaPlayerInitThread extends Thread {

    final VideoSongEditScreen screen;

    MediaPlayerInitThread(VideoSongEditScreen videosongeditscreen) {
        screen = videosongeditscreen;
    }

    public void run() {
        screen.canSeekAccurately = SeekTest.canSeekAccurately(screen.getPreferences(0));

        System.out.println("Seek test done, creating media player.");
        MediaPlayer mediaplayer = new MediaPlayer();
        try {
            mediaplayer.setDataSource(screen.file.getAbsolutePath());
            mediaplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaplayer.prepare();
            screen.player = mediaplayer;
            return;
        } catch (IOException ioexception) {
            mediaplayer.release();
            screen.handler.post(new ReadErrorNotifier(this, ioexception));
            return;
        }
    }
}
