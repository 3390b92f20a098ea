/*
 * Animation listener whose end callback moves the splash screen on through openNextScreen. Its
 * start and repeat callbacks take no action, so only the end matters.
 */
package photo.video.activity;

import android.view.animation.Animation;

class SplashFinishAnimationListener implements Animation.AnimationListener {

    final VideoSplashScreen screen;

    SplashFinishAnimationListener(VideoSplashScreen videosplashscreen) {
        screen = videosplashscreen;
    }

    public void onAnimationEnd(Animation animation) {
        screen.openNextScreen();
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
