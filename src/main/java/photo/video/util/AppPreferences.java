/*
 * Gives one shared wrapper around the private "app_preferences" store. Int reads and int or
 * boolean writes pass straight through. Writes use apply, so a value reads back at once while the
 * disk write happens in the background.
 */
package photo.video.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class AppPreferences {
    private static AppPreferences instance;
    private final Context context;
    private final SharedPreferences preferences;

    private AppPreferences(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance(Context context) {
        // Only the application context is kept, so the static instance never holds an activity. A
        // different application context replaces the cached wrapper.
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new AppPreferences(appContext);
        }
        return instance;
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
