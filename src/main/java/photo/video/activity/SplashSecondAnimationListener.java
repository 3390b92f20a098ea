package photo.video.activity;

import android.view.animation.Animation;

/**
 * When the preceding animation ends, reveals secondView and starts its own animation.
 */
class SplashSecondAnimationListener implements Animation.AnimationListener {

    final VideoSplashScreen screen;

    SplashSecondAnimationListener(VideoSplashScreen videosplashscreen) {
        screen = videosplashscreen;
    }

    public void onAnimationEnd(Animation animation) {
        // 0 is View.VISIBLE.
        screen.secondView.setVisibility(0);
        screen.secondView.startAnimation(screen.secondAnimation);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
