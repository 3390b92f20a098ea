/*
 * Toggles the font panel from its tab, with the same guard, animation and reset pattern as the
 * effect and tool toggles. A hidden panel opens highlighted and an open one closes unhighlighted,
 * while the tool, effect and extra panels and the other tabs and labels are reset. Unlike those
 * toggles, every click that passes the guard also builds a new PatternAdapter over the screen's
 * pattern items and binds it to the pattern list. It replaces screen.patternAdapter, which the
 * save and export listeners read to clear its preferences.
 */
package photo.video.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.thefocusteam.vmmastervideoeditor.R;

import photo.video.adapter.PatternAdapter;

class FontPanelToggleListener implements View.OnClickListener {
   final VideoTextAndStickerScreen screen;
   /**
    * The font tab's label. It is highlighted while the font panel is open.
    */
   private final TextView firstLabel;
   private final TextView secondLabel;
   private final TextView thirdLabel;
   private final TextView fourthLabel;
   private final TextView fifthLabel;

   FontPanelToggleListener(VideoTextAndStickerScreen screen, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel) {
      this.screen = screen;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.fourthLabel = fourthLabel;
      this.fifthLabel = fifthLabel;
   }

   @Override
   public void onClick(View view) {
      // Acts only when the preview has text and the text input layout is GONE.
      // Otherwise a toast is shown and nothing else changes.
      if(!screen.previewText.getText().toString().equalsIgnoreCase("") && screen.textInputLayout.getVisibility() == View.GONE) {
         // GONE means closed, and any other visibility is treated as open.
         if(screen.fontPanel.getVisibility() == View.GONE) {
            screen.fontPanel.startAnimation(AnimationUtils.loadAnimation(screen.getApplicationContext(), R.anim.push_up_out));
            screen.fontPanel.startAnimation(AnimationUtils.loadAnimation(screen.getApplicationContext(), R.anim.push_up_in));
            screen.fontPanel.setVisibility(View.VISIBLE);
            screen.fontTab.setBackgroundColor(screen.getResources().getColor(R.color.colorPrimaryDarkShadow));
            firstLabel.setTextColor(screen.getResources().getColor(R.color.white));
         } else {
            screen.fontTab.setBackgroundColor(0);
            firstLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
            screen.fontPanel.startAnimation(AnimationUtils.loadAnimation(screen.getApplicationContext(), R.anim.push_up_in));
            screen.fontPanel.startAnimation(AnimationUtils.loadAnimation(screen.getApplicationContext(), R.anim.push_up_out));
            screen.fontPanel.setVisibility(View.GONE);
         }

         // This runs in both branches, so no other panel stays open beside the font panel.
         screen.toolPanel.setVisibility(View.GONE);
         screen.effectPanel.setVisibility(View.GONE);
         screen.extraPanel.setVisibility(View.GONE);
         secondLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
         thirdLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
         fourthLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
         fifthLabel.setTextColor(screen.getResources().getColor(R.color.text_color));
         screen.effectTab.setBackgroundColor(0);
         screen.colorTab.setBackgroundColor(0);
         screen.extraTab.setBackgroundColor(0);
         screen.toolTab.setBackgroundColor(0);
         // The adapter is rebuilt even when the click closes the panel, and the previous adapter
         // instance is replaced.
         screen.patternAdapter = new PatternAdapter(screen, screen.patternItems);
         // A horizontal manager that is not reversed, so pattern items run left to right.
         LinearLayoutManager layoutManager = new LinearLayoutManager(screen.context, LinearLayoutManager.HORIZONTAL, false);
         screen.patternRecyclerView.setLayoutManager(layoutManager);
         screen.patternRecyclerView.setAdapter(screen.patternAdapter);
      } else {
         Toast.makeText(screen.context, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
      }

   }
}
