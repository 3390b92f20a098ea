/*
 * Background thread that decodes the screen's file into a SoundFile, passing the given progress
 * listener to SoundFile.create. A null result posts an ErrorMessageNotifier naming the file
 * extension, and an exception is saved in errorInfo before an ExceptionNotifier is posted. On
 * success it posts ValidationSuccessRunnable while loadingKeepGoing is still set, or finishes the
 * screen when finishActivity is set.
 */
package photo.video.activity;

import com.media.soundfile.ProgressListener;
import com.media.soundfile.SoundFile;
import com.thefocusteam.vmmastervideoeditor.R;

class FileValidationThread extends Thread {

    private final ProgressListener progressListener;

    final VideoSongEditScreen screen;

    FileValidationThread(VideoSongEditScreen videosongeditscreen, ProgressListener progressListener) {
        screen = videosongeditscreen;
        this.progressListener = progressListener;

    }

    public void run() {
        try {
            screen.soundFile = SoundFile.create(screen.file.getAbsolutePath(), progressListener);

            if (screen.soundFile == null) {
                screen.progressDialog.dismiss();
                // Example: "song.MP3" splits into [song, mp3], so the message ends with mp3; a
                // name with no dot gives one part and the no-extension message.
                String[] parts = screen.file.getName().toLowerCase().split("\\.");
                String message;
                if (parts.length < 2)
                    message = screen.getResources().getString(R.string.no_extension_error);
                else
                    message = screen.getResources().getString(R.string.bad_extension_error) + " " + parts[parts.length - 1];

                screen.handler.post(new ErrorMessageNotifier(this, message));
                return;
            }
        } catch (Exception exception) {
            screen.progressDialog.dismiss();
            exception.printStackTrace();
            screen.errorInfo = exception.toString();
            screen.runOnUiThread(new NoOpRunnable(this));
            screen.handler.post(new ExceptionNotifier(this, exception));
            return;
        }
        screen.progressDialog.dismiss();
        // ProcessCancelListener clears loadingKeepGoing on a cancel, so a cancelled load skips
        // finishOpeningSoundFile.
        if (screen.loadingKeepGoing) {
            screen.handler.post(new ValidationSuccessRunnable(this));
        } else if (screen.finishActivity) {
            screen.finish();
        }
    }
}
