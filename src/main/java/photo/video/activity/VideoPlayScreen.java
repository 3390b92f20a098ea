package photo.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.thefocusteam.vmmastervideoeditor.R;
import com.videolib.libffmpeg.FileUtils;

/**
 * Plays the video whose path comes in EXTRA_TEXT, with a seek bar and the position and duration
 * as mm:ss. A tap shows the controls, which fade out after a while.
 */
public class VideoPlayScreen extends Activity {
    VideoView videoView;
    SeekBar seekBar;
    TextView currentTimeText, durationText;
    View controlsView;
    Handler handler;
    Runnable progressRunnable;
    boolean isPlaybackComplete;
    int currentPosition;
    long elapsedTime;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_play);
        videoView = (VideoView) findViewById(R.id.videoView);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        currentTimeText = (TextView) findViewById(R.id.currentTimeText);
        durationText = (TextView) findViewById(R.id.durationText);
        controlsView = findViewById(R.id.controlsView);
        handler = new Handler();
        progressRunnable = new ProgressUpdater(this);
        videoView.setOnPreparedListener(new PlaybackPreparedListener(this));
        videoView.setOnCompletionListener(new VideoPlaybackCompletionListener(this));
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showControls();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}

            @Override
            public void onStopTrackingTouch(SeekBar bar) {}
        });
        videoView.setVideoPath(getIntent().getStringExtra(Intent.EXTRA_TEXT));
        videoView.start();
    }

    /**
     * Shows the controls; they fade out after three seconds.
     */
    void showControls() {
        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setStartOffset(3000);
        fadeOut.setDuration(500);
        fadeOut.setAnimationListener(new VisibilityAnimationListener(this));
        controlsView.startAnimation(fadeOut);
    }

    /**
     * Shows the duration and follows the position every 100 ms until playback completes.
     */
    void updateDuration(int duration, int total) {
        seekBar.setMax(total);
        durationText.setText(FileUtils.formatDuration(duration));
        isPlaybackComplete = false;
        handler.removeCallbacks(progressRunnable);
        handler.postDelayed(progressRunnable, 100);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(progressRunnable);
        super.onDestroy();
    }
}
