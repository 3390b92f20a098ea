/*
 * Stores the color chosen in the picker as the screen's shadowColor, then clears the preview
 * paint's shader and re-renders the text.
 */
package photo.video.activity;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

class PrimaryColorOkListener implements ColorPickerClickListener {
   final PrimaryColorPickerListener opener;

   PrimaryColorOkListener(PrimaryColorPickerListener opener) {
      this.opener = opener;
   }

   @Override
   public void onClick(DialogInterface dialog, int color, Integer[] allColors) {
      // The stroke and offset seek bars read shadowColor when they next change.
      opener.screen.shadowColor = color;
      opener.screen.previewText.getPaint().setShader(null);
      opener.screen.renderText(opener.screen.currentText, opener.screen.selectedStyle, opener.screen.selectedFont, opener.screen.selectedSize);
   }
}
