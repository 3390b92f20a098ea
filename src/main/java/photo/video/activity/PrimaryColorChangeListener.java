package photo.video.activity;

import com.flask.colorpicker.OnColorSelectedListener;

/**
 * The callback body is empty; the int it receives is ignored.
 */
class PrimaryColorChangeListener implements OnColorSelectedListener {
   final PrimaryColorPickerListener screen;

   PrimaryColorChangeListener(PrimaryColorPickerListener screen) {
      this.screen = screen;
   }

   @Override
   public void onColorSelected(int color) {}
}
