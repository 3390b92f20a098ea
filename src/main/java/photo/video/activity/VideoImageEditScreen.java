package photo.video.activity;

import android.support.v7.app.AppCompatActivity;

import photo.video.MyApplication;
import photo.video.adapter.SelectedImageAdapter;

// SKELETON: finished with the arranging screen.
public class VideoImageEditScreen extends AppCompatActivity {
    public static boolean isEditEnabled = false;
    MyApplication application;
    SelectedImageAdapter imageAdapter;

    void handleClick() {
    }
}
