/*
 * Runnable that marks the start marker visible by setting startVisible and restoring it to full
 * opacity.
 */
package photo.video.activity;

class ShowFirstOverlayRunnable implements Runnable {

    final VideoSongEditScreen screen;

    ShowFirstOverlayRunnable(VideoSongEditScreen videosongeditscreen) {
        screen = videosongeditscreen;
    }

    public void run() {
        screen.startVisible = true;
        screen.startMarker.setAlpha(1.0F);
    }
}
