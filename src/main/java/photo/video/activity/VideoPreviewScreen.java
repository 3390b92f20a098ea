package photo.video.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.thefocusteam.vmmastervideoeditor.R;

import java.util.ArrayList;

import photo.video.MyApplication;
import photo.video.adapter.FrameAdapter;
import photo.video.adapter.ThemeAdapter;
import photo.video.service.ImageCreatorService;

/**
 * The video to be made, shown frame by frame under the chosen frame, with the theme and frame
 * lists and the "Add photos" and "Music" actions. With no frames yet it has ImageCreatorService
 * write them for the current theme.
 */
public class VideoPreviewScreen extends AppCompatActivity {
    private static final int FRAME_DELAY = 100;

    private int frame = 0;
    private int position = 0;
    private MyApplication application;
    private ImageView previewImage;
    private ImageView frameImage;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable showNextFrame = new Runnable() {
        public void run() {
            ArrayList<String> images = application.videoImages;
            if (!images.isEmpty()) {
                if (position >= images.size()) {
                    position = 0;
                }
                previewImage.setImageBitmap(BitmapFactory.decodeFile(images.get(position++)));
            }
            handler.postDelayed(this, FRAME_DELAY);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        application = MyApplication.getInstance();
        previewImage = findViewById(R.id.ivPreview);
        frameImage = findViewById(R.id.ivFrame);
        setupList(R.id.rvThemes, new ThemeAdapter(this));
        setupList(R.id.rvFrames, new FrameAdapter(this));
        findViewById(R.id.btnAddPhotos).setOnClickListener(view -> startActivity(
                new Intent(this, VideoImageSelectionScreen.class).putExtra("isFromPreview", true)));
        findViewById(R.id.btnMusic).setOnClickListener(view -> startActivity(
                new Intent(this, VideoPredefineMusicScreen.class)));
    }

    private void setupList(int id, RecyclerView.Adapter adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks reordered, removed, added or edited since the frames were made: make them anew
        if (MyApplication.isImageListChanged || MyApplication.isImageRemoved) {
            MyApplication.isImageListChanged = false;
            MyApplication.isImageRemoved = false;
            application.videoImages.clear();
        }
        if (application.videoImages.isEmpty()) {
            Intent intent = new Intent(this, ImageCreatorService.class);
            intent.putExtra("selected_theme", application.getCurrentTheme());
            startService(intent);
        }
        handler.post(showNextFrame);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(showNextFrame);
    }

    public int getFrame() {
        return frame;
    }

    /**
     * Chooses the frame (a drawable id) shown over the video.
     */
    public void setFrame(int frame) {
        this.frame = frame;
        frameImage.setImageResource(frame);
    }

    /**
     * Starts the showing again from the first frame.
     */
    public void reset() {
        position = 0;
    }
}
