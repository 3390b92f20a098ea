/*
 * Runnable posted when MediaPlayerInitThread cannot prepare the player. On the UI handler it
 * passes the read-error string and the IOException to handleFatalError with the tag ReadError.
 */
package photo.video.activity;

import com.thefocusteam.vmmastervideoeditor.R;

import java.io.IOException;

class ReadErrorNotifier implements Runnable {

    private final IOException error;

    final MediaPlayerInitThread thread;

    ReadErrorNotifier(MediaPlayerInitThread mediaplayerinitthread, IOException ioexception) {
        thread = mediaplayerinitthread;
        error = ioexception;
    }

    public void run() {
        thread.screen.handleFatalError("ReadError", thread.screen.getResources().getText(R.string.read_error), error);
    }
}
