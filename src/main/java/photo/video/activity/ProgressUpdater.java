/*
 * Runnable that ticks every 100 ms while the video plays. Each tick copies the video view's
 * position into the screen state, the time labels and the seek bar, then posts itself again on the
 * screen's handler.
 */
package photo.video.activity;

import android.annotation.TargetApi;

import com.videolib.libffmpeg.FileUtils;

 class ProgressUpdater implements Runnable {
     final VideoPlayScreen screen;

	ProgressUpdater(VideoPlayScreen screen) {
		this.screen=screen;
	}

	@Override
	@TargetApi(11)
    public void run() {

        // The loop ends once the completion listener sets isPlaybackComplete, because no further
        // repost happens.
        if (!screen.isPlaybackComplete) {
            screen.currentPosition = screen.videoView.getCurrentPosition();
            // This counts ticks rather than reading a clock, so ten runs add 1000 whatever the
            // real delay was.
            screen.elapsedTime += 100;
            screen.currentTimeText.setText(FileUtils.formatDuration(screen.videoView.getCurrentPosition()));
            screen.durationText.setText(FileUtils.formatDuration(screen.videoView.getDuration()));
            screen.seekBar.setProgress(screen.currentPosition);
            screen.handler.postDelayed(this, 100);
        }
    }
}
