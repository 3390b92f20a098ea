/*
 * Moves the preview text's shadow diagonally as the seek bar moves.
 */
package photo.video.activity;

import android.widget.SeekBar;

class ShadowOffsetSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   final VideoTextAndStickerScreen screen;

   ShadowOffsetSeekBarListener(VideoTextAndStickerScreen screen) {
      this.screen = screen;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Progress is shifted by 10 so the shadow can fall either way. Progress 0 gives an offset of
      // -10, 10 gives none, and 15 gives +5 on both axes. The radius stays at 2.
      screen.previewText.setShadowLayer(2.0F, (float)(progress - 10), (float)(progress - 10), screen.shadowColor);
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {}

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {}
}
