/*
 * Handles the music button on the predefined music screen. If the application knows of at least
 * one music file, it opens the song edit screen, closes this one and releases its player.
 * Otherwise it shows a long toast asking the user to add music.
 */
package photo.video.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

 class PredefineMusicClickListener implements View.OnClickListener {

     final VideoPredefineMusicScreen screen;

	 PredefineMusicClickListener(VideoPredefineMusicScreen screen) {
		this.screen=screen;
	}

	@Override
    public void onClick(View view) {
        if (screen.application.getMusicFiles().size() > 0) {
            Intent intent = new Intent(screen,
                    VideoSongEditScreen.class);
            screen.startActivityForResult(intent, 101);
            screen.finish();
            // The player is released after finish is called, so playback stops as this screen
            // leaves.
            screen.releasePlayer(screen.player);
        } else {
            Toast.makeText(
                    screen.getApplicationContext(),
                    "No Music found in device" + "\n"
                            + "Please add music in sdCard",
                    Toast.LENGTH_LONG).show();
        }
    }
}
