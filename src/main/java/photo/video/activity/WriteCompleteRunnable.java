package photo.video.activity;

import java.io.File;

/**
 * Hands the saved file back to the screen. It is posted only after both the write and the
 * read-back succeeded.
 */
class WriteCompleteRunnable implements Runnable {

    private final File file;

    private final String path;

    private final int position;

    private final CharSequence title;

    final FileWriteThread thread;

    WriteCompleteRunnable(FileWriteThread filewritethread, CharSequence charsequence, String s, File file1, int i) {
        thread = filewritethread;
        title = charsequence;
        path = s;
        file = file1;
        position = i;
    }

    public void run() {
        thread.screen.afterSavingAudio(title, path, file, position);
    }
}
