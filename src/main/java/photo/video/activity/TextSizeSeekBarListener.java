/*
 * Sets the preview text size from the seek bar and records it as selectedSize for later renders.
 */
package photo.video.activity;

import android.widget.SeekBar;

class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   final VideoTextAndStickerScreen screen;

   TextSizeSeekBarListener(VideoTextAndStickerScreen screen) {
      this.screen = screen;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // The offset of 30 sets the minimum: progress 0 gives 30 and progress 20 gives 50.
      // setTextSize reads the value as scaled pixels.
      screen.selectedSize = progress + 30;
      screen.previewText.setTextSize((float)screen.selectedSize);
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {}

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {}
}
