package photo.video.activity;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

class PrimaryColorOkListener implements ColorPickerClickListener {
   final PrimaryColorPickerListener screen;

   PrimaryColorOkListener(PrimaryColorPickerListener screen) {
      this.screen = screen;
   }

   @Override
   public void onClick(DialogInterface dialog, int color, Integer[] allColors) {
      // The chosen color becomes shadowColor, which the stroke and offset seek bars pass to
      // setShadowLayer. The shader is cleared before the redraw.
      screen.screen.shadowColor = color;
      screen.screen.previewText.getPaint().setShader(null);
      screen.screen.renderText(screen.screen.currentText, screen.screen.selectedStyle, screen.screen.selectedFont, screen.screen.selectedSize);
   }
}
