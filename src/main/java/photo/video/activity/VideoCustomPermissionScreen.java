package photo.video.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.widget.Switch;

import photo.video.util.AppPreferences;

// SKELETON: finished with the system-started screens.
public class VideoCustomPermissionScreen extends Activity {
    Switch permissionSwitch;
    ComponentName componentName;
    String appName;
    AppPreferences preferences;
}
