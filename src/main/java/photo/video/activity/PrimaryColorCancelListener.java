/*
 * Cancel handler for the shadow color picker. It does nothing, so shadowColor keeps its previous
 * value.
 */
package photo.video.activity;

import android.content.DialogInterface;

class PrimaryColorCancelListener implements DialogInterface.OnClickListener {
   final PrimaryColorPickerListener opener;

   PrimaryColorCancelListener(PrimaryColorPickerListener opener) {
      this.opener = opener;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {

   }
}
