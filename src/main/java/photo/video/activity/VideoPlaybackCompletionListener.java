/*
 * When playback reaches the end, it marks the play screen complete, stops the progress ticker and
 * sets both time labels to the full duration.
 */
package photo.video.activity;

import android.media.MediaPlayer;

import com.videolib.libffmpeg.FileUtils;

 class VideoPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
     final VideoPlayScreen screen;

	 VideoPlaybackCompletionListener(VideoPlayScreen screen) {
		this.screen=screen;
	}

	@Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The flag also stops a tick that is already running from posting itself again, while
        // removeCallbacks drops one that is still queued.
        screen.isPlaybackComplete = true;

        screen.handler.removeCallbacks(screen.progressRunnable);
        // Both labels show the same duration, so the current time reads as finished.
        screen.currentTimeText.setText(FileUtils.formatDuration(mediaPlayer.getDuration()));
        screen.durationText.setText(FileUtils.formatDuration(mediaPlayer.getDuration()));
    }
}
