/*
 * Makes the play screen's controls visible while an animation runs and hides them when it ends.
 */
package photo.video.activity;

import android.view.View;
import android.view.animation.Animation;

 class VisibilityAnimationListener implements Animation.AnimationListener {

     final VideoPlayScreen screen;

	 VisibilityAnimationListener(VideoPlayScreen screen) {
		this.screen=screen;
	}

	@Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE keeps the controls' layout space, so the views around them do not shift.
        screen.controlsView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        screen.controlsView.setVisibility(View.VISIBLE);
    }
}
