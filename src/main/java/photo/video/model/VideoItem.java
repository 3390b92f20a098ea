package photo.video.model;

/**
 * One video of the album.
 */
public class VideoItem {
    public String path;

    public VideoItem(String path) {
        this.path = path;
    }
}
