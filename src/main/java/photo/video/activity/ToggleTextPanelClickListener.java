/*
 * Click handler that toggles the extra panel of the text and sticker screen. When text exists and
 * the entry layout is hidden, it shows or hides the extra panel and closes the effect, font and
 * tool panels. It then resets the other four tabs' text colors and the tool, font, effect and
 * color tab backgrounds. Each time it acts, it also refills the options list with a horizontal
 * font style list.
 */
package photo.video.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.thefocusteam.vmmastervideoeditor.R;

import photo.video.adapter.FontStyleAdapter;

class ToggleTextPanelClickListener implements View.OnClickListener {
    final VideoTextAndStickerScreen screen;

    /**
     * Five tab labels handed in by the screen: firstTab is the one this listener highlights, and
     * the other four are reset on each toggle.
     */
    private final TextView firstTab;
    private final TextView secondTab;
    private final TextView thirdTab;
    private final TextView fourthTab;
    private final TextView fifthTab;

    ToggleTextPanelClickListener(
            VideoTextAndStickerScreen videotextandstickerscreen,
            TextView firstTab,
            TextView secondTab,
            TextView thirdTab,
            TextView fourthTab,
            TextView fifthTab
    ) {

        screen = videotextandstickerscreen;

        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
        this.fifthTab = fifthTab;
    }

    public void onClick(View view) {
        // Acts only when some text exists and the text entry layout is GONE. Otherwise a toast asks
        // for text.
        if (!screen.previewText.getText().toString().equalsIgnoreCase("")
                && screen.textInputLayout.getVisibility() == View.GONE) {
            // A hidden panel is shown with its tab highlighted. A shown panel is hidden with its tab
            // reset.
            if (screen.extraPanel.getVisibility() == View.GONE) {
                screen.extraPanel.startAnimation(
                        AnimationUtils.loadAnimation(
                                screen.getApplicationContext(),
                                R.anim.push_up_out
                        )
                );

                screen.extraPanel.startAnimation(
                        AnimationUtils.loadAnimation(
                                screen.getApplicationContext(),
                                R.anim.push_up_in
                        )
                );

                // VISIBLE, with the darker shadow color on extraTab and white text on firstTab,
                // marks this panel as the active one.
                screen.extraPanel.setVisibility(View.VISIBLE);
                screen.extraTab.setBackgroundColor(
                        screen.getResources().getColor(R.color.colorPrimaryDarkShadow)
                );
                this.firstTab.setTextColor(screen.getResources().getColor(R.color.white));
            } else {
                screen.extraPanel.startAnimation(
                        AnimationUtils.loadAnimation(
                                screen.getApplicationContext(),
                                R.anim.push_up_in
                        )
                );

                screen.extraPanel.startAnimation(
                        AnimationUtils.loadAnimation(
                                screen.getApplicationContext(),
                                R.anim.push_up_out
                        )
                );

                // Back to GONE, with a transparent extraTab background (color 0) and firstTab
                // restored to the normal text color.
                screen.extraPanel.setVisibility(View.GONE);
                screen.extraTab.setBackgroundColor(0);
                this.firstTab.setTextColor(screen.getResources().getColor(R.color.text_color));
            }
            // Runs in both branches, so the effect, font and tool panels are closed whichever way
            // the extra panel went.
            screen.effectPanel.setVisibility(View.GONE);
            screen.fontPanel.setVisibility(View.GONE);
            screen.toolPanel.setVisibility(View.GONE);
            this.secondTab.setTextColor(screen.getResources().getColor(R.color.text_color));
            this.thirdTab.setTextColor(screen.getResources().getColor(R.color.text_color));
            this.fourthTab.setTextColor(screen.getResources().getColor(R.color.text_color));
            this.fifthTab.setTextColor(screen.getResources().getColor(R.color.text_color));
            // Color 0 makes each of these tab backgrounds transparent.
            screen.toolTab.setBackgroundColor(0);
            screen.fontTab.setBackgroundColor(0);
            screen.effectTab.setBackgroundColor(0);
            screen.colorTab.setBackgroundColor(0);
            // A new FontStyleAdapter over fontList is created on every toggle and set with a new
            // horizontal layout manager.
            screen.fontStyleAdapter = new FontStyleAdapter(screen, screen.fontList);
            LinearLayoutManager linearLayoutManagerHorizontal = new LinearLayoutManager(screen, LinearLayoutManager.HORIZONTAL, false);
            screen.optionsRecyclerView.setLayoutManager(linearLayoutManagerHorizontal);
            screen.optionsRecyclerView.setAdapter(screen.fontStyleAdapter);
        } else {
            // Reached when previewText is empty or the entry layout is not GONE.
            Toast.makeText(
                    screen.context,
                    R.string.please_add_text_first,
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
