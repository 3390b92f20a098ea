/*
 * Dialog cancel listener that clears loadingKeepGoing, which TrimProgressListener returns to the
 * loader and FileValidationThread checks before finishing the open.
 */
package photo.video.activity;

import android.content.DialogInterface;

class ProcessCancelListener
        implements android.content.DialogInterface.OnCancelListener {

    final VideoSongEditScreen screen;

    ProcessCancelListener(VideoSongEditScreen videosongeditscreen) {
        screen = videosongeditscreen;

    }

    public void onCancel(DialogInterface dialoginterface) {
        screen.loadingKeepGoing = false;
    }
}
