package photo.video.activity;

import android.view.View;
import android.view.animation.Animation;

 /**
  * The controls are visible while the animation plays and hidden, still keeping their space, after
  * it ends.
  */
 class VisibilityAnimationListener implements Animation.AnimationListener {

     final VideoPlayScreen screen;

	 VisibilityAnimationListener(VideoPlayScreen screen) {
		this.screen=screen;
	}

	@Override
    public void onAnimationEnd(Animation arg0) {
        screen.controlsView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {

    }

    @Override
    public void onAnimationStart(Animation arg0) {
        screen.controlsView.setVisibility(View.VISIBLE);
    }
}
