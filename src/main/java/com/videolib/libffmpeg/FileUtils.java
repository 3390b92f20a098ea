package com.videolib.libffmpeg;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's folders under its external files folder: the album's videos, the frames of each
 * theme, the edited images and the frame overlay file. MyApplication sets them up at start.
 */
public class FileUtils {
    public static File mainDir;
    public static File videoDir;
    public static File tempDir;
    public static File imageCacheDir;
    public static File frameFile;

    public static void init(Context context) {
        File base = context.getExternalFilesDir(null);
        mainDir = base != null ? base : context.getFilesDir();
        videoDir = new File(mainDir, "Videos");
        tempDir = new File(mainDir, ".temp");
        imageCacheDir = new File(mainDir, ".imageCache");
        frameFile = new File(tempDir, "frame.png");
        videoDir.mkdirs();
        tempDir.mkdirs();
        imageCacheDir.mkdirs();
    }

    /**
     * The folder that holds the frames of the named theme.
     */
    public static File getImageDirectory(String themeName) {
        File dir = new File(tempDir, themeName);
        dir.mkdirs();
        return dir;
    }

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    public static void deleteThemeDir(String themeName) {
        deleteFile(new File(tempDir, themeName));
    }

    /**
     * A duration in milliseconds as "mm:ss".
     */
    public static String formatDuration(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
