/*
 * Shows the app's settings screen, with a video-quality picker plus rows that rate, share or list
 * the app's publisher's apps in the store. onCreate finds the views, styles the toolbar and shows
 * the stored quality, then binds one click listener to all four rows, and changeSettingsWithId
 * routes each click by view id. The quality is stored as an index under "pref_key_video_quality",
 * defaulting to 2. That index selects both a label from R.array.video_resolution and an "H*W"
 * entry from R.array.video_height_width, which applyVideoQuality copies into
 * MyApplication.videoHeight and videoWidth.
 */
package photo.video.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.thefocusteam.vmmastervideoeditor.R;

import java.util.regex.Pattern;

import photo.video.MyApplication;
import photo.video.util.AppPreferences;
import photo.video.util.AppUtils;
import photo.video.util.FontUtils;
import photo.video.util.LogUtils;
import photo.video.view.CheckableRelativeLayout;

public class VideoSettingsScreen extends AppCompatActivity {
    private Toolbar toolbar;
    View.OnClickListener clickListener;

    CheckableRelativeLayout videoQualityLayout;

    TextView resolutionText;
    CheckableRelativeLayout rateAppLayout;
    CheckableRelativeLayout moreAppLayout;
    CheckableRelativeLayout shareAppLayout;
    AppPreferences prefs;

    /**
     * Sends every click to changeSettingsWithId, so one instance can serve all the rows.
     */
    private class ClickListener implements View.OnClickListener {
        private ClickListener() {
        }

        @Override
        public void onClick(View view) {

            changeSettingsWithId(view);
        }
    }

