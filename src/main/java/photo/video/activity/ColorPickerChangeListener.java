/*
 * Live-selection callback for the text color picker that ignores each color, so only the ok button
 * applies a choice.
 */
package photo.video.activity;

import com.flask.colorpicker.OnColorSelectedListener;

class ColorPickerChangeListener implements OnColorSelectedListener {
   final ColorPickerOpenListener opener;

   ColorPickerChangeListener(ColorPickerOpenListener opener) {
      this.opener = opener;
   }

   @Override
   public void onColorSelected(int color) {}
}
