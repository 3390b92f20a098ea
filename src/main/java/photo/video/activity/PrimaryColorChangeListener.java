package photo.video.activity;

/**
 * The callback body is empty; the int it receives is ignored.
 */
class PrimaryColorChangeListener implements com.b.a.h {
   final PrimaryColorPickerListener screen;

   PrimaryColorChangeListener(PrimaryColorPickerListener screen) {
      this.screen = screen;
   }

   @Override
   public void a(int color) {}
}
