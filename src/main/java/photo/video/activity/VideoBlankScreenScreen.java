package photo.video.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.thefocusteam.vmmastervideoeditor.R;

/**
 * A dimmed screen that shows a message dialog at start; once the dialog is gone, the screen
 * clears its background and finishes.
 */
public class VideoBlankScreenScreen extends Activity {
    View rootLayout;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_blank_screen);
        rootLayout = findViewById(R.id.rootLayout);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_blank_screen);
        dialog.findViewById(R.id.btnDismiss).setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.setOnCancelListener(new BlankScreenCancelListener(this));
        dialog.setOnDismissListener(new BlankScreenDismissListener(this));
        dialog.show();
    }
}
