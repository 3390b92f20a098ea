/*
 * Robolectric tests for three screens. The first is the video player: its seek bar and time labels
 * follow the video view until completion, and its controls show on a tap and hide again later. The
 * second is a blank screen whose dialog button dismisses the dialog and finishes the screen. The
 * third is a permission screen that starts the component passed in its intent and, with or without
 * that component, records a flag in "app_preferences".
 */
package photo.video.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.thefocusteam.vmmastervideoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoSystemScreensTest {
    @Test
    public void playScreenFollowsPositionUntilCompletion() throws Exception {
        String path = "/sdcard/v.mp4";
        // Registering 65000 ms lets the shadow MediaPlayer built below prepare this path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(65000, 0));
        VideoPlayScreen screen = Robolectric.buildActivity(VideoPlayScreen.class,
                new Intent().putExtra(Intent.EXTRA_TEXT, path)).setup().get();
        ShadowVideoView video = shadowOf(screen.videoView);
        assertEquals(path, video.getVideoPath());
        // ShadowVideoView does not take a duration from the media info, so the test sets it to 65
        // seconds here.
        video.setDuration(65000);
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource(path);
        mp.prepare();
        // Calling the listener by hand stands for preparation finishing; the screen then sets the
        // seek bar maximum and the labels, and 65000 ms shows as "01:05" in minutes and seconds.
        video.getOnPreparedListener().onPrepared(mp);
        assertEquals(65000, screen.seekBar.getMax());
        assertEquals("01:05", screen.durationText.getText().toString());
        assertEquals("00:00", screen.currentTimeText.getText().toString());

        screen.videoView.seekTo(12000);
        // 100 ms of looper time lets the screen's periodic update read the new position, so 12000
        // ms shows as "00:12".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("00:12", screen.currentTimeText.getText().toString());
        assertEquals(12000, screen.seekBar.getProgress());
        // DPAD_RIGHT moves a SeekBar by its key increment, max / 20 by default, which is 3250; the
        // screen seeks the video to 15250.
        screen.seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(12000 + 65000 / 20, screen.videoView.getCurrentPosition());

        video.getOnCompletionListener().onCompletion(mp);
        screen.videoView.seekTo(20000);
        // After completion, the current-time label holds the full length "01:05" even though the
        // view was moved to 20 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("01:05", screen.currentTimeText.getText().toString());
        assertEquals("01:05", screen.durationText.getText().toString());

        screen.videoView.performClick();
        // A tap on the video shows the controls, and they are still visible one second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, screen.controlsView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Five seconds after the tap in total, the controls are hidden again.
        assertEquals(View.INVISIBLE, screen.controlsView.getVisibility());
    }

    @Test
    public void blankScreenDialogButtonFinishesScreen() {
        VideoBlankScreenScreen screen = Robolectric.buildActivity(VideoBlankScreenScreen.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnDismiss).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The root background is colour 0, which is fully transparent.
        assertEquals(0, ((ColorDrawable) screen.rootLayout.getBackground()).getColor());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void permissionButtonOpensComponentAndStoresFlag() {
        // Any package and class name will do here, because Robolectric records the started intent
        // without needing an app to resolve it.
        ComponentName target = new ComponentName("com.phone.security", "com.phone.security.AutoStart");
        VideoCustomPermissionScreen screen = Robolectric.buildActivity(VideoCustomPermissionScreen.class,
                new Intent().putExtra("PACKAGE", target).putExtra("APPNAME", "Maker")).setup().get();
        // Three seconds of looper time let the screen's delayed step turn the switch on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(screen.permissionSwitch.isChecked());
        screen.findViewById(R.id.btnPermission).performClick();
        assertEquals(target, shadowOf(screen).getNextStartedActivity().getComponent());
        assertTrue(screen.isFinishing());
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        assertTrue(sp.getBoolean("HasAutoStartPermission", false));
        // commit clears the store at once, so the second half starts without the flag.
        sp.edit().clear().commit();

        // Without extras, the button starts nothing but still stores the flag and finishes the
        // screen.
        screen = Robolectric.buildActivity(VideoCustomPermissionScreen.class).setup().get();
        screen.findViewById(R.id.btnPermission).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(sp.getBoolean("HasAutoStartPermission", false));
        assertTrue(screen.isFinishing());
    }
}
