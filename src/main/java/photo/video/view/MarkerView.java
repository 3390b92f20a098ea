package photo.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

// SKELETON: finished with the music editor.
public class MarkerView extends ImageView {
    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
