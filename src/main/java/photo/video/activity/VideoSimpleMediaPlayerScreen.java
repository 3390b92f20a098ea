package photo.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.malmstein.fenster.controller.FensterPlayerControllerVisibilityListener;
import com.malmstein.fenster.controller.SimpleMediaFensterPlayerController;
import com.malmstein.fenster.view.FensterVideoView;
import com.thefocusteam.vmmastervideoeditor.R;

/**
 * Plays the path passed in the EXTRA_TEXT extra. It is the controller's visibility listener, so
 * that the controller's visibility changes drive the system UI flags.
 */
public class VideoSimpleMediaPlayerScreen extends Activity implements FensterPlayerControllerVisibilityListener {
    FensterVideoView videoView;
    SimpleMediaFensterPlayerController mediaController;
    /**
     * This field is static, so every instance shares it. It is cleared in onCreate and set again
     * on every resume.
     */
    public static String currentVideoPath;
    int targetPosition;
    int savedPosition;

    private void setupListeners() {
        this.mediaController.setVisibilityListener(this);
        this.videoView.setMediaController(this.mediaController);
        this.videoView.setOnPlayStateListener(this.mediaController);
        this.mediaController.nextButton.setOnClickListener(new NextVideoClickListener(this));
        this.mediaController.previousButton.setOnClickListener(new PreviousVideoClickListener(this));
    }

    private void resetState() {
        currentVideoPath = "";
        savedPosition = 0;
    }

    /**
     * visible chooses between two flag sets: hidden controls also hide the system bars. The
     * listener is registered again on every call.
     */
    private void applySystemUi(boolean visible) {
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int i = !visible ? layoutFlags | View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN : layoutFlags;
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(i);
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));

    }

    private void bindViews() {
        videoView = (FensterVideoView) findViewById(R.id.play_video_texture);
        mediaController = (SimpleMediaFensterPlayerController) findViewById(R.id.play_video_controller);
    }

    private int getOrientation() {
        return getResources().getConfiguration().orientation;
    }

    @Override
    public void onControlsVisibilityChange(boolean visible) {
        applySystemUi(visible);
    }

    /**
     * super finishes this screen first. CLEAR_TOP then brings an existing VideoAlbumScreen forward
     * and closes everything above it. EXTRA_FROM_VIDEO marks that it is returning from playback.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, VideoAlbumScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXTRA_FROM_VIDEO",true);
        startActivity(intent);
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (getOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            SimpleMediaFensterPlayerController.controlsBar.setVisibility(View.GONE);
        } else {
            SimpleMediaFensterPlayerController.controlsBar.setVisibility(View.VISIBLE);
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_simple_media_player);
        bindViews();
        resetState();
        setupListeners();
    }

    protected void onPause() {
        super.onPause();
        videoView.pause();
        // onResume reads these back, so playback goes on with the same video where it paused.
        getIntent().putExtra(Intent.EXTRA_TEXT, currentVideoPath)
                .putExtra(getString(R.string.video_position_key), savedPosition)
                .putExtra("PLAYBACK_POSITION", videoView.getCurrentPosition());
    }

    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);

    }

    /**
     * The intent is read again on every resume; onPause stores the current video and its position
     * in it, so playback goes on after each pause. The "KEY" extra is required, because a missing
     * one makes equals throw.
     */
    protected void onResume() {
        super.onResume();
        savedPosition = getIntent().getIntExtra(getString(R.string.video_position_key), 0);
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("KEY");
        currentVideoPath = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (stringExtra.equals("FromProgress")) {
            mediaController.keepShown();
        }
        if (stringExtra.equals("Notification")) {
            mediaController.keepShown();
        }
        videoView.setVideo(currentVideoPath);
        videoView.seekTo(intent.getIntExtra("PLAYBACK_POSITION", 0));
        videoView.start();
    }

    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }
}
