/*
 * Runnable posted from the validation thread's catch block. On the UI handler it shows the caught
 * exception in the screen's final alert, with the read-error string resource.
 */
package photo.video.activity;

import com.thefocusteam.vmmastervideoeditor.R;

class ExceptionNotifier implements Runnable {

    private final Exception error;

    final FileValidationThread thread;

    ExceptionNotifier(FileValidationThread filevalidationthread, Exception exception) {
        thread = filevalidationthread;
        error = exception;
    }

    public void run() {
        thread.screen.showFinalAlert(error, thread.screen.getResources().getText(R.string.read_error));
    }
}
