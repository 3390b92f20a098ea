package photo.video;

import android.app.Application;
import android.database.Cursor;
import android.provider.MediaStore;

import com.thefocusteam.vmmastervideoeditor.R;
import com.video.theme.model.Theme;
import com.videolib.libffmpeg.FileUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import photo.video.model.ImageData;
import photo.video.model.MusicTrack;
import photo.video.util.AppPreferences;

/**
 * Holds what the screens share: the device's images by folder, the picked images, the video's
 * size, theme and frames, and its music.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static int videoWidth;
    public static int videoHeight;
    public static boolean isImageListChanged = false;
    public static boolean isImageRemoved = false;
    public static int editImagePosition = 0;

    public final ArrayList<String> videoImages = new ArrayList<>();
    public Theme selectedTheme = Theme.values()[0];
    public int minPos = Integer.MAX_VALUE;
    public int minSwappedPosition = Integer.MAX_VALUE;

    private final LinkedHashMap<String, ArrayList<ImageData>> albums = new LinkedHashMap<>();
    private final ArrayList<ImageData> selectedImages = new ArrayList<>();
    private String selectedFolderId = "";
    private String currentTheme = selectedTheme.toString();
    private MusicTrack musicData;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FileUtils.init(this);
        // The video size of the stored quality, as VideoSettingsScreen stores it (index 2 when none)
        String[] sizes = getResources().getStringArray(R.array.video_height_width);
        String[] size = sizes[AppPreferences.getInstance(this).getInt("pref_key_video_quality", 2)].split(Pattern.quote("*"));
        videoHeight = Integer.parseInt(size[0]);
        videoWidth = Integer.parseInt(size[1]);
    }

    /**
     * Reads the device's images from MediaStore and groups them by folder, in the order the
     * provider gives them. The first folder is selected when the selected one is gone.
     */
    public void loadImages() {
        albums.clear();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageData data = new ImageData();
                data.imagePath = cursor.getString(0);
                data.folderId = cursor.getString(1);
                data.folderName = cursor.getString(2);
                for (ImageData picked : selectedImages) {
                    if (picked.imagePath.equals(data.imagePath)) {
                        data = picked;
                        break;
                    }
                }
                ArrayList<ImageData> album = albums.get(data.folderId);
                if (album == null) {
                    album = new ArrayList<>();
                    albums.put(data.folderId, album);
                }
                album.add(data);
            }
            cursor.close();
        }
        if (!albums.containsKey(selectedFolderId)) {
            selectedFolderId = albums.isEmpty() ? "" : albums.keySet().iterator().next();
        }
    }

    /**
     * The folders' ids, in the order of loadImages.
     */
    public ArrayList<String> getAllAlbum() {
        return new ArrayList<>(albums.keySet());
    }

    public ArrayList<ImageData> getImageByAlbum(String folderId) {
        ArrayList<ImageData> album = albums.get(folderId);
        return album != null ? album : new ArrayList<ImageData>();
    }

    public String getSelectedFolderId() {
        return selectedFolderId;
    }

    public void setSelectedFolderId(String folderId) {
        selectedFolderId = folderId;
    }

    public ArrayList<ImageData> getSelectedImages() {
        return selectedImages;
    }

    /**
     * The same image may be picked more than once; its imageCount counts the picks.
     */
    public void addSelectedImage(ImageData imageData) {
        selectedImages.add(imageData);
        imageData.imageCount++;
    }

    public void removeSelectedImage(int position) {
        if (position >= 0 && position < selectedImages.size()) {
            selectedImages.remove(position).imageCount--;
        }
    }

    /**
     * Reads the device's audio files from MediaStore.
     */
    public ArrayList<MusicTrack> getMusicFiles() {
        ArrayList<MusicTrack> tracks = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA};
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE + " ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                tracks.add(new MusicTrack(cursor.getString(0), cursor.getString(1)));
            }
            cursor.close();
        }
        return tracks;
    }

    public void setMusicData(MusicTrack musicData) {
        this.musicData = musicData;
    }

    public MusicTrack getMusicData() {
        return musicData;
    }

    public void setCurrentTheme(String theme) {
        currentTheme = theme;
    }

    public String getCurrentTheme() {
        return currentTheme;
    }
}
