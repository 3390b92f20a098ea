package photo.video.activity;

import android.view.View;
import android.widget.Toast;

import com.thefocusteam.vmmastervideoeditor.R;

class PrimaryColorPickerListener implements View.OnClickListener {
   final VideoTextAndStickerScreen screen;

   PrimaryColorPickerListener(VideoTextAndStickerScreen screen) {
      this.screen = screen;
   }

   @Override
   public void onClick(View v) {
      // Same guard as the panel tabs, checked up front. Unlike the text color tab, this one
      // changes no panels or tab highlights.
      if(screen.previewText.getText().toString().equalsIgnoreCase("") || screen.textInputLayout.getVisibility() != 8) {
         Toast.makeText(screen.context, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
         return;
      }
      // The dialog starts from colorPrimary.
      com.b.a.a.b.a(screen.context, R.style.AppAlertDialog).a("Choose color").a(screen.getResources().getColor(R.color.colorPrimary)).a(com.b.a.f.FLOWER).b(12).a(new PrimaryColorChangeListener(this)).a("ok", new PrimaryColorOkListener(this)).a("cancel", new PrimaryColorCancelListener(this)).a().show();
   }
}
