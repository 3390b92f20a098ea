/*
 * Runnable that redraws the song edit screen by calling its updateDisplay, for posting to a
 * handler.
 */
package photo.video.activity;

class RefreshRunnable implements Runnable {

    final VideoSongEditScreen screen;

    RefreshRunnable(VideoSongEditScreen videosongeditscreen) {
        screen = videosongeditscreen;
    }

    public void run() {
        screen.updateDisplay();
    }
}
