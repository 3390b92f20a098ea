/*
 * Tests the image picker against three small PNG files listed through the test media provider: a1
 * and a2 in album 1, named A, and b1 in album 2, named B. Helpers start the screen, run pending
 * main-thread work and lay out its three lists so rows can be reached by position. The tests cover
 * switching folders, repeat picks and their per-image counts, removal and reset. They also cover
 * the two-image minimum before going on and the return path when the picker is opened from the
 * preview.
 */
package photo.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore.Images.Media;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.thefocusteam.vmmastervideoeditor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import photo.video.MyApplication;
import photo.video.TestMediaProvider;

@RunWith(RobolectricTestRunner.class)
public class VideoImageSelectionScreenTest {
    private MyApplication app;
    private VideoImageSelectionScreen screen;

    @Before
    public void setUp() throws Exception {
        app = MyApplication.getInstance();
        TestMediaProvider provider = TestMediaProvider.install();
        String[][] images = {{"a1", "1", "A"}, {"a2", "1", "A"}, {"b1", "2", "B"}};
        for (String[] image : images) {
            File file = new File(app.getCacheDir(), image[0] + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Real 8 by 8 images are written so thumbnail loading has a decodable file for
                // each row.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Values are stored as strings, so bucket ids read back as "1" and "2", matching the
            // keys used with getImageByAlbum.
            provider.add(Media.EXTERNAL_CONTENT_URI, Media.DATA, file.getPath(), Media.BUCKET_ID, image[1],
                    Media.BUCKET_DISPLAY_NAME, image[2]);
        }
    }

    private void start(Intent intent) {
        screen = Robolectric.buildActivity(VideoImageSelectionScreen.class, intent).setup().get();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.rvFolders, R.id.rvAlbum, R.id.rvSelected}) {
            RecyclerView rv = (RecyclerView) screen.findViewById(id);
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 2000);
        }
    }

    private View row(int list, int position) {
        return ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private String count(int position) {
        return ((TextView) row(R.id.rvAlbum, position).findViewById(R.id.textView1)).getText().toString();
    }

    /** Glide loads thumbnails on its own threads; a row without one can't be picked. */
    private void pick(int position) throws InterruptedException {
        View row = row(R.id.rvAlbum, position);
        ImageView thumbnail = (ImageView) row.findViewById(R.id.imageView1);
        // Waits up to 500 rounds of 20 ms, about ten seconds, for the thumbnail. Each round drains
        // the main looper so the load's result is delivered.
        for (int i = 0; i < 500 && thumbnail.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        row.findViewById(R.id.clickableView).performClick();
        idle();
    }

    @Test
    public void foldersPicksRemoveAndReset() throws Exception {
        start(new Intent());
        assertEquals(2, screen.albumAdapter.getItemCount());
        // Row 1 of the folder list is album B, so the album list narrows to its one image, b1.
        row(R.id.rvFolders, 1).findViewById(R.id.clickableView).performClick();
        idle();
        assertEquals(1, screen.albumAdapter.getItemCount());
        assertTrue(screen.albumAdapter.getItem(0).imagePath.endsWith("b1.png"));
        row(R.id.rvFolders, 0).findViewById(R.id.clickableView).performClick();
        idle();
        // Picking a1 twice and a2 once should show counts 2 and 1 on those rows and a total of
        // three selected entries.
        pick(0);
        pick(0);
        pick(1);
        assertEquals("2", count(0));
        assertEquals("1", count(1));
        assertEquals("3", screen.selectedCountText.getText().toString());
        assertEquals(3, screen.imageAdapter.getItemCount());

        View remove = row(R.id.rvSelected, 0).findViewById(R.id.ivRemove);
        assertEquals(View.VISIBLE, remove.getVisibility());
        // Removing the first selected entry lowers a1's count to 1 and the total to 2. With two
        // entries left, the remove button hides.
        remove.performClick();
        idle();
        assertEquals("1", count(0));
        assertEquals("2", screen.selectedCountText.getText().toString());
        assertEquals(View.GONE, row(R.id.rvSelected, 0).findViewById(R.id.ivRemove).getVisibility());

        screen.findViewById(R.id.btnReset).performClick();
        idle();
        assertEquals(0, app.getSelectedImages().size());
        // Reset clears both the selection and every image's count, and the count labels go blank
        // rather than showing 0.
        assertEquals("", count(0));
        assertEquals("", count(1));
        assertEquals(0, app.getImageByAlbum("1").get(0).imageCount);
        assertEquals("0", screen.selectedCountText.getText().toString());
    }

    @Test
    public void doneNeedsTwoPicksThenOpensEditScreenAndPreviewMakesNewFrames() throws Exception {
        // A stale frame path and cleared flags set up the later check that opening the preview
        // after new picks throws the old frames away and starts the service again.
        app.videoImages.add("old.jpg");
        MyApplication.isImageListChanged = MyApplication.isImageRemoved = false;
        start(new Intent());
        pick(0);
        screen.findViewById(R.id.btnDone).performClick();
        // With only one pick, the done button just shows a toast and starts nothing.
        assertEquals("Select at least two images", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        pick(1);
        screen.findViewById(R.id.btnNext).performClick();
        assertEquals(VideoImageEditScreen.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Robolectric.buildActivity(VideoPreviewScreen.class).setup();
        assertTrue(app.videoImages.isEmpty());
        assertNotNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void fromPreviewShowsPickedCountAndDoneReturns() throws Exception {
        // a1 and a2 are selected before the screen opens, as when coming back from the preview. So
        // a1 already shows a count of 1, and one more pick makes three in total.
        app.loadImages();
        app.addSelectedImage(app.getImageByAlbum("1").get(0));
        app.addSelectedImage(app.getImageByAlbum("1").get(1));
        start(new Intent().putExtra("isFromPreview", true));
        assertEquals("1", count(0));
        pick(0);
        assertEquals("2", count(0));
        assertEquals("3", screen.selectedCountText.getText().toString());
        // Opened from the preview, done just finishes the screen instead of starting another one.
        screen.findViewById(R.id.btnDone).performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
