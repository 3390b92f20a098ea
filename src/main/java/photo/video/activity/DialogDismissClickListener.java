/*
 * Click listener that closes the given blank-screen dialog, after which any dismiss listener set
 * on that dialog runs.
 */
package photo.video.activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
     final VideoBlankScreenScreen screen;

	private final Dialog mDlg;

	DialogDismissClickListener(VideoBlankScreenScreen screen, Dialog mDlg) {
		this.screen=screen;
		this.mDlg=mDlg;
	}

	@Override
	public void onClick(View view) {
		mDlg.dismiss();
	}
}
