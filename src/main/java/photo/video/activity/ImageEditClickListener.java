/*
 * Forwards every click on the attached view to the image edit screen's handleClick, whichever view
 * was clicked.
 */
package photo.video.activity;

import android.view.View;

class ImageEditClickListener implements View.OnClickListener {
    final VideoImageEditScreen screen;

    ImageEditClickListener(VideoImageEditScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		screen.handleClick();
	}
}
