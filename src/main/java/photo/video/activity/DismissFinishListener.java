/*
 * When the blank screen's dialog is dismissed, it sets the root layout to a fully transparent
 * colour and then finishes the screen.
 */
package photo.video.activity;

import android.content.DialogInterface;
import android.graphics.Color;

class  DismissFinishListener implements DialogInterface.OnDismissListener {
     final VideoBlankScreenScreen screen;

	 DismissFinishListener(VideoBlankScreenScreen screen) {
		this.screen=screen;
	}

	@Override
	public void onDismiss(DialogInterface di) {
		// An alpha of 00 makes the background fully transparent before the activity closes.
		screen.rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
		screen.finish();
	}
}
