/*
 * When the animation it listens to ends, this listener makes the splash screen's thirdView visible
 * and starts thirdAnimation on it. As a result that view appears only after the animation being
 * watched has finished.
 */
package photo.video.activity;

import android.view.View;
import android.view.animation.Animation;

class SplashThirdAnimationListener implements Animation.AnimationListener {

    final VideoSplashScreen screen;

    SplashThirdAnimationListener(VideoSplashScreen videosplashscreen) {
        screen = videosplashscreen;
    }

    public void onAnimationEnd(Animation animation) {
        screen.thirdView.setVisibility(View.VISIBLE);
        screen.thirdView.startAnimation(screen.thirdAnimation);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
