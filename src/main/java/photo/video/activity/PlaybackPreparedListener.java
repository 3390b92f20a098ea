/*
 * Once the media player is ready, it moves playback 100 ms into the clip, sizes the seek bar to
 * the clip length in milliseconds and fills the current-time and duration labels.
 */
package photo.video.activity;

import android.media.MediaPlayer;

import com.videolib.libffmpeg.FileUtils;

 class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {

     final VideoPlayScreen screen;

	PlaybackPreparedListener(VideoPlayScreen screen) {
		this.screen=screen;
	}

	@Override
    public void onPrepared(MediaPlayer mp) {
        try {
            // seekTo works asynchronously, so getCurrentPosition below can still report the
            // earlier position.
            mp.seekTo(100);
            screen.seekBar.setMax(mp.getDuration());
            screen.updateDuration(mp.getDuration(), mp.getDuration());

            screen.currentTimeText.setText(FileUtils.formatDuration(mp.getCurrentPosition()));
            screen.durationText.setText(FileUtils.formatDuration(mp.getDuration()));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
