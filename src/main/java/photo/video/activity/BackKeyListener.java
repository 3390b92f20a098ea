package photo.video.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

/**
 * Key handler for the text dialog.
 */
class BackKeyListener implements DialogInterface.OnKeyListener {
   final VideoTextAndStickerScreen screen;

   BackKeyListener(VideoTextAndStickerScreen screen) {
      this.screen = screen;
   }

   @Override
   public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      // Dismiss the dialog when the back key is released
      boolean retValue = true;
      // Only a completed, uncanceled back release closes the dialog. Every other key returns
      // false, so the dialog's default handling still runs.
      if((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP) && !event.isCanceled()) {
         screen.textDialog.dismiss();
         // Return true to prevent this event from bubbling up any further
      } else {
         Intent intent = new Intent(screen, VideoImageSelectionScreen.class).putExtra("position", screen.position);
         retValue = false;
      }
      return retValue;
   }
}
