package photo.video.activity;

import android.content.DialogInterface;
import android.widget.TextView;

import com.thefocusteam.vmmastervideoeditor.R;

/**
 * Cancel only resets the color tab highlight and the label; the text color is left unchanged.
 */
class ColorPickCancelListener implements DialogInterface.OnClickListener {
   final ColorPickerOpenListener screen;
   private final TextView label;

   ColorPickCancelListener(ColorPickerOpenListener screen, TextView label) {
      this.screen = screen;
      this.label = label;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      screen.screen.colorTab.setBackgroundColor(0);
      label.setTextColor(screen.screen.getResources().getColor(R.color.text_color));
   }
}
