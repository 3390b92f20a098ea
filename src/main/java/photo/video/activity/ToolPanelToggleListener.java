/*
 * Toggles the tool panel from its tab. Past the guard, a closed panel slides in and highlights its
 * tab and firstLabel, while an open panel loses the highlight and slides out. Then the effect,
 * font and extra panels are hidden and the color, effect, extra and font tabs and the other four
 * labels are reset, so only the tool tab can remain marked.
 */
package photo.video.activity;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.thefocusteam.vmmastervideoeditor.R;

class ToolPanelToggleListener implements View.OnClickListener {

   final VideoTextAndStickerScreen screen;
   /**
    * The tool tab's label. The other four labels are only ever reset by this class.
    */
   private final TextView firstLabel;
   private final TextView secondLabel;
   private final TextView thirdLabel;
   private final TextView fourthLabel;
   private final TextView fifthLabel;

   ToolPanelToggleListener(VideoTextAndStickerScreen screen, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel) {
      this.screen = screen;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.fourthLabel = fourthLabel;
      this.fifthLabel = fifthLabel;
   }

   @Override
   public void onClick(View view) {
      // Requires non-empty preview text and an input layout at GONE. Otherwise only a toast is
      // shown.
      if(!screen.previewText.getText().toString().equalsIgnoreCase("") && screen.textInputLayout.getVisibility() == View.GONE) {
         // GONE is the closed state, and every other visibility takes the closing branch.
         if(screen.toolPanel.getVisibility() == View.GONE) {
            screen.toolPanel.startAnimation(AnimationUtils.loadAnimation(screen.getApplicationContext(), R.anim.push_up_out));
            screen.toolPanel.startAnimation(AnimationUtils.loadAnimation(screen.getApplicationContext(), R.anim.push_up_in));
            screen.toolPanel.setVisibility(View.VISIBLE);
            screen.toolTab.setBackgroundColor(screen.getResources().getColor(R.color.colorPrimaryDarkShadow));
            firstLabel.setTextColor(screen.getResources().getColor(R.color.white));
         } else {
            screen.toolTab.setBackgroundColor(0);
            firstLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
            screen.toolPanel.startAnimation(AnimationUtils.loadAnimation(screen.getApplicationContext(), R.anim.push_up_in));
            screen.toolPanel.startAnimation(AnimationUtils.loadAnimation(screen.getApplicationContext(), R.anim.push_up_out));
            screen.toolPanel.setVisibility(View.GONE);
         }

         // These run in both directions, so opening the tool panel closes any other open panel.
         screen.effectPanel.setVisibility(View.GONE);
         screen.fontPanel.setVisibility(View.GONE);
         screen.extraPanel.setVisibility(View.GONE);
         secondLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
         thirdLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
         fourthLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
         fifthLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
         screen.effectTab.setBackgroundColor(0);
         screen.colorTab.setBackgroundColor(0);
         screen.extraTab.setBackgroundColor(0);
         screen.fontTab.setBackgroundColor(0);
      } else {
         Toast.makeText(screen.context, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
      }

   }
}
