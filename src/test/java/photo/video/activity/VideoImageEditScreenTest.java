/*
 * Exercises the screen that shows the picked images in a grid for reordering, removal and editing.
 * Each test starts with three paths, a, b and c, added to the application's selection, and with
 * the changed flag cleared. It then checks how drags, the remove and edit buttons and a returned
 * edit result change that shared list.
 */
package photo.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.thefocusteam.vmmastervideoeditor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import photo.video.MyApplication;
import photo.video.model.ImageData;

@RunWith(RobolectricTestRunner.class)
public class VideoImageEditScreenTest {
    private MyApplication app;
    private VideoImageEditScreen screen;
    private RecyclerView grid;

    @Before
    public void setUp() {
        app = MyApplication.getInstance();
        for (String name : new String[]{"a", "b", "c"}) {
            ImageData data = new ImageData();
            data.imagePath = "/photos/" + name + ".png";
            app.addSelectedImage(data);
        }
        MyApplication.isImageListChanged = false;
        screen = Robolectric.buildActivity(VideoImageEditScreen.class).setup().get();
        grid = (RecyclerView) screen.findViewById(R.id.rvImages);
    }

    /**
     * Runs pending main-thread work and lays out the grid first, because a view holder exists only
     * for a position that has been laid out.
     */
    private View button(int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String path(int position) {
        return app.getSelectedImages().get(position).imagePath;
    }

    @Test
    public void dragFirstOntoFourthThenDoneOpensPreview() {
        ImageData fourth = new ImageData();
        fourth.imagePath = "/photos/d.png";
        app.addSelectedImage(fourth);
        // The fourth image is added after the screen was built, so the adapter is told before its
        // row is looked up.
        screen.imageAdapter.notifyDataSetChanged();
        button(3, R.id.ivRemove);
        ReorderCallback callback = new ReorderCallback(screen);
        // Moving position 0 onto 3 and then letting the drag go idle should shift b, c and d up
        // one place and put a last. It should also record 0 as the lowest swapped position and
        // mark the list changed.
        callback.onMoved(grid, grid.findViewHolderForAdapterPosition(0), 0,
                grid.findViewHolderForAdapterPosition(3), 3, 0, 0);
        callback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        assertEquals(Arrays.asList("/photos/b.png", "/photos/c.png", "/photos/d.png", "/photos/a.png"),
                Arrays.asList(path(0), path(1), path(2), path(3)));
        assertEquals(0, app.minSwappedPosition);
        assertTrue(MyApplication.isImageListChanged);

        screen.findViewById(R.id.btnDone).performClick();
        assertEquals(VideoPreviewScreen.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removeKeepsTwoAndEditReplacesPath() {
        // With three images the third row's remove button shows. After one removal, both remaining
        // rows hide it.
        assertEquals(View.VISIBLE, button(2, R.id.ivRemove).getVisibility());
        button(0, R.id.ivRemove).performClick();
        assertEquals(2, app.getSelectedImages().size());
        assertEquals(View.GONE, button(0, R.id.ivRemove).getVisibility());
        assertEquals(View.GONE, button(1, R.id.ivRemove).getVisibility());

        View edit = button(1, R.id.ivEdit);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(VideoTextAndStickerScreen.class.getName(), started.intent.getComponent().getClassName());
        // The edit screen is opened for a result, with request code 999 and the row position as
        // the "position" extra.
        assertEquals(999, started.requestCode);
        assertEquals(1, started.intent.getIntExtra("position", -1));

        // A cancelled result leaves path 1 as c, which moved up when a was removed. An OK result
        // replaces it with the "ImgPath" extra.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals("/photos/c.png", path(1));
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("ImgPath", "/photos/edited.png"));
        assertEquals("/photos/edited.png", path(1));
    }
}
