package photo.video.activity;

/**
 * The callback body is empty; the int it receives is ignored.
 */
class ColorPickerChangeListener implements com.b.a.h {
   final ColorPickerOpenListener screen;

   ColorPickerChangeListener(ColorPickerOpenListener screen) {
      this.screen = screen;
   }

   @Override
   public void a(int color) {}
}
