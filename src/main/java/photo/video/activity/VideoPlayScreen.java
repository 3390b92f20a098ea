package photo.video.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

// SKELETON: finished with the system-started screens.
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

    void updateDuration(int duration, int total) {
    }
}
