/*
 * Runnable posted by the file validation thread that shows the given message in the screen's final
 * alert, paired with a new Exception.
 */
package photo.video.activity;

class ErrorMessageNotifier implements Runnable {

    private final String message;

    final FileValidationThread thread;

    ErrorMessageNotifier(FileValidationThread filevalidationthread, String message) {
        thread = filevalidationthread;
        this.message = message;
    }

    public void run() {
        thread.screen.showFinalAlert(new Exception(), message);
    }
}
