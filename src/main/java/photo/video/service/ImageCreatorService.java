/*
 * Renders the transition frames of a slideshow from the photos picked in MyApplication.
 * onStartCommand numbers each start in job, copies the selection and the video size, and runs
 * createFrames on a new thread. createFrames fits each photo into a black frame with fit, draws
 * FRAMES_PER_PASSAGE steps of the theme's passage between each pair with drawPassage, and writes
 * them as numbered JPEGs. The worker checks job before each passage and frame, and each posted
 * path is added only if job is unchanged.
 */
package photo.video.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.video.theme.model.Theme;
import com.videolib.libffmpeg.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Locale;

import photo.video.MyApplication;
import photo.video.model.ImageData;

/**
 * Writes the video's frames for the theme named by "selected_theme": for each pair of consecutive
 * picked photos a few frames of the theme's passage from the first to the second, each
 * videoWidth x videoHeight, into the theme's folder. A worker thread draws them; their paths are
 * added to MyApplication.videoImages in order on the main thread. A later start stops the earlier
 * work, and none of its frames is added after that.
 */
public class ImageCreatorService extends Service {
    /**
     * Step k has progress k / (FRAMES_PER_PASSAGE - 1), so the five frames sit at 0, 0.25, 0.5,
     * 0.75 and 1, the first showing the old photo whole and the last the new one.
     */
    static final int FRAMES_PER_PASSAGE = 5;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The number of the newest start; only the main thread changes it. */
    private volatile int job = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Raising job makes every earlier run fail its current == job checks, both in the worker
        // loops and in the adds it has posted.
        final int current = ++job;
        final String themeName = intent.getStringExtra("selected_theme");
        // The selection is copied into a new list, so this run's photos and their order stay fixed
        // if the selection changes meanwhile.
        final ArrayList<ImageData> images = new ArrayList<>(MyApplication.getInstance().getSelectedImages());
        final int width = MyApplication.videoWidth;
        final int height = MyApplication.videoHeight;
        new Thread() {
            public void run() {
                createFrames(current, themeName, images, width, height);
                // Only the newest run stops the service; an older run that ends late leaves it
                // running for the newer one.
                mainHandler.post(() -> {
                    if (current == job) {
                        stopSelf();
                    }
                });
            }
        }.start();
        return START_NOT_STICKY;
    }

    private void createFrames(int current, String themeName, ArrayList<ImageData> images, int width, int height) {
        // The first theme is the default when no theme's name matches themeName.
        Theme theme = Theme.values()[0];
        for (Theme item : Theme.values()) {
            if (item.toString().equals(themeName)) {
                theme = item;
            }
        }
        File dir = FileUtils.getImageDirectory(themeName);
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // With no photos from stays null and the loop never runs; with one photo no frame is
        // written either, since a passage needs two.
        Bitmap from = images.isEmpty() ? null : fit(images.get(0).imagePath, width, height);
        int count = 0;
        for (int i = 1; i < images.size() && current == job; i++) {
            Bitmap to = fit(images.get(i).imagePath, width, height);
            for (int k = 0; k < FRAMES_PER_PASSAGE && current == job; k++) {
                drawPassage(theme, canvas, paint, from, to, (float) k / (FRAMES_PER_PASSAGE - 1));
                // count rises before the write, so a failed write leaves a gap in the numbering
                // and posts nothing.
                final File file = new File(dir, String.format(Locale.US, "%05d.jpg", count++));
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.close();
                } catch (Exception e) {
                    continue;
                }
                mainHandler.post(() -> {
                    if (current == job) {
                        MyApplication.getInstance().videoImages.add(file.getAbsolutePath());
                    }
                });
            }
            // The target becomes the source of the next passage, so each photo is decoded by fit
            // only once.
            from.recycle();
            from = to;
        }
        frame.recycle();
    }

    /**
     * Draws the passage from one photo to the next at the given progress, 0 to 1.
     */
    private static void drawPassage(Theme theme, Canvas canvas, Paint paint, Bitmap from, Bitmap to, float t) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        canvas.drawColor(Color.BLACK);
        paint.setAlpha(255);
        switch (theme) {
            case SLIDE_LEFT:
                // Example with width 1280 at t 0.25: the old photo is drawn at x -320 and the new
                // one at x 960, so the two stay edge to edge as they move.
                canvas.drawBitmap(from, -t * width, 0, paint);
                canvas.drawBitmap(to, (1 - t) * width, 0, paint);
                break;
            case SLIDE_UP:
                canvas.drawBitmap(from, 0, -t * height, paint);
                canvas.drawBitmap(to, 0, (1 - t) * height, paint);
                break;
            case ZOOM:
                canvas.drawBitmap(from, 0, 0, paint);
                // The new photo grows from the centre: at t 0 the rectangle is empty, at t 0.5 it
                // spans the middle half of each side, at t 1 the whole frame.
                float dx = (1 - t) * width / 2;
                float dy = (1 - t) * height / 2;
                canvas.drawBitmap(to, null, new RectF(dx, dy, width - dx, height - dy), paint);
                break;
            default:
                canvas.drawBitmap(from, 0, 0, paint);
                // The new photo is drawn over the old with alpha round(255 * t), e.g. 128 at t
                // 0.5.
                paint.setAlpha(Math.round(255 * t));
                canvas.drawBitmap(to, 0, 0, paint);
        }
    }

    /**
     * The photo at the path, scaled to fit a black width x height picture.
     */
    private static Bitmap fit(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The sample size is the smaller size ratio, at least 1; a 4000x3000 photo for 1280x720
        // gives min(3, 4) = 3, which the decoder rounds down to the power of two 2, decoding
        // 2000x1500.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth / width, options.outHeight / height));
        options.inJustDecodeBounds = false;
        Bitmap photo = BitmapFactory.decodeFile(path, options);
        Bitmap fitted = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(fitted);
        canvas.drawColor(Color.BLACK);
        if (photo != null) {
            // Fit inside: 2000x1500 into 1280x720 gives scale min(0.64, 0.48) = 0.48, so 960x720
            // centred with dx 160 and dy 0; a photo that fails to decode leaves the frame black.
            float scale = Math.min((float) width / photo.getWidth(), (float) height / photo.getHeight());
            float dx = (width - photo.getWidth() * scale) / 2;
            float dy = (height - photo.getHeight() * scale) / 2;
            canvas.drawBitmap(photo, null, new RectF(dx, dy, width - dx, height - dy), new Paint(Paint.FILTER_BITMAP_FLAG));
            photo.recycle();
        }
        return fitted;
    }
}
