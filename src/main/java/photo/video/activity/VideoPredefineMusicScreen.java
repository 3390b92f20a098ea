package photo.video.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import com.thefocusteam.vmmastervideoeditor.R;

import java.io.IOException;

import photo.video.MyApplication;
import photo.video.model.MusicTrack;

/**
 * The video's music: names and plays the applied track, when there is one, while the screen is
 * shown; its button opens the song editor (PredefineMusicClickListener).
 */
public class VideoPredefineMusicScreen extends Activity {
    MyApplication application;
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_predefine_music);
        application = MyApplication.getInstance();
        MusicTrack music = application.getMusicData();
        ((TextView) findViewById(R.id.tvMusicName)).setText(music != null ? music.title : "No music applied");
        findViewById(R.id.btnSelectMusic).setOnClickListener(new PredefineMusicClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicTrack music = application.getMusicData();
        if (music != null) {
            player = new MediaPlayer();
            try {
                player.setDataSource(music.getPath());
                player.setLooping(true);
                player.prepare();
                player.start();
            } catch (IOException e) {
                releasePlayer(player);
            }
        }
    }

    @Override
    protected void onPause() {
        releasePlayer(player);
        super.onPause();
    }

    void releasePlayer(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null)
            mediaPlayer.release();
        player = null;
    }
}
