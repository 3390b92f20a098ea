package photo.video.activity;

import android.support.v7.app.AppCompatActivity;

// SKELETON: finished with the album.
public class VideoAlbumScreen extends AppCompatActivity {
}
