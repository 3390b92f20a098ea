package photo.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.thefocusteam.vmmastervideoeditor.R;

import java.util.ArrayList;

import photo.video.MyApplication;
import photo.video.adapter.FolderAdapter;
import photo.video.adapter.ImageTextAdapter;
import photo.video.adapter.SelectedImageAdapter;
import photo.video.model.ImageData;

/**
 * Picks the video's images: the device's folders, the selected folder's images with how often
 * each is picked, and the strip of picks. Opened from the preview (extra "isFromPreview"), done
 * returns there; otherwise it opens VideoImageEditScreen.
 */
public class VideoImageSelectionScreen extends AppCompatActivity {
    public static boolean isEditMode = false;
    public static ArrayList<ImageData> tempImages = new ArrayList<>();
    public boolean isFromPreview = false;
    MyApplication application;
    FolderAdapter albumAdapter;
    SelectedImageAdapter imageAdapter;
    RecyclerView recyclerView;
    TextView selectedCountText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_selection);
        application = MyApplication.getInstance();
        isFromPreview = getIntent().getBooleanExtra("isFromPreview", false);
        application.loadImages();
        selectedCountText = (TextView) findViewById(R.id.tvSelectedCount);

        ImageTextAdapter folderAdapter = new ImageTextAdapter(this);
        folderAdapter.setItemClickListener(new AdapterRefreshListener(this));
        RecyclerView folderList = (RecyclerView) findViewById(R.id.rvFolders);
        folderList.setLayoutManager(new LinearLayoutManager(this));
        folderList.setAdapter(folderAdapter);

        albumAdapter = new FolderAdapter(this);
        albumAdapter.setItemClickListener(new SelectionCountListUpdateListener(this) {
            @Override
            public void onItemClick(View v, Object item) {
                super.onItemClick(v, item);
                recyclerView.post(new ScrollToPositionRunnable(VideoImageSelectionScreen.this,
                        application.getSelectedImages().size() - 1));
            }
        });
        RecyclerView albumGrid = (RecyclerView) findViewById(R.id.rvAlbum);
        albumGrid.setLayoutManager(new GridLayoutManager(this, 3));
        albumGrid.setAdapter(albumAdapter);

        imageAdapter = new SelectedImageAdapter(this);
        imageAdapter.setItemClickListener(new SelectionCountRefreshListener(this));
        recyclerView = (RecyclerView) findViewById(R.id.rvSelected);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(imageAdapter);

        findViewById(R.id.btnReset).setOnClickListener(new SelectionResetClickListener(this));
        findViewById(R.id.btnDone).setOnClickListener(new SelectionDoneClickListener(this));
        findViewById(R.id.btnNext).setOnClickListener(new SelectionConfirmClickListener(this));
    }

    /**
     * The picks may have changed on the arranging screen; the strip shows no edit buttons.
     */
    @Override
    protected void onResume() {
        super.onResume();
        VideoImageEditScreen.isEditEnabled = false;
        refresh();
    }

    void onDoneClick() {
        if (application.getSelectedImages().size() < 2) {
            Toast.makeText(this, "Select at least two images", Toast.LENGTH_SHORT).show();
            return;
        }
        MyApplication.isImageListChanged = true;
        if (isFromPreview) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        startActivity(new Intent(this, VideoImageEditScreen.class));
    }

    void resetSelection() {
        for (int i = application.getSelectedImages().size() - 1; i >= 0; i--) {
            application.removeSelectedImage(i);
        }
        refresh();
    }

    private void refresh() {
        selectedCountText.setText(String.valueOf(application.getSelectedImages().size()));
        albumAdapter.notifyDataSetChanged();
        imageAdapter.notifyDataSetChanged();
    }
}
