package photo.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.thefocusteam.vmmastervideoeditor.R;

import photo.video.MyApplication;
import photo.video.adapter.SelectedImageAdapter;
import photo.video.model.ImageData;

/**
 * Arranges the picked images: drag to reorder, remove, edit one with text; done opens the preview.
 */
public class VideoImageEditScreen extends AppCompatActivity {
    public static boolean isEditEnabled = false;
    MyApplication application;
    SelectedImageAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_edit);
        application = MyApplication.getInstance();
        imageAdapter = new SelectedImageAdapter(this);
        RecyclerView grid = (RecyclerView) findViewById(R.id.rvImages);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(imageAdapter);
        new ItemTouchHelper(new ReorderCallback(this)).attachToRecyclerView(grid);
        findViewById(R.id.btnDone).setOnClickListener(new ImageEditClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        isEditEnabled = true;
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * The edited image from VideoTextAndStickerScreen takes the place of the one at
     * editImagePosition.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999 && resultCode == RESULT_OK) {
            ImageData edited = new ImageData();
            edited.imagePath = data.getStringExtra("ImgPath");
            application.removeSelectedImage(MyApplication.editImagePosition);
            application.getSelectedImages().add(MyApplication.editImagePosition, edited);
            MyApplication.isImageListChanged = true;
            imageAdapter.notifyDataSetChanged();
        }
    }

    void handleClick() {
        startActivity(new Intent(this, VideoPreviewScreen.class));
    }
}
