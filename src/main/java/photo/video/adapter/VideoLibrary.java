package photo.video.adapter;

import java.util.ArrayList;

import photo.video.model.VideoItem;

/**
 * The videos of the album, in the order the album lists them.
 */
public class VideoLibrary {
    public static ArrayList<VideoItem> videoList = new ArrayList<>();
}
