/*
 * Forwards every touch event on the view to the given GestureDetector and returns the detector's
 * result, so the touch counts as consumed only when the detector handled it.
 */
package photo.video.activity;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener {
   final VideoTextAndStickerScreen screen;
   private final GestureDetector detector;

   GestureTouchListener(VideoTextAndStickerScreen screen, GestureDetector detector) {
      this.screen = screen;
      this.detector = detector;
   }

   @SuppressLint("ClickableViewAccessibility")
   @Override
   public boolean onTouch(View v, MotionEvent event) {
      return this.detector.onTouchEvent(event);
   }
}
