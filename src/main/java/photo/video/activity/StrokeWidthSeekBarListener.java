/*
 * Draws an unshifted shadow in shadowColor around the preview text, using the seek bar progress as
 * its blur radius.
 */
package photo.video.activity;

import android.util.Log;
import android.widget.SeekBar;

class StrokeWidthSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   final VideoTextAndStickerScreen screen;

   StrokeWidthSeekBarListener(VideoTextAndStickerScreen screen) {
      this.screen = screen;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      Log.d("tag111", "Progress of Stroke : " + progress);
      // Progress 0 gives radius 0, which removes the shadow layer. Each call replaces any offset
      // the offset seek bar set.
      screen.previewText.setShadowLayer((float)progress, 0.0F, 0.0F, screen.shadowColor);
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {}

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {}
}
