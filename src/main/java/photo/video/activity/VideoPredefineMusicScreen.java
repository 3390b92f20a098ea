package photo.video.activity;

import android.app.Activity;
import android.media.MediaPlayer;

import photo.video.MyApplication;

// SKELETON: finished with the music screens.
public class VideoPredefineMusicScreen extends Activity {
    MyApplication application;
    MediaPlayer player;

    void releasePlayer(MediaPlayer mediaPlayer) {
    }
}
