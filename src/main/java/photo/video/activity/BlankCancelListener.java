/*
 * Cancel listener for the blank screen's dialog that adds no behaviour of its own.
 */
package photo.video.activity;

import android.content.DialogInterface;

class BlankCancelListener implements DialogInterface.OnCancelListener {
    final VideoBlankScreenScreen screen;

    BlankCancelListener(VideoBlankScreenScreen screen) {
		this.screen=screen;
	}

	/**
	 * Dialog.cancel still dismisses the dialog, so only dismiss listeners react.
	 */
	@Override
	public void onCancel(DialogInterface di) {
		// do nothing
	}
}
