package photo.video.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's own font, read once from assets.
 */
public class FontUtils {
    private static Typeface typeface;

    public static Typeface getTypeface(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/app_font.ttf");
        }
        return typeface;
    }
}
