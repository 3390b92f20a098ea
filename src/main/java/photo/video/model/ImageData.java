package photo.video.model;

/**
 * One image of the device. imageCount tells how often it is in the selection.
 */
public class ImageData {
    public String imagePath;
    public int imageCount = 0;
    public String folderId;
    public String folderName;
}
