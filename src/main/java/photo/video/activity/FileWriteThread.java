/*
 * Background thread that writes the span from start to end of the screen's SoundFile to path, then
 * opens the written file again with SoundFile.create. Any failure dismisses the progress dialog
 * and posts WriteErrorNotifier; success posts WriteCompleteRunnable so the UI thread can finish
 * the save.
 */
package photo.video.activity;

import com.media.soundfile.SoundFile;
import com.thefocusteam.vmmastervideoeditor.R;

import java.io.File;

class FileWriteThread extends Thread {

    private final int end;

    private final int duration;

    private final String path;

    private final int start;

    private final CharSequence title;

    final VideoSongEditScreen screen;

    FileWriteThread(VideoSongEditScreen videosongeditscreen, String path, int start, int end, CharSequence title, int duration) {
        screen = videosongeditscreen;
        this.path = path;
        this.start = start;
        this.end = end;
        this.title = title;
        this.duration = duration;
    }

    public void run() {
        File file = new File(path);
        try {
            // writeFile gets the start and a count, end - start: start 300 and end 900 give 600.
            screen.soundFile.writeFile(file, start, (end - start));
            SoundFile.create(path, new WriteProgressListener(this));
        } catch (Exception exception) {
            screen.progressDialog.dismiss();
            CharSequence error;
            // A full disk gets its own message and a null exception, so only the message is passed
            // on.
            if ("No space left on device".equals(exception.getMessage())) {
                error = screen.getResources().getText(R.string.no_space_error);
                exception = null;
            } else {
                error = screen.getResources().getText(R.string.write_error);
            }
            screen.handler.post(new WriteErrorNotifier(this, error, exception));
            return;
        }
        screen.progressDialog.dismiss();
        screen.handler.post(new WriteCompleteRunnable(this, title, path, file, duration));
    }
}
