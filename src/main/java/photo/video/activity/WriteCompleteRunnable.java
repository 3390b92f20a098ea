/*
 * Runnable posted by FileWriteThread after a successful write. It passes the title, path, written
 * file and duration to the screen's afterSavingAudio on the handler's thread.
 */
package photo.video.activity;

import java.io.File;

class WriteCompleteRunnable implements Runnable {

    private final File file;

    private final String path;

    private final int duration;

    private final CharSequence title;

    final FileWriteThread thread;

    WriteCompleteRunnable(FileWriteThread filewritethread, CharSequence title, String path, File file, int duration) {
        thread = filewritethread;
        this.title = title;
        this.path = path;
        this.file = file;
        this.duration = duration;
    }

    public void run() {
        thread.screen.afterSavingAudio(title, path, file, duration);
    }
}
