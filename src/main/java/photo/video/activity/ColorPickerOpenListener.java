/*
 * Opens the text color picker from the color tab. When the preview has text and the text input
 * layout is gone, it highlights the color tab and its label and shows a flower-wheel picker whose
 * live-selection, ok and cancel callbacks are the ColorPick listeners, each holding this object to
 * reach the screen. Otherwise it shows a toast and clears the color tab highlight. In both cases
 * it then hides the tool, effect, extra and font panels and resets the other four labels and tabs,
 * so the color tab is the only tab that can stay marked.
 */
package photo.video.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.thefocusteam.vmmastervideoeditor.R;

class ColorPickerOpenListener implements View.OnClickListener {
   /**
    * Shared with the dialog callbacks, which reach the activity through this field.
    */
   final VideoTextAndStickerScreen screen;
   /**
    * The color tab's label. It is handed to the ok and cancel listeners so they can unhighlight it
    * once the dialog closes.
    */
   private final TextView firstLabel;
   private final TextView secondLabel;
   private final TextView thirdLabel;
   private final TextView fourthLabel;
   private final TextView fifthLabel;

   ColorPickerOpenListener(VideoTextAndStickerScreen screen, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel) {
      this.screen = screen;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.fourthLabel = fourthLabel;
      this.fifthLabel = fifthLabel;
   }

   @Override
   public void onClick(View view) {
      // Same guard as the panel tabs: the preview must have text and the input layout must be GONE.
      if(!screen.previewText.getText().toString().equalsIgnoreCase("") && screen.textInputLayout.getVisibility() == View.GONE) {
         screen.colorTab.setBackgroundColor(screen.getResources().getColor(R.color.colorPrimaryDarkShadow));
         firstLabel.setTextColor(screen.getResources().getColor(R.color.white));
         // The picker always starts at white, whatever color the preview text currently has.
         ColorPickerDialogBuilder.with(this.screen.context, R.style.AppAlertDialog).setTitle("Choose color").initialColor(screen.getResources().getColor(R.color.white)).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setOnColorSelectedListener(new ColorPickerChangeListener(this)).setPositiveButton("ok", new ColorPickOkListener(this, firstLabel)).setNegativeButton("cancel", new ColorPickCancelListener(this, firstLabel)).build().show();
      } else {
         Toast.makeText(screen.context, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
         screen.colorTab.setBackgroundColor(0);
      }

      // This runs after either branch, so the panels close even when the guard fails.
      screen.toolPanel.setVisibility(View.GONE);
      screen.effectPanel.setVisibility(View.GONE);
      screen.extraPanel.setVisibility(View.GONE);
      screen.fontPanel.setVisibility(View.GONE);
      secondLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
      thirdLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
      fourthLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
      fifthLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
      screen.effectTab.setBackgroundColor(0);
      screen.extraTab.setBackgroundColor(0);
      screen.fontTab.setBackgroundColor(0);
      screen.toolTab.setBackgroundColor(0);
   }
}
