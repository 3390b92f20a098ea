package photo.video.activity;

import android.app.Activity;
import android.view.View;

// SKELETON: finished with the system-started screens.
public class VideoBlankScreenScreen extends Activity {
    View rootLayout;
}
