/*
 * Robolectric tests for the photo text-and-sticker editor. start writes a 64x48 PNG to the cache,
 * adds it as a selected image, opens the screen on position 0 and opens the text dialog, whose
 * views the helpers then click. The tests cover text entry, the style tabs and their panels,
 * adding, selecting, reordering and deleting overlays by touch, and saving the result. For the
 * save tests the AsyncTask executor is made synchronous so that saving finishes inside the test.
 */
package photo.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;

import com.thefocusteam.vmmastervideoeditor.R;
import com.videolib.libffmpeg.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import photo.video.MyApplication;
import photo.video.model.ImageData;
import photo.video.overlay.EditableOverlayView;

@RunWith(RobolectricTestRunner.class)
public class VideoTextAndStickerScreenTest {
    /**
     * Set by start, which every test calls first.
     */
    private VideoTextAndStickerScreen screen;

    private void start() throws Exception {
        // The screen loads the photo by path, so the photo must be a real file on disk.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageData image = new ImageData();
        image.imagePath = file.getPath();
        MyApplication.getInstance().addSelectedImage(image);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoTextAndStickerScreen.class);
        // The "position" extra selects index 0 among the selected images, the one added just
        // above.
        screen = Robolectric.buildActivity(VideoTextAndStickerScreen.class, intent.putExtra("position", 0)).setup().get();
        screen.findViewById(R.id.btnText).performClick();
        idle();
    }

    private void click(int id) {
        // Clicks a view in the text dialog, then drains the main looper so posted work is done
        // before the checks.
        screen.textDialog.findViewById(id).performClick();
        idle();
    }

    private void enterText() {
        screen.textInput.setText("Hello");
        click(R.id.btnTextDone);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void touch(int action, float x, float y) {
        // Coordinates are relative to the container, and dispatching through the container runs
        // its touch handling as a finger would.
        screen.overlayContainer.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Colour pickers are AlertDialog lists: clicking a row selects the colour, and the positive
     * button confirms it.
     */
    private static void pickColor(int index) {
        AlertDialog colors = (AlertDialog) ShadowDialog.getLatestDialog();
        colors.getListView().performItemClick(null, index, index);
        colors.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private float sizeSp() {
        // getTextSize is in pixels; dividing by scaledDensity gives sp, so the size checks do not
        // depend on the display density.
        return screen.previewText.getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void typedTextShowsInPreviewAndEmptiesInput() throws Exception {
        start();
        screen.toolTab.performClick();
        // Opening a tab before any text is entered only shows a toast.
        assertEquals(screen.getString(R.string.please_add_text_first), ShadowToast.getTextOfLatestToast());
        click(R.id.btnTextDone);
        // Done with an empty input shows a fixed message.
        assertEquals("add text first", ShadowToast.getTextOfLatestToast());
        enterText();
        assertEquals("Hello", screen.previewText.getText().toString());
        // Accepted text moves to the preview, clears the input and hides its layout.
        assertEquals("", screen.textInput.getText().toString());
        assertEquals(View.GONE, screen.textInputLayout.getVisibility());
    }

    @Test
    public void tabsOpenOnePanelAndStyleTheText() throws Exception {
        start();
        enterText();
        screen.toolTab.performClick();
        assertEquals(View.VISIBLE, screen.toolPanel.getVisibility());
        ((SeekBar) screen.textDialog.findViewById(R.id.sizeBar)).setProgress(20);
        // A size-bar progress of 20 gives 50 sp.
        assertEquals(50f, sizeSp(), 0.01f);

        screen.effectTab.performClick();
        // Opening another tab hides the tool panel, so only one panel is open at a time.
        assertEquals(View.GONE, screen.toolPanel.getVisibility());
        click(R.id.btnShadowColor);
        // Colour row 4 becomes the shadow colour checked below, and a shadow-bar progress of 15
        // gives a horizontal shadow offset of 5.
        pickColor(4);
        ((SeekBar) screen.textDialog.findViewById(R.id.shadowBar)).setProgress(15);
        assertEquals(5f, screen.previewText.getShadowDx(), 0.01f);
        assertEquals(0xFF1E88E5, screen.previewText.getShadowColor());

        screen.fontTab.performClick();
        idle();
        assertEquals(View.GONE, screen.effectPanel.getVisibility());
        assertEquals(View.VISIBLE, screen.fontPanel.getVisibility());
        screen.patternRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Pattern item 1 fills the text through a shader on its paint.
        assertNotNull(screen.previewText.getPaint().getShader());

        screen.colorTab.performClick();
        assertEquals(View.GONE, screen.fontPanel.getVisibility());
        pickColor(2);
        // Choosing a plain colour removes the pattern shader, while the size set earlier stays at
        // 50 sp.
        assertNull(screen.previewText.getPaint().getShader());
        assertEquals(0xFFE53935, screen.previewText.getCurrentTextColor());
        assertEquals(50f, sizeSp(), 0.01f);

        Typeface before = screen.previewText.getTypeface();
        screen.extraTab.performClick();
        idle();
        assertEquals(View.VISIBLE, screen.extraPanel.getVisibility());
        // Option item 1 swaps the preview's typeface for a different one.
        screen.optionsRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Typeface mono = screen.previewText.getTypeface();
        assertNotSame(before, mono);

        screen.toolTab.performClick();
        assertEquals(View.GONE, screen.extraPanel.getVisibility());
        click(R.id.btnFonts);
        // The font dialog's content holds a ListView as its first child; choosing row 2 applies
        // another typeface and closes the dialog.
        Dialog fonts = ShadowDialog.getLatestDialog();
        ((ListView) ((ViewGroup) fonts.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 2, 2);
        assertNotSame(mono, screen.previewText.getTypeface());
        assertFalse(fonts.isShowing());
    }

    @Test
    public void overlaysAreAddedSelectedAndRemoved() throws Exception {
        start();
        enterText();
        // Add closes the dialog and puts the text overlay into the container after child 0.
        click(R.id.btnAdd);
        EditableOverlayView text = screen.currentOverlay;
        assertSame(text, screen.overlayContainer.getChildAt(1));
        assertFalse(screen.textDialog.isShowing());
        screen.findViewById(R.id.btnSticker).performClick();
        ((ViewGroup) screen.findViewById(R.id.stickerBar)).getChildAt(0).performClick();
        idle();
        EditableOverlayView sticker = screen.currentOverlay;
        // overlayViews keeps the order in which overlays were added; the newest overlay is
        // selected and the others are deselected.
        assertEquals(Arrays.asList(text, sticker), screen.overlayViews);
        assertTrue(sticker.isSelected());
        assertFalse(text.isSelected());

        float cx = screen.overlayContainer.getWidth() / 2f;
        float cy = screen.overlayContainer.getHeight() / 2f;
        // The drag starts on the selected sticker at the centre and moves it 100 px down, so the
        // tap that follows at the centre lands on the text overlay.
        touch(MotionEvent.ACTION_DOWN, cx, cy);
        touch(MotionEvent.ACTION_MOVE, cx, cy + 100);
        touch(MotionEvent.ACTION_UP, cx, cy + 100);
        touch(MotionEvent.ACTION_DOWN, cx, cy);
        touch(MotionEvent.ACTION_UP, cx, cy);
        assertTrue(text.isSelected());
        assertFalse(sticker.isSelected());
        // The overlay just selected moves to the top of the container and to the end of
        // overlayViews.
        assertSame(text, screen.overlayContainer.getChildAt(2));
        assertEquals(Arrays.asList(sticker, text), screen.overlayViews);

        Bitmap bitmap = VideoTextAndStickerScreen.textBitmap;
        // A press at the top-right corner of the text bitmap, taken as centred on the container,
        // removes that overlay from both the list and the container, leaving two children.
        touch(MotionEvent.ACTION_DOWN, cx + bitmap.getWidth() / 2f, cy - bitmap.getHeight() / 2f);
        assertEquals(Collections.singletonList(sticker), screen.overlayViews);
        assertEquals(2, screen.overlayContainer.getChildCount());
    }

    @Test
    public void doneReturnsTheEditedPhoto() throws Exception {
        // Runs AsyncTasks on the calling thread, so saving finishes within the click and the idle
        // that follows.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        start();
        screen.findViewById(R.id.btnSticker).performClick();
        ((ViewGroup) screen.findViewById(R.id.stickerBar)).getChildAt(0).performClick();
        idle();
        screen.findViewById(R.id.btnDone).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String path = shadowOf(screen).getResultIntent().getStringExtra("ImgPath");
        assertTrue(new File(path).exists());
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The saved image keeps the photo's original 64x48 size.
        assertEquals(64, saved.getWidth());
        assertEquals(48, saved.getHeight());
    }

    @Test
    public void doneCancelsWhenThePhotoCannotBeSaved() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        start();
        File cacheDir = FileUtils.imageCacheDir;
        // The cache directory now sits under a regular file, so it cannot be created and saving
        // fails; the finally block restores the static field for later tests.
        FileUtils.imageCacheDir = new File(new File(screen.getCacheDir(), "photo.png"), "cache");
        try {
            screen.findViewById(R.id.btnDone).performClick();
            idle();
        } finally {
            FileUtils.imageCacheDir = cacheDir;
        }
        // A failed save ends the screen with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
