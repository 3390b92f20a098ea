package photo.video.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
   final VideoTextAndStickerScreen screen;
   private final Dialog dialog;

   FontItemClickListener(VideoTextAndStickerScreen screen, Dialog dialog) {
      this.screen = screen;
      this.dialog = dialog;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The index is stored before setFontStyle runs. The dialog closes only after the font is
      // applied.
      screen.selectedFontPosition = position;
      screen.setFontStyle(screen.selectedFontPosition);
      dialog.dismiss();
   }
}
