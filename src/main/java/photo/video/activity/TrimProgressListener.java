/*
 * Progress listener for loading a sound file. It pushes the fraction to the screen's progress
 * dialog and returns loadingKeepGoing, so a cancel is passed back to the loader.
 */
package photo.video.activity;

import com.media.soundfile.ProgressListener;

class TrimProgressListener
        implements ProgressListener {

    final VideoSongEditScreen screen;

    TrimProgressListener(VideoSongEditScreen videosongeditscreen) {
        screen = videosongeditscreen;
    }

    public boolean reportProgress(double fractionComplete) {
        long now = screen.getCurrentTime();
        // Updates the dialog at most once per 100 ms. For example, 0.25 with max 100 sets 25.
        if (now - screen.loadingLastUpdateTime > 100L) {
            screen.progressDialog.setProgress((int) (screen.progressDialog.getMax() * fractionComplete));
            // Stores the time of this update so the next one waits its 100 ms.
            screen.loadingLastUpdateTime = now;
        }
        return screen.loadingKeepGoing;
    }
}
