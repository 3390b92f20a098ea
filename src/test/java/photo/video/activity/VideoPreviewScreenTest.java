/*
 * Checks the preview screen's handling of themes, frames, changed picks and its action buttons.
 * Opening the screen starts the image-making service for the first theme. The tests run that
 * service's work through ImageCreatorServiceTest helpers, then look at the shown preview, the
 * files written and the extras of the intents started. Native graphics mode makes bitmap encoding
 * and decoding real, so image sizes and file contents can be compared.
 */
package photo.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.thefocusteam.vmmastervideoeditor.R;
import com.video.theme.model.Theme;
import com.videolib.libffmpeg.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import photo.video.MyApplication;
import photo.video.service.ImageCreatorServiceTest;
import photo.video.util.AppPreferences;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class VideoPreviewScreenTest {
    /**
     * Lays the list out by hand first, since a view holder exists only for a position that has
     * been laid out.
     */
    private static View row(VideoPreviewScreen screen, int list, int position, int view) {
        RecyclerView rows = screen.findViewById(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(view);
    }

    @Test
    public void showsFramesAndThemeClickMakesThemAgain() throws Exception {
        ImageCreatorServiceTest.pickPhotos();
        MyApplication app = MyApplication.getInstance();
        VideoPreviewScreen screen = Robolectric.buildActivity(VideoPreviewScreen.class).setup().get();
        String first = Theme.values()[0].toString();
        assertEquals(first, shadowOf(app).getNextStartedService().getStringExtra("selected_theme"));
        ImageCreatorServiceTest.run(first);
        // Advancing the main looper's clock by 100 ms lets the first frame reach the preview
        // image.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(((ImageView) screen.findViewById(R.id.ivPreview)).getDrawable());
        // The third frame's bytes are kept to show that the next theme writes different content
        // for that frame.
        byte[] old = Files.readAllBytes(new File(app.videoImages.get(2)).toPath());

        // Choosing the second theme must clear the frame list at once and start the service with
        // that theme. It must also remove the first theme's temp folder, which is polled for up to
        // about two seconds.
        row(screen, R.id.rvThemes, 1, R.id.clickableView).performClick();
        String next = Theme.values()[1].toString();
        assertTrue(app.videoImages.isEmpty());
        assertEquals(next, shadowOf(app).getNextStartedService().getStringExtra("selected_theme"));
        File oldDir = new File(FileUtils.tempDir, first);
        for (int i = 0; i < 100 && oldDir.exists(); i++) Thread.sleep(20);
        assertFalse(oldDir.exists());
        ImageCreatorServiceTest.run(next);
        assertFalse(Arrays.equals(old, Files.readAllBytes(new File(app.videoImages.get(2)).toPath())));
    }

    @Test
    public void frameClickWritesFrameAtChosenQuality() {
        // Quality setting 0, applied through the settings screen, should give frame files of 640
        // by 360.
        AppPreferences.getInstance(MyApplication.getInstance()).putInt("pref_key_video_quality", 0);
        Robolectric.buildActivity(VideoSettingsScreen.class).setup().get().applyVideoQuality();
        VideoPreviewScreen screen = Robolectric.buildActivity(VideoPreviewScreen.class).setup().get();
        row(screen, R.id.rvFrames, 2, R.id.clickableView).performClick();
        assertEquals(R.drawable.f2, screen.getFrame());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(FileUtils.frameFile.getPath(), options);
        assertEquals(640, options.outWidth);
        assertEquals(360, options.outHeight);
        assertNotNull(row(screen, R.id.rvFrames, 2, R.id.ivThumb).getBackground());
        // Only the chosen frame's thumbnail gets a background; the others have none.
        assertNull(row(screen, R.id.rvFrames, 0, R.id.ivThumb).getBackground());

        FileUtils.frameFile.delete();
        // Clicking the already chosen frame again does not write the frame file back.
        row(screen, R.id.rvFrames, 2, R.id.clickableView).performClick();
        assertFalse(FileUtils.frameFile.exists());
    }

    @Test
    public void changedPicksMakeTheFramesAnew() {
        MyApplication app = MyApplication.getInstance();
        app.videoImages.add("old.jpg");
        // A stale frame path and the removed flag should make the screen drop the old frames,
        // clear the flag and start the service again.
        MyApplication.isImageRemoved = true;
        Robolectric.buildActivity(VideoPreviewScreen.class).setup();
        assertTrue(app.videoImages.isEmpty());
        assertFalse(MyApplication.isImageRemoved);
        assertNotNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void actionsOpenPickerAndMusic() {
        VideoPreviewScreen screen = Robolectric.buildActivity(VideoPreviewScreen.class).setup().get();
        screen.findViewById(R.id.btnAddPhotos).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoImageSelectionScreen.class.getName(), next.getComponent().getClassName());
        // The picker is told it came from the preview, which makes its done button return instead
        // of going on.
        assertTrue(next.getBooleanExtra("isFromPreview", false));
        screen.findViewById(R.id.btnMusic).performClick();
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPredefineMusicScreen.class.getName(), next.getComponent().getClassName());
    }
}