    /**
     * selectedValue marks the pre-checked item. On a pick, the index is saved under preferenceKey
     * before the label and dimensions are refreshed, because both re-read the preference rather
     * than taking the index directly.
     */
    final void showQualityDialog(String[] resolutionArray, String title, String preferenceKey, int selectedValue) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_MovieMaker_AlertDialog);

        builder.setTitle(title);
        // The dialog closes only through a choice or the Cancel button, not by back or by touching
        // outside it.
        builder.setCancelable(false);
        builder.setSingleChoiceItems(resolutionArray, selectedValue, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                AppPreferences.getInstance(VideoSettingsScreen.this.getApplicationContext()).putInt(preferenceKey, i);
                VideoSettingsScreen.this.updateResolutionText();
                try {
                    VideoSettingsScreen.this.applyVideoQuality();
                    dialog.dismiss();
                    showQualityWarning(resolutionArray, title, preferenceKey, selectedValue, i);

                } catch (Exception e) {
                    dialog.dismiss();
                    AppPreferences preferences = AppPreferences.getInstance(VideoSettingsScreen.this);
                    preferences.putInt("pref_key_video_quality", preferences.getInt("pref_key_video_quality", 0) - 1);
                    VideoSettingsScreen.this.updateResolutionText();
                    VideoSettingsScreen.this.applyVideoQuality();

                    showQualityWarning(resolutionArray, title, preferenceKey, selectedValue, i);


                }
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * Shows the chosen label in a warning after every pick. position must be a valid index into
     * resolutionArray. Both buttons just close the dialog, and the setting already saved stays in
     * effect.
     */
    final void showQualityWarning(String[] resolutionArray, String title, String preferenceKey, int selectedValue, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppAlertDialog);
        builder.setTitle("Warnning!");
        builder.setMessage("You selected video quality " + resolutionArray[position] + ",It may take more time to create.")
                .setCancelable(false)
                .setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();


                    }
                });
        builder.setNegativeButton("Select Another", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();

            }
        });
        builder.create().show();
    }

    private void initViews() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.videoQualityLayout = (CheckableRelativeLayout) findViewById(R.id.rlVideoQauality);
        this.resolutionText = (TextView) findViewById(R.id.tvResolution);
        this.rateAppLayout = (CheckableRelativeLayout) findViewById(R.id.rlRateapp);
        this.moreAppLayout = (CheckableRelativeLayout) findViewById(R.id.rlMoreapp);
        this.shareAppLayout = (CheckableRelativeLayout) findViewById(R.id.rlShareapp);
    }

    /**
     * Must run after initViews, because it uses toolbar and resolutionText. Toolbar text views get
     * the custom typeface before the toolbar becomes the action bar.
     */
    private void setupToolbar() {
        for (int i = 0; i < this.toolbar.getChildCount(); i++) {
            View view = this.toolbar.getChildAt(i);
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(FontUtils.getTypeface(this));
            }
        }
        setSupportActionBar(this.toolbar);
        ((TextView) findViewById(R.id.tvGeneral)).setTypeface(FontUtils.getTypeface(this));

        ((TextView) findViewById(R.id.tvVideoQuality)).setTypeface(FontUtils.getTypeface(this));

        // prefs is loaded here, but other methods fetch AppPreferences again instead of using this
        // field.
        prefs = AppPreferences.getInstance(this);
        updateResolutionText();
    }

    /**
     * The stored index (default 2) must lie within R.array.video_resolution. For example, a stored
     * 0 shows the first label.
     */
    final void updateResolutionText() {
        String[] resolutionArray = getResources().getStringArray(R.array.video_resolution);
        this.resolutionText.setText(resolutionArray[AppPreferences.getInstance(getApplicationContext()).getInt("pref_key_video_quality", 2)]);
    }

    private void bindClickListeners() {
        this.clickListener = new ClickListener();
        this.videoQualityLayout.setOnClickListener(this.clickListener);
        this.rateAppLayout.setOnClickListener(this.clickListener);
        this.moreAppLayout.setOnClickListener(this.clickListener);
        this.shareAppLayout.setOnClickListener(this.clickListener);


    }

    private void openRateApp() {


        // Opens this package's page in a store app through the market scheme. If no app handles
        // the intent, a toast is shown instead of crashing.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }

    }

    private void openMoreApps() {
        Intent i = new Intent(Intent.ACTION_VIEW);

        // Searches the store by the publisher name from AppUtils.developerName, with the same
        // toast fallback as openRateApp.
        i.setData(Uri.parse("market://search?q=pub:" + AppUtils.developerName));
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Splits an entry such as "720*1280" on a literal asterisk; Pattern.quote is needed because
     * split takes a regex and "*" is a metacharacter. That example gives videoHeight 720 and
     * videoWidth 1280. Bad entries throw, which showQualityDialog catches.
     */
    final void applyVideoQuality() {
        String[] stringArray = getResources().getStringArray(R.array.video_height_width);
        AppPreferences preferences = AppPreferences.getInstance(getApplicationContext());
        LogUtils.debug("TAG", "Setting VideoQuality value is:- " + stringArray[preferences.getInt("pref_key_video_quality", 2)]);
        MyApplication.videoHeight = Integer.parseInt(stringArray[preferences.getInt("pref_key_video_quality", 2)].split(Pattern.quote("*"))[0]);
        MyApplication.videoWidth = Integer.parseInt(stringArray[preferences.getInt("pref_key_video_quality", 2)].split(Pattern.quote("*"))[1]);
    }

    public void shareApp() {


        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        // Sends plain text naming the app with a Play Store link for this package.
        intent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.app_name) + " -Free App - Try it Now : https://play.google.com/store/apps/details?id=" + getPackageName());
        intent.setType("text/plain");
        startActivity(intent);
    }

    /**
     * Passes the current stored index, default 2, as the pre-checked item. Views with other ids
     * are ignored.
     */
    public void changeSettingsWithId(View view) {
        if (view.getId() == R.id.rlVideoQauality) {
            String[] stringArray = getResources().getStringArray(R.array.video_resolution);
            showQualityDialog(stringArray, "Video Quality", "pref_key_video_quality", AppPreferences.getInstance(getApplicationContext()).getInt("pref_key_video_quality", 2));
        } else if (view.getId() == R.id.rlShareapp) {
            shareApp();
        } else if (view.getId() == R.id.rlRateapp) {
            openRateApp();
        } else if (view.getId() == R.id.rlMoreapp) {
            openMoreApps();
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onBackPressed() {
        // Clears the keep-screen-on window flag before the activity closes.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onBackPressed();
    }

    /**
     * The layout must be set before initViews looks up views, and initViews must run before
     * setupToolbar and bindClickListeners, which use its fields.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        AppUtils.init(this);
        initViews();
        setupToolbar();
        bindClickListeners();
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's home arrow acts like the back button, and the item is still passed to the
        // superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
