/*
 * Deletes the named theme's directory through FileUtils on its own thread, so the caller does not
 * wait for the files to be removed.
 */
package photo.video.adapter;

import com.videolib.libffmpeg.FileUtils;

class ThemeDownloadThread extends Thread {
    final ThemeAdapter owner;
    private final String themeName;

    ThemeDownloadThread(ThemeAdapter adapter, String themeName) {
        super();
        owner = adapter;
        this.themeName = themeName;
    }

    public void run() {
        FileUtils.deleteThemeDir(themeName);
    }

}
