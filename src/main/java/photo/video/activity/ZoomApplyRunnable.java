/*
 * Runnable that focuses the start marker, applies the stored zoom level to the waveform,
 * recomputes its heights for the screen density and then redraws the screen.
 */
package photo.video.activity;

class ZoomApplyRunnable
        implements Runnable {

    private final int zoomLevel;

    final VideoSongEditScreen screen;

    ZoomApplyRunnable(VideoSongEditScreen videosongeditscreen, int zoomLevel) {
        screen = videosongeditscreen;
        this.zoomLevel = zoomLevel;

    }

    public void run() {
        screen.startMarker.requestFocus();
        screen.markerFocus(screen.startMarker);
        screen.waveformView.setZoomLevel(zoomLevel);
        // Heights are recomputed after the zoom change and before updateDisplay draws.
        screen.waveformView.recomputeHeights(screen.density);
        screen.updateDisplay();
    }
}
