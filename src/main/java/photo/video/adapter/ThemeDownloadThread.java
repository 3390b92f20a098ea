package photo.video.adapter;

import com.videolib.libffmpeg.FileUtils;

class ThemeDownloadThread extends Thread {
    final ThemeAdapter owner;
    private final String themeName;

    ThemeDownloadThread(ThemeAdapter adapter, String str) {
        super();
        owner = adapter;
        themeName = str;
    }

    /**
     * Only deletes the theme directory; nothing is downloaded here.
     */
    public void run() {
        FileUtils.deleteThemeDir(themeName);
    }

}
