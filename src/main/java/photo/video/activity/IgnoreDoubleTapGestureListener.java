/*
 * Gesture callbacks that claim double taps but do nothing with them. Every other gesture keeps the
 * default results of SimpleOnGestureListener.
 */
package photo.video.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

class IgnoreDoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
   final VideoTextAndStickerScreen screen;

   IgnoreDoubleTapGestureListener(VideoTextAndStickerScreen screen) {
      this.screen = screen;
   }

   @Override
   public boolean onDoubleTap(MotionEvent event) {
      // Consume double taps without acting on them
      return true;
   }
}
