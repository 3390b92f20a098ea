/*
 * Runnable holding the validation thread that created it; its run takes no action.
 */
package photo.video.activity;

class NoOpRunnable
        implements Runnable {

    final FileValidationThread thread;

    NoOpRunnable(FileValidationThread filevalidationthread) {
        thread = filevalidationthread;

    }

    public void run() {
    }
}
