package photo.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.thefocusteam.vmmastervideoeditor.R;

/**
 * The launcher. The three views appear one after another, each with its own animation, then the
 * album opens.
 */
public class VideoSplashScreen extends Activity {
    View firstView, secondView, thirdView;
    Animation firstAnimation, secondAnimation, thirdAnimation;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        firstView = findViewById(R.id.splashFirst);
        secondView = findViewById(R.id.splashSecond);
        thirdView = findViewById(R.id.splashThird);
        firstAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
        secondAnimation = AnimationUtils.loadAnimation(this, R.anim.exit_scale_anim1);
        thirdAnimation = AnimationUtils.loadAnimation(this, R.anim.exit_scale_anim2);
        // The background fades in first; each animation's end starts the next view's, and the
        // last one opens the album.
        Animation backgroundAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        backgroundAnimation.setAnimationListener(new SplashFirstAnimationListener(this));
        firstAnimation.setAnimationListener(new SplashSecondAnimationListener(this));
        secondAnimation.setAnimationListener(new SplashThirdAnimationListener(this));
        thirdAnimation.setAnimationListener(new SplashFinishAnimationListener(this));
        findViewById(R.id.splashRoot).startAnimation(backgroundAnimation);
    }

    void openNextScreen() {
        startActivity(new Intent(this, VideoAlbumScreen.class));
        finish();
    }
}
