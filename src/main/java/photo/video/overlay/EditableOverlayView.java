package photo.video.overlay;

import android.content.Context;
import android.view.View;

// SKELETON: finished with the caption editor.
public class EditableOverlayView extends View {
    public EditableOverlayView(Context context) {
        super(context);
    }

    public void setInEdit(boolean inEdit) {
    }
}
