/*
 * Turns a sound file's per-frame gains into vertical lines, one per pixel column, and converts
 * between pixels, frames, seconds and milliseconds at the current zoom. After a sound file or zoom
 * change, recomputeHeights must run before drawing so the height table matches maxPos.
 * setParameters and setPlayback then move the scroll window, the selection and the playback line,
 * and redraw. Without a sound file every length is zero and one frame counts as one second.
 */
package photo.video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.media.soundfile.SoundFile;

/**
 * Draws a sound file's frame gains, one frame per 2^zoomLevel pixels, from a scroll offset, with
 * the selection between the start and end positions and the playback position. Positions are in
 * pixels of the current zoom level.
 */
public class WaveformView extends View {
    public static final int MAX_ZOOM_LEVEL = 3;
    private static final int HALF_HEIGHT_DP = 50;

    private final Paint paint = new Paint();
    private SoundFile soundFile;
    private int zoomLevel;
    private int[] heights = new int[0];
    private int selectionStart, selectionEnd, offset;
    private int playbackPos = -1;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSoundFile(SoundFile soundFile) {
        this.soundFile = soundFile;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(int zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    /**
     * The half height of each pixel column's line, scaled so the loudest frame fills
     * HALF_HEIGHT_DP.
     */
    public void recomputeHeights(float density) {
        int[] gains = soundFile == null ? new int[0] : soundFile.getFrameGains();
        int frames = soundFile == null ? 0 : soundFile.getNumFrames();
        // Starting max at 1 keeps the division below from dividing by zero when every gain is
        // zero.
        int max = 1;
        for (int i = 0; i < frames; i++)
            max = Math.max(max, gains[i]);
        heights = new int[maxPos()];
        for (int x = 0; x < heights.length; x++)
            heights[x] = (int) (gains[x >> zoomLevel] * HALF_HEIGHT_DP * density / max);
    }

    public int maxPos() {
        return soundFile == null ? 0 : soundFile.getNumFrames() << zoomLevel;
    }

    private double framesPerSecond() {
        return soundFile == null ? 1 : (double) soundFile.getSampleRate() / soundFile.getSamplesPerFrame();
    }

    public int secondsToPixels(double seconds) {
        // Adding 0.5 before the cast rounds to the nearest pixel for non-negative input. At 44100
        // Hz, 1024 samples per frame and zoom 1, one second is 43.07 * 2 = 86.13, giving 86.
        return (int) (seconds * framesPerSecond() * (1 << zoomLevel) + 0.5);
    }

    public double pixelsToSeconds(int pixels) {
        return pixels / (framesPerSecond() * (1 << zoomLevel));
    }

    public int millisecsToPixels(int msecs) {
        return secondsToPixels(msecs / 1000.0);
    }

    public int pixelsToMillisecs(int pixels) {
        return (int) (pixelsToSeconds(pixels) * 1000 + 0.5);
    }

    public int pixelsToFrames(int pixels) {
        return pixels >> zoomLevel;
    }

    public void setParameters(int start, int end, int offset) {
        selectionStart = start;
        selectionEnd = end;
        this.offset = offset;
        invalidate();
    }

    public void setPlayback(int pos) {
        playbackPos = pos;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int center = getHeight() / 2;
        // The loop stops at the view's width or at the last height, whichever comes first, so
        // scrolling past the end leaves the rest blank.
        for (int x = 0; x < getWidth() && offset + x < heights.length; x++) {
            int pos = offset + x;
            paint.setColor(pos >= selectionStart && pos < selectionEnd ? Color.rgb(63, 81, 181) : Color.GRAY);
            canvas.drawLine(x, center - heights[pos], x, center + heights[pos] + 1, paint);
        }
        // A negative playback position, the starting value, hides the line, as does any position
        // scrolled off to the left.
        if (playbackPos >= offset) {
            paint.setColor(Color.WHITE);
            canvas.drawLine(playbackPos - offset, 0, playbackPos - offset, getHeight(), paint);
        }
    }
}
