package photo.video.activity;

import android.support.v7.app.AppCompatActivity;

// SKELETON: finished with the preview.
public class VideoPreviewScreen extends AppCompatActivity {
    private int frame = 0;

    public int getFrame() {
        return frame;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }

    public void reset() {
    }
}
