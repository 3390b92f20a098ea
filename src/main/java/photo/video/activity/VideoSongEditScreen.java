package photo.video.activity;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.media.soundfile.SoundFile;
import com.thefocusteam.vmmastervideoeditor.R;
import com.videolib.libffmpeg.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import photo.video.MyApplication;
import photo.video.model.MusicTrack;
import photo.video.util.LogUtils;
import photo.video.view.MarkerView;
import photo.video.view.WaveformView;

/**
 * The song editor: lists the device's music (LoadMusicTask), shows the picked song's waveform
 * with a start and an end marker, set in seconds in the two fields; plays, rewinds, forwards and
 * zooms, and Apply writes the part between the markers into FileUtils.tempDir as the video's
 * music. Positions are in pixels of the waveform's zoom level.
 */
public class VideoSongEditScreen extends AppCompatActivity {
    public static boolean isMusicApplied = false;
    MusicTrack selectedTrack;
    ArrayList<MusicTrack> musicList;
    String musicPath;
    boolean musicChanged;
    int startPos, endPos, lastDisplayedStartPos, lastDisplayedEndPos;
    EditText startText, endText;
    Handler handler;
    Runnable timerRunnable;
    SoundFile soundFile;
    File file;
    ProgressDialog progressDialog;
    String errorInfo;
    boolean loadingKeepGoing, finishActivity, canSeekAccurately;
    long loadingLastUpdateTime;
    boolean isPlaying;
    MediaPlayer player;
    int playStartMsec, playEndMsec;
    MarkerView startMarker, endMarker;
    boolean startVisible, endVisible;
    WaveformView waveformView;
    float density;
    private int offset;
    private final Runnable refreshRunnable = new RefreshRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_edit);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        handler = new Handler();
        density = getResources().getDisplayMetrics().density;
        new LoadMusicTask(this).execute();
    }

    @Override
    protected void onDestroy() {
        loadingKeepGoing = false;
        handler.removeCallbacksAndMessages(null);
        if (player != null)
            player.release();
        player = null;
        super.onDestroy();
    }

    /**
     * Binds the music list and the editor's controls, and starts the fields' timer.
     */
    void loadGui() {
        RecyclerView musicView = (RecyclerView) findViewById(R.id.rvMusicList);
        musicView.setLayoutManager(new LinearLayoutManager(this));
        musicView.setAdapter(new MusicListAdapter(this, musicList));
        waveformView = (WaveformView) findViewById(R.id.waveform);
        startMarker = (MarkerView) findViewById(R.id.startmarker);
        endMarker = (MarkerView) findViewById(R.id.endmarker);
        startText = (EditText) findViewById(R.id.starttext);
        endText = (EditText) findViewById(R.id.endtext);
        TimeInputWatcher watcher = new TimeInputWatcher(this);
        startText.addTextChangedListener(watcher);
        endText.addTextChangedListener(watcher);
        findViewById(R.id.btnPlay).setOnClickListener(new ApplyStartClickListener(this));
        findViewById(R.id.btnRewind).setOnClickListener(new RewindClickListener(this));
        findViewById(R.id.btnForward).setOnClickListener(new ForwardClickListener(this));
        findViewById(R.id.btnZoomIn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                zoom(waveformView.getZoomLevel() + 1);
            }
        });
        findViewById(R.id.btnZoomOut).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                zoom(waveformView.getZoomLevel() - 1);
            }
        });
        findViewById(R.id.btnApply).setOnClickListener(new ApplyClickListener(this));
        timerRunnable = new FieldSyncTask(this);
        handler.postDelayed(timerRunnable, 100);
    }

    /**
     * Reads musicPath: its frames in one thread, under a progress dialog that cancels it, its
     * player in another.
     */
    void loadFromFile() {
        file = new File(musicPath);
        if (player != null)
            player.release();
        player = null;
        loadingLastUpdateTime = getCurrentTime();
        loadingKeepGoing = true;
        finishActivity = false;
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("Loading...");
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(new ProcessCancelListener(this));
        progressDialog.show();
        new FileValidationThread(this, new TrimProgressListener(this)).start();
        new MediaPlayerInitThread(this).start();
    }

    void finishOpeningSoundFile() {
        waveformView.setSoundFile(soundFile);
        waveformView.recomputeHeights(density);
        lastDisplayedStartPos = -1;
        lastDisplayedEndPos = -1;
        offset = 0;
        startPos = 0;
        endPos = waveformView.maxPos();
        updateDisplay();
    }

    /**
     * Keeps the positions on the waveform, follows the playback (pausing it at playEndMsec) and
     * places the markers.
     */
    synchronized void updateDisplay() {
        int maxPos = waveformView.maxPos();
        int width = waveformView.getMeasuredWidth();
        startPos = Math.max(0, Math.min(startPos, maxPos));
        endPos = Math.max(0, Math.min(endPos, maxPos));
        if (isPlaying) {
            int now = player.getCurrentPosition();
            int pos = waveformView.millisecsToPixels(now);
            waveformView.setPlayback(pos);
            offset = pos - width / 2;
            if (now >= playEndMsec) {
                handlePause();
            } else {
                handler.removeCallbacks(refreshRunnable);
                handler.postDelayed(refreshRunnable, 100);
            }
        }
        offset = Math.max(0, Math.min(offset, maxPos - width));
        waveformView.setParameters(startPos, endPos, offset);

        startVisible = placeMarker(startMarker, startPos, startVisible, new ShowFirstOverlayRunnable(this));
        endVisible = placeMarker(endMarker, endPos, endVisible, new ShowSecondOverlayRunnable(this));
    }

    /**
     * Places a marker over its position; one that comes back into view is shown by show, one out
     * of view is hidden. Returns whether it stays visible.
     */
    private boolean placeMarker(MarkerView marker, int pos, boolean visible, Runnable show) {
        int x = pos - offset - marker.getWidth() / 2;
        marker.setTranslationX(x);
        if (x + marker.getWidth() >= 0) {
            if (!visible)
                handler.post(show);
            return visible;
        }
        marker.setAlpha(0f);
        return false;
    }

    /**
     * Scrolls the waveform to the focused marker.
     */
    void markerFocus(MarkerView marker) {
        offset = (marker == startMarker ? startPos : endPos) - waveformView.getMeasuredWidth() / 2;
        handler.postDelayed(refreshRunnable, 100);
    }

    private void zoom(int level) {
        if (level < 0 || level > WaveformView.MAX_ZOOM_LEVEL)
            return;
        // Each level doubles the pixels of a frame.
        boolean in = level > waveformView.getZoomLevel();
        startPos = in ? startPos << 1 : startPos >> 1;
        endPos = in ? endPos << 1 : endPos >> 1;
        // Ahead of timerRunnable, which would show the new positions at the old zoom.
        handler.postAtFrontOfQueue(new ZoomApplyRunnable(this, level));
    }

    /**
     * Plays from startPosition to the end marker; pauses when playing. -1 only pauses.
     */
    synchronized void onPlay(int startPosition) {
        if (isPlaying) {
            handlePause();
            return;
        }
        if (player == null || startPosition < 0)
            return;
        playStartMsec = waveformView.pixelsToMillisecs(startPosition);
        playEndMsec = waveformView.pixelsToMillisecs(endPos);
        player.setOnCompletionListener(new PlaybackCompletionListener(this));
        if (canSeekAccurately)
            player.seekTo(playStartMsec, MediaPlayer.SEEK_CLOSEST);
        else
            player.seekTo(playStartMsec);
        player.start();
        isPlaying = true;
        updateDisplay();
    }

    synchronized void handlePause() {
        if (player != null && player.isPlaying())
            player.pause();
        waveformView.setPlayback(-1);
        isPlaying = false;
    }

    String formatTime(int pixels) {
        return String.format(Locale.US, "%.2f", waveformView.pixelsToSeconds(pixels));
    }

    long getCurrentTime() {
        return System.nanoTime() / 1000000;
    }

    /**
     * Writes the part between the markers into FileUtils.tempDir, under a progress dialog.
     */
    void onSave() {
        if (isPlaying)
            handlePause();
        int duration = (int) (waveformView.pixelsToSeconds(endPos - startPos) + 0.5);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Saving...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        String path = new File(FileUtils.tempDir, "music.wav").getAbsolutePath();
        new FileWriteThread(this, path, waveformView.pixelsToFrames(startPos), waveformView.pixelsToFrames(endPos),
                selectedTrack.title, duration).start();
    }

    /**
     * The written part becomes the video's music.
     */
    void afterSavingAudio(CharSequence title, String path, File outFile, int duration) {
        MyApplication.getInstance().setMusicData(new MusicTrack(title.toString(), path));
        isMusicApplied = true;
        Toast.makeText(this, title + " (" + duration + " s) applied", Toast.LENGTH_SHORT).show();
        finish();
    }

    void handleFatalError(CharSequence errorTag, CharSequence message, Exception exception) {
        LogUtils.debug(errorTag.toString(), message + " " + exception);
        showFinalAlert(exception, message);
    }

    /**
     * Shows the message; the alert's button closes the screen.
     */
    void showFinalAlert(Exception exception, CharSequence message) {
        new AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage(message)
                .setPositiveButton("OK", new FinishOnClickListener(this))
                .setCancelable(false)
                .show();
    }
}
