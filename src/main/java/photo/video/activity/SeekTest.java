package photo.video.activity;

import android.content.SharedPreferences;
import android.os.Build;

/**
 * Tells whether this device's MediaPlayer can seek to an exact millisecond: it can from Android
 * 8.0 on, which seeks to the closest frame (MediaPlayer.SEEK_CLOSEST). The answer is kept in the
 * preferences per system version.
 */
class SeekTest {
    static boolean canSeekAccurately(SharedPreferences preferences) {
        String key = "seek_test_" + Build.VERSION.SDK_INT;
        if (!preferences.contains(key))
            preferences.edit().putBoolean(key, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O).apply();
        return preferences.getBoolean(key, false);
    }
}
