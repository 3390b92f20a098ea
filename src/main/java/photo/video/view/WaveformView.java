package photo.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// SKELETON: finished with the music editor.
public class WaveformView extends View {
    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int secondsToPixels(double seconds) {
        return 0;
    }

    public void setZoomLevel(int zoomLevel) {
    }

    public void recomputeHeights(float density) {
    }
}
