/*
 * Runnable posted by FileWriteThread on failure that forwards the message and exception, null for
 * a full disk, to handleFatalError tagged WriteError.
 */
package photo.video.activity;

class WriteErrorNotifier implements Runnable {

    private final Exception error;

    private final CharSequence message;

    final FileWriteThread thread;

    WriteErrorNotifier(FileWriteThread filewritethread, CharSequence charsequence, Exception exception) {
        thread = filewritethread;
        message = charsequence;
        error = exception;
    }

    public void run() {
        thread.screen.handleFatalError("WriteError", message, error);
    }
}
