/*
 * Robolectric tests for the music picker and the song-trimming editor. Each test writes small WAV
 * files into a temporary folder and registers them twice: with a test media provider as audio
 * rows, and with the shadow media player as playable sources of a known duration. The test then
 * opens the editor and waits for its background loading before checking markers, playback, zoom,
 * the trimmed output and the bad-extension error. Loading finishes off the main thread, so waitFor
 * alternates real sleeps with main-looper idles.
 */
package photo.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.thefocusteam.vmmastervideoeditor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import photo.video.MyApplication;
import photo.video.TestMediaProvider;

@RunWith(RobolectricTestRunner.class)
public class VideoSongEditScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The provider is installed when the test object is built, before any song row is added.
     */
    private final TestMediaProvider provider = TestMediaProvider.install();

    /** A song of 10 frames a second (10240 Hz mono); frame i holds samples of i * 100. */
    private String song(String name, int seconds) throws Exception {
        File f = folder.newFile(name);
        int frames = seconds * 10;
        // The header is 44 bytes and each frame is 2048 bytes, which is 1024 16-bit samples; a
        // 6-second song is 60 frames, or 44 + 60 * 2048 = 122924 bytes.
        ByteBuffer b = ByteBuffer.allocate(44 + frames * 2048).order(ByteOrder.LITTLE_ENDIAN);
        // Standard PCM header: the RIFF size is the file length minus 8, then a 16-byte fmt chunk
        // with format 1, one channel, 10240 samples a second, 20480 bytes a second (rate times
        // block align 2), block align 2 and 16 bits, then the data chunk length.
        b.put("RIFF".getBytes()).putInt(36 + frames * 2048).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(10240).putInt(20480).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes()).putInt(frames * 2048);
        for (int i = 0; i < frames * 1024; i++)
            b.putShort((short) (i / 1024 * 100));
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b.array());
        }
        // The title and file path let a query on external audio media find the song and open its
        // file.
        provider.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.TITLE, name,
                MediaStore.Audio.Media.DATA, f.getPath());
        // The shadow player can only prepare sources it knows; the duration is in milliseconds, so
        // 6 seconds becomes 6000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()),
                new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        return f.getPath();
    }

    /**
     * Polls up to 2000 times with 10 ms sleeps, about 20 seconds, and idles the main looper each
     * time so callbacks posted from background threads run; the final assert fails the test if the
     * condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Advances the paused main looper's clock by ms and runs the tasks that fall due, without real
     * waiting.
     */
    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static VideoSongEditScreen openEditor(Intent intent) throws InterruptedException {
        VideoSongEditScreen s = Robolectric.buildActivity(VideoSongEditScreen.class, intent).setup().get();
        // A waveform maxPos equal to the frame count marks loading as done at the base zoom, where
        // one frame is one pixel.
        waitFor(() -> s.player != null && s.soundFile != null && s.waveformView.maxPos() == s.soundFile.getNumFrames());
        // Another 200 ms of looper time lets UI updates delayed after loading take effect.
        idle(200);
        return s;
    }

    /**
     * Focuses the field and then sets its text, so a test can read the editor's reaction to typed
     * seconds straight away.
     */
    private static void type(android.widget.EditText field, String seconds) {
        field.requestFocus();
        field.setText(seconds);
    }

    @Test
    public void withoutMusicTheButtonToastsAndOpensNothing() {
        VideoPredefineMusicScreen screen = Robolectric.buildActivity(VideoPredefineMusicScreen.class).setup().get();
        screen.findViewById(R.id.btnSelectMusic).performClick();
        // With no song registered, the button only toasts and starts no activity.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No Music found"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void buttonOpensEditorThatListsSongsAndLoadsThePicked() throws Exception {
        String first = song("a.wav", 6);
        String second = song("b.wav", 3);
        VideoPredefineMusicScreen predefine = Robolectric.buildActivity(VideoPredefineMusicScreen.class).setup().get();
        predefine.findViewById(R.id.btnSelectMusic).performClick();
        Intent next = shadowOf(predefine).getNextStartedActivity();
        assertEquals(VideoSongEditScreen.class.getName(), next.getComponent().getClassName());

        VideoSongEditScreen s = openEditor(next);
        RecyclerView list = s.findViewById(R.id.rvMusicList);
        // Each registered song gets one row, so two songs give two rows.
        assertEquals(2, list.getChildCount());
        // Without a pick, the editor loads the first registered song.
        assertEquals(first, s.file.getPath());
        // A 6-second song at 10 frames a second is 60 frames, and at base zoom maxPos equals the
        // frame count.
        assertEquals(60, s.waveformView.maxPos());
        assertEquals(12, s.soundFile.getFrameGains()[16]);
        // By default the end field shows the song's full length in seconds with two decimals.
        assertEquals("6.00", s.endText.getText().toString());
        assertEquals(1f, s.endMarker.getAlpha(), 0);

        // Picking the second row reloads the editor with the 3-second song, so the wait is for 30
        // frames.
        list.getChildAt(1).findViewById(R.id.radioMusicName).performClick();
        waitFor(() -> s.soundFile.getNumFrames() == 30 && s.waveformView.maxPos() == 30 && s.player != null);
        assertEquals(second, s.file.getPath());
        assertTrue(((CheckBox) list.getChildAt(1)).isChecked());
    }

    @Test
    public void typedSecondsMoveMarkersAndPlayStopsAtTheEnd() throws Exception {
        song("a.wav", 6);
        VideoSongEditScreen s = openEditor(null);
        type(s.startText, "1.5");
        type(s.endText, "4");
        // At base zoom one second is 10 pixels, so 1.5 s gives position 15 and 4 s gives position
        // 40.
        assertEquals(15, s.startPos);
        assertEquals(40, s.endPos);
        // A marker is centred on its position, so its translation is the position minus half its
        // width.
        assertEquals(15 - s.startMarker.getWidth() / 2, s.startMarker.getTranslationX(), 0);

        s.findViewById(R.id.btnPlay).performClick();
        idle(0);
        assertTrue(s.player.isPlaying());
        // Playback starts at the start marker: 1.5 s is 1500 ms.
        assertEquals(1500, s.player.getCurrentPosition());
        // The span from 1.5 s to 4 s is 2.5 s, so 3000 ms of looper time carries playback past the
        // end marker, where it has stopped.
        idle(3000);
        assertFalse(s.isPlaying);
        assertFalse(s.player.isPlaying());

        s.findViewById(R.id.btnPlay).performClick();
        // Forward pressed during playback stops it and leaves the position at the end marker, 4000
        // ms within 100.
        s.findViewById(R.id.btnForward).performClick();
        idle(200);
        assertFalse(s.isPlaying);
        assertEquals(4000, s.player.getCurrentPosition(), 100);
    }

    @Test
    public void zoomKeepsTheMarkersTimes() throws Exception {
        song("a.wav", 6);
        VideoSongEditScreen s = openEditor(null);
        type(s.startText, "1.5");
        s.findViewById(R.id.btnZoomIn).performClick();
        idle(0);
        // Zoom-in doubles pixel positions, so 15 becomes 30 and the end 60 becomes 120, while the
        // start still maps to 1500 ms.
        assertEquals(30, s.startPos);
        assertEquals(120, s.endPos);
        assertEquals(1500, s.waveformView.pixelsToMillisecs(s.startPos));
        s.findViewById(R.id.btnZoomOut).performClick();
        idle(0);
        // Zooming out returns the positions and maxPos to the base scale.
        assertEquals(15, s.startPos);
        assertEquals(60, s.waveformView.maxPos());
    }

    @Test
    public void applyWritesThePartBetweenTheMarkers() throws Exception {
        song("a.wav", 6);
        VideoSongEditScreen s = openEditor(null);
        type(s.startText, "1");
        type(s.endText, "4");
        s.findViewById(R.id.btnApply).performClick();
        waitFor(s::isFinishing);
        File music = new File(MyApplication.getInstance().getMusicData().getPath());
        // The span from 1 s to 4 s is 30 frames, so the written WAV is 44 + 30 * 2048 = 61484
        // bytes.
        assertEquals(44 + 30 * 2048, music.length());
        assertTrue(VideoSongEditScreen.isMusicApplied);

        // The written file is registered with its trimmed length, 3000 ms, so the picker screen's
        // player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(music.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ActivityController<VideoPredefineMusicScreen> predefine = Robolectric.buildActivity(VideoPredefineMusicScreen.class).setup();
        // With music applied, the picker screen plays it on setup, and pausing the screen clears
        // its player.
        assertTrue(predefine.get().player.isPlaying());
        predefine.pause();
        assertNull(predefine.get().player);
    }

    @Test
    public void unreadableTypeShowsErrorWhoseButtonCloses() throws Exception {
        // The file holds WAV bytes, but its .mp3 name leads to an error dialog whose message is
        // bad_extension_error followed by " mp3".
        song("c.mp3", 6);
        VideoSongEditScreen s = Robolectric.buildActivity(VideoSongEditScreen.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(s.getString(R.string.bad_extension_error) + " mp3",
                ((android.widget.TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The dialog's positive button finishes the editor.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(s.isFinishing());
    }
}
