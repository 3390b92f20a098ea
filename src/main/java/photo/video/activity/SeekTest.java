package photo.video.activity;

import android.content.SharedPreferences;

// SKELETON: finished with the music screens.
class SeekTest {
    static boolean canSeekAccurately(SharedPreferences preferences) {
        return false;
    }
}
