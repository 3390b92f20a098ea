package photo.video.activity;

import com.flask.colorpicker.OnColorSelectedListener;

/**
 * The callback body is empty; the int it receives is ignored.
 */
class ColorPickerChangeListener implements OnColorSelectedListener {
   final ColorPickerOpenListener screen;

   ColorPickerChangeListener(ColorPickerOpenListener screen) {
      this.screen = screen;
   }

   @Override
   public void onColorSelected(int color) {}
}
