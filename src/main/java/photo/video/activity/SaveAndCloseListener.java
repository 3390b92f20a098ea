/*
 * Closes the text dialog without exporting a bitmap, then applies the same cleanup as the export
 * path: a stored position or posOfFontStyle below -1 clears the matching adapter's preferences.
 */
package photo.video.activity;

import android.view.View;

class SaveAndCloseListener implements View.OnClickListener {
   final VideoTextAndStickerScreen screen;

   SaveAndCloseListener(VideoTextAndStickerScreen screen) {
      this.screen = screen;
   }

   @Override
   public void onClick(View v) {
      screen.textDialog.dismiss();
      int position = screen.sharedPreferences.getInt("position", 0);
      int fontStylePosition = screen.sharedPreferences.getInt("posOfFontStyle", 0);
      if(position < -1) {
         screen.patternAdapter.prefs.edit().clear().commit();
      }

      if(fontStylePosition < -1) {
         screen.fontStyleAdapter.prefs.edit().clear().commit();
      }

   }
}
