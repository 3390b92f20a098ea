package photo.video.activity;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.media.soundfile.SoundFile;

import java.io.File;
import java.util.ArrayList;

import photo.video.model.MusicTrack;
import photo.video.view.MarkerView;
import photo.video.view.WaveformView;

// SKELETON: finished with the music screens.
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

    void onSave() {
    }

    void onPlay(int startPosition) {
    }

    void handlePause() {
    }

    String formatTime(int pixels) {
        return "";
    }

    void markerFocus(MarkerView marker) {
    }

    void loadGui() {
    }

    void loadFromFile() {
    }

    void updateDisplay() {
    }

    long getCurrentTime() {
        return System.nanoTime() / 1000000;
    }

    void finishOpeningSoundFile() {
    }

    void afterSavingAudio(CharSequence title, String path, File outFile, int position) {
    }

    void handleFatalError(CharSequence errorTag, CharSequence message, Exception exception) {
    }

    void showFinalAlert(Exception exception, CharSequence message) {
    }
}
