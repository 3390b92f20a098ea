package photo.video.model;

/**
 * One audio file of the device.
 */
public class MusicTrack {
    public String title;
    private String path;

    public MusicTrack(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
