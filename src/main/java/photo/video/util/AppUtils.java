package photo.video.util;

import android.content.Context;

import com.thefocusteam.vmmastervideoeditor.R;

public class AppUtils {
    /**
     * The publisher name that the store's search for more apps uses.
     */
    public static String developerName;

    public static void init(Context context) {
        developerName = context.getString(R.string.developer_name);
    }
}
