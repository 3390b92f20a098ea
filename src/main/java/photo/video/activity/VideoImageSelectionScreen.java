package photo.video.activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.ArrayList;

import photo.video.MyApplication;
import photo.video.adapter.FolderAdapter;
import photo.video.adapter.SelectedImageAdapter;
import photo.video.model.ImageData;

// SKELETON: finished with the photo picker.
public class VideoImageSelectionScreen extends AppCompatActivity {
    public static boolean isEditMode = false;
    public static ArrayList<ImageData> tempImages = new ArrayList<>();
    public boolean isFromPreview = false;
    MyApplication application;
    FolderAdapter albumAdapter;
    SelectedImageAdapter imageAdapter;
    RecyclerView recyclerView;
    TextView selectedCountText;

    void onDoneClick() {
    }

    void resetSelection() {
    }
}
