/*
 * Drives the album, player and exit screens through Robolectric and checks how they are wired
 * together. The first test puts two mp4 files and one text file in the shared video folder. It
 * follows the album's list click and menu items to the screens they start, then steps the player
 * through the two videos across a pause and a rotation. The other tests cover a deleted folder and
 * the exit screen's list and close button.
 */
package photo.video.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.malmstein.fenster.controller.SimpleMediaFensterPlayerController;
import com.thefocusteam.vmmastervideoeditor.R;
import com.videolib.libffmpeg.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoAlbumScreenTest {
    /**
     * Reads back, through the Robolectric shadow, the path the player last handed to its video
     * view.
     */
    private static String path(VideoSimpleMediaPlayerScreen p) {
        return shadowOf((VideoView) p.videoView).getVideoPath();
    }

    @Test
    public void albumListsVideosAndPlayerWalksThem() throws Exception {
        File a = new File(FileUtils.videoDir, "a.mp4"), b = new File(FileUtils.videoDir, "b.mp4");
        a.createNewFile();
        b.createNewFile();
        new File(FileUtils.videoDir, "notes.txt").createNewFile();
        VideoAlbumScreen album = Robolectric.buildActivity(VideoAlbumScreen.class).setup().get();
        ListView list = album.findViewById(R.id.videoList);
        // Measuring and laying out by hand gives the list child rows, which getChildAt needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Only the two .mp4 files are listed; notes.txt in the same folder is left out. The rows
        // appear with a.mp4 first.
        assertEquals(2, list.getCount());
        assertEquals("b.mp4", ((TextView) list.getChildAt(1)).getText().toString());
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent play = shadowOf(album).getNextStartedActivity();
        assertEquals(VideoSimpleMediaPlayerScreen.class.getName(), play.getComponent().getClassName());
        assertEquals(a.getAbsolutePath(), play.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(album).clickMenuItem(R.id.action_create);
        assertEquals(VideoImageSelectionScreen.class.getName(), shadowOf(album).getNextStartedActivity().getComponent().getClassName());
        shadowOf(album).clickMenuItem(R.id.action_settings);
        assertEquals(VideoSettingsScreen.class.getName(), shadowOf(album).getNextStartedActivity().getComponent().getClassName());
        album.onBackPressed();
        assertEquals(VideoExitScreen.class.getName(), shadowOf(album).getNextStartedActivity().getComponent().getClassName());

        ActivityController<VideoSimpleMediaPlayerScreen> c = Robolectric.buildActivity(VideoSimpleMediaPlayerScreen.class, play).setup();
        VideoSimpleMediaPlayerScreen player = c.get();
        assertEquals(a.getAbsolutePath(), path(player));
        // Previous on the first video and next on the last both keep the same path, so the player
        // stops at each end instead of wrapping.
        player.mediaController.previousButton.performClick();
        assertEquals(a.getAbsolutePath(), path(player));
        player.mediaController.nextButton.performClick();
        assertEquals(b.getAbsolutePath(), path(player));
        // Pausing and resuming must keep the current video rather than going back to the one named
        // in the intent.
        c.pause().resume();
        assertEquals(b.getAbsolutePath(), path(player));
        player.mediaController.nextButton.performClick();
        assertEquals(b.getAbsolutePath(), path(player));
        player.mediaController.previousButton.performClick();
        assertEquals(a.getAbsolutePath(), path(player));

        // The controls bar is a static field, so it is read from the class after the rotation to
        // landscape.
        RuntimeEnvironment.setQualifiers("+land");
        c.configurationChange();
        assertEquals(View.GONE, SimpleMediaFensterPlayerController.controlsBar.getVisibility());
        player.onBackPressed();
        Intent back = shadowOf(player).getNextStartedActivity();
        assertEquals(VideoAlbumScreen.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("EXTRA_FROM_VIDEO", false));
    }

    @Test
    public void missingFolderShowsEmptyList() {
        FileUtils.deleteFile(FileUtils.videoDir);
        VideoAlbumScreen album = Robolectric.buildActivity(VideoAlbumScreen.class).setup().get();
        assertEquals(0, ((ListView) album.findViewById(R.id.videoList)).getCount());
    }

    @Test
    public void exitScreenShowsIconsAndButtonCloses() {
        VideoExitScreen exit = Robolectric.buildActivity(VideoExitScreen.class).setup().get();
        assertEquals(exit.appIcons.length, ((ListView) exit.findViewById(R.id.appList)).getAdapter().getCount());
        exit.findViewById(R.id.btnExit).performClick();
        // Idling the main looper lets any work posted by the click run before finishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exit.isFinishing());
    }
}
