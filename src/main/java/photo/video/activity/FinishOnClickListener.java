/*
 * Dialog button handler that finishes the song edit screen whichever button was pressed, since the
 * button index is ignored.
 */
package photo.video.activity;

import android.content.DialogInterface;

class FinishOnClickListener
        implements android.content.DialogInterface.OnClickListener {

    final VideoSongEditScreen screen;

    FinishOnClickListener(VideoSongEditScreen videosongeditscreen) {
        screen = videosongeditscreen;

    }

    public void onClick(DialogInterface dialoginterface, int i) {
        screen.finish();
    }
}
