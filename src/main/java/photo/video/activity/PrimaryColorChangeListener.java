/*
 * Live-selection callback for the shadow color picker that ignores each color, so only the ok
 * button changes shadowColor.
 */
package photo.video.activity;

import com.flask.colorpicker.OnColorSelectedListener;

class PrimaryColorChangeListener implements OnColorSelectedListener {
   final PrimaryColorPickerListener opener;

   PrimaryColorChangeListener(PrimaryColorPickerListener opener) {
      this.opener = opener;
   }

   @Override
   public void onColorSelected(int color) {}
}
