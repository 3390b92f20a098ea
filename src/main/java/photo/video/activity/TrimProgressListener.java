package photo.video.activity;

import com.media.soundfile.ProgressListener;

class TrimProgressListener
        implements ProgressListener {

    final VideoSongEditScreen screen;

    TrimProgressListener(VideoSongEditScreen videosongeditscreen) {
        screen = videosongeditscreen;
    }

    public boolean reportProgress(double d) {
        long l = screen.getCurrentTime();
        // Updates the dialog at most once per 100 ms. For example, d = 0.25 with max 100 sets 25.
        if (l - screen.loadingLastUpdateTime > 100L) {
            screen.progressDialog.setProgress((int) ((double) screen.progressDialog.getMax() * d));
            screen.loadingLastUpdateTime = l;
        }
        // Returns false after ProcessCancelListener has cleared loadingKeepGoing.
        return screen.loadingKeepGoing;
    }
}
