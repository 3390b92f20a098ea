/*
 * Applies the color chosen in the text color picker to the preview text, re-renders the text with
 * the screen's stored settings, and then removes the color tab highlight that the opening listener
 * set.
 */
package photo.video.activity;

import android.content.DialogInterface;
import android.widget.TextView;

import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.thefocusteam.vmmastervideoeditor.R;

/**
 * opener is the listener that opened the dialog; opener.screen is the activity.
 */
class ColorPickOkListener implements ColorPickerClickListener {
   final ColorPickerOpenListener opener;
   private final TextView label;

   ColorPickOkListener(ColorPickerOpenListener opener, TextView label) {
      this.opener = opener;
      this.label = label;
   }

   @Override
   public void onClick(DialogInterface dialog, int color, Integer[] allColors) {
      // The paint's shader is cleared first, because while a shader is set it paints the glyphs
      // and the flat text color would not show.
      this.opener.screen.previewText.getPaint().setShader(null);
      this.opener.screen.previewText.setTextColor(color);
      this.opener.screen.renderText(opener.screen.currentText, opener.screen.selectedStyle, opener.screen.selectedFont, opener.screen.selectedSize);
      // Same tab and label reset as the cancel path.
      this.opener.screen.colorTab.setBackgroundColor(0);
      this.label.setTextColor(this.opener.screen.getResources().getColor(R.color.text_color));
   }
}
