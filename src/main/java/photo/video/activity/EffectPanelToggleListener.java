/*
 * Toggles the effect panel from its tab. When the guard passes, a hidden panel is shown with an
 * animation, and its tab and firstLabel are highlighted. A visible panel is unhighlighted and
 * hidden instead. Either way the other four labels are reset, the color, extra, font and tool tabs
 * are cleared, and the extra, font and tool panels are hidden, so at most one of the four panels
 * is open after a click.
 */
package photo.video.activity;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.thefocusteam.vmmastervideoeditor.R;

class EffectPanelToggleListener implements View.OnClickListener {
   final VideoTextAndStickerScreen screen;
   /**
    * The effect tab's label. It is the only label this class highlights. The other four belong to
    * the remaining tabs and are only reset here.
    */
   private final TextView firstLabel;
   private final TextView secondLabel;
   private final TextView thirdLabel;
   private final TextView fourthLabel;
   private final TextView fifthLabel;

   EffectPanelToggleListener(VideoTextAndStickerScreen screen, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel) {
      this.screen = screen;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.fourthLabel = fourthLabel;
      this.fifthLabel = fifthLabel;
   }

   @Override
   public void onClick(View view) {
      // Needs non-empty preview text and an input layout at View.GONE. Otherwise only a toast
      // is shown.
      if(!screen.previewText.getText().toString().equalsIgnoreCase("") && screen.textInputLayout.getVisibility() == View.GONE) {
         // Only GONE counts as closed. A panel left INVISIBLE would take the else branch and end
         // up GONE.
         if(screen.effectPanel.getVisibility() == View.GONE) {
            screen.effectPanel.startAnimation(AnimationUtils.loadAnimation(screen.getApplicationContext(), R.anim.push_up_out));
            screen.effectPanel.startAnimation(AnimationUtils.loadAnimation(screen.getApplicationContext(), R.anim.push_up_in));
            screen.effectPanel.setVisibility(View.VISIBLE);
            screen.effectTab.setBackgroundColor(screen.getResources().getColor(R.color.colorPrimaryDarkShadow));
            firstLabel.setTextColor(screen.getResources().getColor(R.color.white));
         } else {
            // The closing path clears the highlight before it starts the hide animation.
            screen.effectTab.setBackgroundColor(0);
            firstLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
            screen.effectPanel.startAnimation(AnimationUtils.loadAnimation(screen.getApplicationContext(), R.anim.push_up_in));
            screen.effectPanel.startAnimation(AnimationUtils.loadAnimation(screen.getApplicationContext(), R.anim.push_up_out));
            screen.effectPanel.setVisibility(View.GONE);
         }

         // These resets run in both toggle directions.
         secondLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
         thirdLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
         fourthLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
         fifthLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
         screen.colorTab.setBackgroundColor(0);
         screen.extraTab.setBackgroundColor(0);
         screen.fontTab.setBackgroundColor(0);
         screen.toolTab.setBackgroundColor(0);
         // The effect panel is left out here because the branch above has already set its
         // visibility.
         screen.extraPanel.setVisibility(View.GONE);
         screen.fontPanel.setVisibility(View.GONE);
         screen.toolPanel.setVisibility(View.GONE);
      } else {
         Toast.makeText(screen.context, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
      }

   }
}
