/*
 * When the animation it listens to ends, this listener makes the splash screen's secondView
 * visible and starts secondAnimation on it. As a result that view appears only after the animation
 * being watched has finished.
 */
package photo.video.activity;

import android.view.View;
import android.view.animation.Animation;

class SplashSecondAnimationListener implements Animation.AnimationListener {

    final VideoSplashScreen screen;

    SplashSecondAnimationListener(VideoSplashScreen videosplashscreen) {
        screen = videosplashscreen;
    }

    public void onAnimationEnd(Animation animation) {
        screen.secondView.setVisibility(View.VISIBLE);
        screen.secondView.startAnimation(screen.secondAnimation);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
