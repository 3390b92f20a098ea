/*
 * Robolectric test of the service that renders slideshow frames. pickPhotos writes three
 * solid-colour PNGs of different widths and adds them as selected images; run starts the service
 * once for each theme name and waits until the service stops itself. The test checks the frame
 * paths collected in MyApplication.videoImages: their count, their numbering, their 1280x720 size
 * and that they sit in the directory of the last-started theme.
 */
package photo.video.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.video.theme.model.Theme;
import com.videolib.libffmpeg.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import photo.video.MyApplication;
import photo.video.model.ImageData;

/**
 * Native graphics mode gives real bitmap encoding and decoding, so the written JPEGs can be read
 * back for their sizes.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ImageCreatorServiceTest {
    public static void pickPhotos() throws Exception {
        int[] colors = {0xffff0000, 0xff00ff00, 0xff0000ff};
        for (int i = 0; i < colors.length; i++) {
            // The photos are 40, 60 and 80 px wide and 30 px high, so the service must scale
            // inputs of different shapes to one frame size.
            Bitmap bitmap = Bitmap.createBitmap(40 + i * 20, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            File file = new File(FileUtils.imageCacheDir, "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ImageData data = new ImageData();
            data.imagePath = file.getPath();
            MyApplication.getInstance().addSelectedImage(data);
        }
    }

    /** Starts the service for each theme in turn, then waits until it stops. */
    public static void run(String... themes) throws Exception {
        ServiceController<ImageCreatorService> controller = Robolectric.buildService(ImageCreatorService.class).create();
        for (String theme : themes) {
            // Every start goes to the same created service instance, and each carries only the
            // theme name.
            controller.withIntent(new Intent().putExtra("selected_theme", theme)).startCommand(0, 1);
        }
        // Polls up to 400 times at 25 ms, about 10 seconds, idling the main looper so posted work
        // runs; the assert after the loop fails if the service never stopped itself.
        for (int i = 0; i < 400 && !shadowOf(controller.get()).isStoppedBySelf(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void writesEachPassageInOrderAndOnlyForTheLatestStart() throws Exception {
        pickPhotos();
        List<String> images = MyApplication.getInstance().videoImages;
        String first = Theme.values()[0].toString();
        run(first);
        // With three photos, the list holds two passages of FRAMES_PER_PASSAGE frames each.
        assertEquals(2 * ImageCreatorService.FRAMES_PER_PASSAGE, images.size());
        for (int i = 0; i < images.size(); i++) {
            // Frames are named by list index in five digits, such as 00000.jpg and then 00001.jpg,
            // in the same order as the list.
            File file = new File(FileUtils.getImageDirectory(first), String.format("%05d.jpg", i));
            assertEquals(file.getPath(), images.get(i));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            assertEquals(1280, options.outWidth);
            assertEquals(720, options.outHeight);
        }

        // Clearing the shared list keeps the second run's frames apart from the first run's.
        images.clear();
        String last = Theme.values()[2].toString();
        run(Theme.values()[1].toString(), last); // the later start stops the earlier
        // Only the later theme's frames remain: one run's worth, all in that theme's directory.
        assertEquals(2 * ImageCreatorService.FRAMES_PER_PASSAGE, images.size());
        for (String path : images) {
            assertEquals(FileUtils.getImageDirectory(last), new File(path).getParentFile());
        }
    }
}
