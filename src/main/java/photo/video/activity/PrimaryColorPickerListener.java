/*
 * Opens a flower-wheel color picker that starts at the app's primary color. Its ok choice becomes
 * the screen's shadowColor. It refuses with a toast while the preview text is empty or the text
 * input layout is not GONE.
 */
package photo.video.activity;

import android.view.View;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.thefocusteam.vmmastervideoeditor.R;

class PrimaryColorPickerListener implements View.OnClickListener {
   final VideoTextAndStickerScreen screen;

   PrimaryColorPickerListener(VideoTextAndStickerScreen screen) {
      this.screen = screen;
   }

   @Override
   public void onClick(View v) {
      // This is the panel tabs' guard inverted into an early return. Unlike the tabs, it leaves
      // every panel and tab highlight untouched.
      if(screen.previewText.getText().toString().equalsIgnoreCase("") || screen.textInputLayout.getVisibility() != View.GONE) {
         Toast.makeText(screen.context, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
         return;
      }
      ColorPickerDialogBuilder.with(screen.context, R.style.AppAlertDialog).setTitle("Choose color").initialColor(screen.getResources().getColor(R.color.colorPrimary)).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setOnColorSelectedListener(new PrimaryColorChangeListener(this)).setPositiveButton("ok", new PrimaryColorOkListener(this)).setNegativeButton("cancel", new PrimaryColorCancelListener(this)).build().show();
   }
}
