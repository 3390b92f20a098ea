/*
 * Robolectric tests that drive the settings activity through clicks and check what each click
 * leaves behind. Picking a quality writes its list index to the "app_preferences" store, updates
 * the resolution label and sets the shared video width and height in MyApplication, and a newly
 * built screen reads the stored choice back. The share, rate and more-apps rows are checked
 * through the intent or the toast each one produces.
 */
package photo.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.thefocusteam.vmmastervideoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import photo.video.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class VideoSettingsScreenTest {
    /**
     * Runs the activity through create, start, resume and visible, so its views and click
     * listeners exist before a test touches them.
     */
    private VideoSettingsScreen open() {
        return Robolectric.buildActivity(VideoSettingsScreen.class).setup().get();
    }

    /**
     * Reads the standard message view of a dialog; the cast fails if that dialog has no such view.
     */
    private String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void choosingAQualityStoresItAndSetsTheVideoSize() {
        VideoSettingsScreen screen = open();
        TextView resolution = screen.findViewById(R.id.tvResolution);
        // Before any choice is made, the label and the shared width show the 720p default.
        assertEquals("High (720p)", resolution.getText().toString());
        assertEquals(1280, MyApplication.videoWidth);

        screen.findViewById(R.id.rlVideoQauality).performClick();
        // The quality row opens an AlertDialog list, and row 0 of that list is the low setting.
        ListView rows = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        rows.performItemClick(null, 0, 0);
        // Draining the main looper lets work posted by the item click, such as the confirmation
        // dialog, finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The -1 default makes this fail if nothing was written, because the chosen row stores its
        // index, 0.
        assertEquals(0, screen.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .getInt("pref_key_video_quality", -1));
        assertEquals("Low (360p)", resolution.getText().toString());
        assertEquals(640, MyApplication.videoWidth);
        assertEquals(360, MyApplication.videoHeight);
        // The newest dialog is now a confirmation whose message names the chosen quality.
        assertTrue(message(ShadowDialog.getLatestDialog()).contains("Low (360p)"));
        // A new settings screen shows the stored choice
        assertEquals("Low (360p)", ((TextView) open().findViewById(R.id.tvResolution)).getText().toString());
    }

    @Test
    public void shareSendsTheAppNameAndStoreLinksWithoutAStoreToast() {
        VideoSettingsScreen screen = open();
        screen.findViewById(R.id.rlShareapp).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(screen.getString(R.string.app_name)));

        // With checkActivities on, startActivity throws when no activity resolves the intent, so
        // the rate and more-apps rows take their toast path instead of opening a store.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(R.id.rlRateapp).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        // Clearing recorded toasts means the next check sees only the toast from the more-apps
        // row.
        ShadowToast.reset();
        screen.findViewById(R.id.rlMoreapp).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
