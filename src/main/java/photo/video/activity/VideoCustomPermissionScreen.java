package photo.video.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.os.Bundle;
import android.widget.Switch;
import android.widget.TextView;

import com.thefocusteam.vmmastervideoeditor.R;

import photo.video.util.AppPreferences;

/**
 * Asks the user to allow auto start for the app named in "APPNAME": a switch shows the gesture,
 * and the button opens the "PACKAGE" component, where the user can allow it.
 */
public class VideoCustomPermissionScreen extends Activity {
    Switch permissionSwitch;
    ComponentName componentName;
    String appName;
    AppPreferences preferences;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_custom_permission);
        preferences = AppPreferences.getInstance(this);
        appName = getIntent().getStringExtra("APPNAME");
        ((TextView) findViewById(R.id.tvAppName)).setText(appName);
        permissionSwitch = (Switch) findViewById(R.id.permissionSwitch);
        // The switch pulses off a few times, then turns on.
        ObjectAnimator animator = ObjectAnimator.ofFloat(permissionSwitch, "alpha", 0.3f, 1f);
        animator.setDuration(800);
        animator.setRepeatCount(2);
        animator.addListener(new CheckedToggleAnimatorListener(this));
        animator.start();
        findViewById(R.id.btnPermission).setOnClickListener(new AutoStartPermissionClickListener(this));
    }
}
