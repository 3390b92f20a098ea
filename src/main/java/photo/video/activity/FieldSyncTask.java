/*
 * Periodic refresh of the song edit screen's start and end time fields, run through the screen's
 * handler.
 */
package photo.video.activity;

class FieldSyncTask
        implements Runnable {

    final VideoSongEditScreen screen;

    FieldSyncTask(VideoSongEditScreen videoSongEditScreen) {
        screen = videoSongEditScreen;

    }

    public void run() {
        // A field is rewritten only when its position changed since it was last shown and it lacks
        // focus, so text the user is typing is not overwritten.
        if (screen.startPos != screen.lastDisplayedStartPos && !screen.startText.hasFocus()) {
            screen.startText.setText(screen.formatTime(screen.startPos));
            screen.lastDisplayedStartPos = screen.startPos;
        }
        if (screen.endPos != screen.lastDisplayedEndPos && !screen.endText.hasFocus()) {
            screen.endText.setText(screen.formatTime(screen.endPos));
            screen.lastDisplayedEndPos = screen.endPos;
        }
        // Schedules the screen's timerRunnable again after 100 ms.
        screen.handler.postDelayed(screen.timerRunnable, 100L);
    }
}
