/*
 * When the animation it listens to ends, this listener makes the splash screen's firstView visible
 * and starts firstAnimation on it. As a result that view appears only after the animation being
 * watched has finished.
 */
package photo.video.activity;

import android.view.View;
import android.view.animation.Animation;

class SplashFirstAnimationListener implements Animation.AnimationListener {

    final VideoSplashScreen screen;

    SplashFirstAnimationListener(VideoSplashScreen videosplashscreen) {
        screen = videosplashscreen;
    }

    public void onAnimationEnd(Animation animation) {
        screen.firstView.setVisibility(View.VISIBLE);
        screen.firstView.startAnimation(screen.firstAnimation);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
