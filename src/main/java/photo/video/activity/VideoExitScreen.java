package photo.video.activity;

import android.app.Activity;

// SKELETON: finished with the album.
public class VideoExitScreen extends Activity {
    int[] appIcons = {};
}
