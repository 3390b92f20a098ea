/*
 * Runnable posted after a file is checked successfully; it calls finishOpeningSoundFile on the
 * song edit screen.
 */
package photo.video.activity;

class ValidationSuccessRunnable
        implements Runnable {

    final FileValidationThread thread;

    ValidationSuccessRunnable(FileValidationThread filevalidationthread) {
        thread = filevalidationthread;

    }

    public void run() {
        thread.screen.finishOpeningSoundFile();
    }
}
