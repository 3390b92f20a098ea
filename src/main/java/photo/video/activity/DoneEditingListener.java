/*
 * Commits the typed text. It hides the keyboard and, if the input is non-empty, stores the input
 * as the screen's current text, renders it into the preview and hides the input layout with an
 * animation. The input field is cleared in every case.
 */
package photo.video.activity;

import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.thefocusteam.vmmastervideoeditor.R;

class DoneEditingListener implements View.OnClickListener {
   final VideoTextAndStickerScreen screen;

    DoneEditingListener(VideoTextAndStickerScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        Log.d("tag1", "Done Click It...");
        VideoTextAndStickerScreen.closeInput(screen.textInput);
        // This uses equals rather than a trim, so input made only of spaces counts as text.
        if (screen.textInput.getText().toString().equals("")) {
            Toast.makeText(screen.context, "add text first", Toast.LENGTH_SHORT).show();
        } else {
            screen.currentText = screen.textInput.getText().toString();
            screen.renderText(screen.currentText, screen.selectedStyle, screen.selectedFont, screen.selectedSize);
            screen.textInputLayout.setVisibility(View.GONE);
            screen.textInputLayout.startAnimation(AnimationUtils.loadAnimation(screen.getApplicationContext(), R.anim.push_up_in));
            screen.textInputLayout.startAnimation(AnimationUtils.loadAnimation(screen.getApplicationContext(), R.anim.push_up_out));
        }

        // Runs on both paths, so the field always starts empty the next time it is shown.
        screen.textInput.setText("");
    }
}
