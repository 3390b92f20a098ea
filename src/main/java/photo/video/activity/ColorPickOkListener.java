package photo.video.activity;

import android.content.DialogInterface;
import android.widget.TextView;

import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.thefocusteam.vmmastervideoeditor.R;

/**
 * screen is the opening listener, so screen.screen is the activity.
 */
class ColorPickOkListener implements ColorPickerClickListener {
   final ColorPickerOpenListener screen;
   private final TextView label;

   ColorPickOkListener(ColorPickerOpenListener screen, TextView label) {
      this.screen = screen;
      this.label = label;
   }

   @Override
   public void onClick(DialogInterface dialog, int color, Integer[] allColors) {
      // The shader is cleared first because a paint shader takes precedence over a solid text
      // color.
      this.screen.screen.previewText.getPaint().setShader(null);
      this.screen.screen.previewText.setTextColor(color);
      this.screen.screen.renderText(screen.screen.currentText, screen.screen.selectedStyle, screen.screen.selectedFont, screen.screen.selectedSize);
      // Resets the tab highlight the same way the cancel handler does.
      this.screen.screen.colorTab.setBackgroundColor(0);
      this.label.setTextColor(this.screen.screen.getResources().getColor(R.color.text_color));
   }
}
