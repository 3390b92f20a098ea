/*
 * Turns the styled preview text into a bitmap. With empty preview text it only shows a toast.
 * Otherwise it copies the preview's drawing cache into a detached ImageView, converts that view to
 * a bitmap, passes the bitmap through prepareBitmap, stores it in the static textBitmap, saves it
 * and closes the text dialog.
 */
package photo.video.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.thefocusteam.vmmastervideoeditor.R;

class ExportTextBitmapListener implements View.OnClickListener {
   final VideoTextAndStickerScreen screen;

   ExportTextBitmapListener(VideoTextAndStickerScreen screen) {
      this.screen = screen;
   }

   @Override
   public void onClick(View view) {
      if(screen.previewText.getText().toString().equals("")) {
        Toast.makeText(screen.context, R.string.add_text_first_to_continue, Toast.LENGTH_SHORT).show();
      } else {
         // This ImageView is never added to a layout. It only wraps the cached image so it can be
         // handed to getBitmapFromView.
         ImageView textImage = new ImageView(screen.getApplicationContext());
         screen.previewText.buildDrawingCache();
         textImage.setImageBitmap(screen.previewText.getDrawingCache());
         textImage.setVisibility(View.GONE);
         VideoTextAndStickerScreen.textBitmap = VideoTextAndStickerScreen.getBitmapFromView(textImage);
         VideoTextAndStickerScreen.textBitmap = screen.prepareBitmap(VideoTextAndStickerScreen.textBitmap);
         screen.saveBitmap(VideoTextAndStickerScreen.textBitmap);
         screen.textDialog.dismiss();
         // A stored position below -1 wipes the matching adapter's preferences. A missing key
         // reads as 0, so nothing is cleared in that case.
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
}
