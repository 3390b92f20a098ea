/*
 * Cancel handler for the text color picker that undoes the highlight ColorPickerOpenListener set,
 * clearing the color tab and restoring its label's normal text color.
 */
package photo.video.activity;

import android.content.DialogInterface;
import android.widget.TextView;

import com.thefocusteam.vmmastervideoeditor.R;

class ColorPickCancelListener implements DialogInterface.OnClickListener {
   final ColorPickerOpenListener opener;
   private final TextView label;

   ColorPickCancelListener(ColorPickerOpenListener opener, TextView label) {
      this.opener = opener;
      this.label = label;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // 0 is the unselected tab state that the other listeners also reset to.
      opener.screen.colorTab.setBackgroundColor(0);
      label.setTextColor(opener.screen.getResources().getColor(R.color.text_color));
   }
}
