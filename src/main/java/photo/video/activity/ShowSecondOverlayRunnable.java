/*
 * Runnable that marks the end marker visible by setting endVisible and restoring it to full
 * opacity.
 */
package photo.video.activity;

class ShowSecondOverlayRunnable implements Runnable {

    final VideoSongEditScreen screen;

    ShowSecondOverlayRunnable(VideoSongEditScreen videosongeditscreen) {
        screen = videosongeditscreen;
    }

    public void run() {
        screen.endVisible = true;
        screen.endMarker.setAlpha(1.0F);
    }
}
