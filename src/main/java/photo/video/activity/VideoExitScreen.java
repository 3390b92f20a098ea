package photo.video.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.thefocusteam.vmmastervideoeditor.R;

/**
 * Shown when the user leaves the album: a list of app icons and a button that closes the app.
 * Back returns to the album.
 */
public class VideoExitScreen extends Activity {
    int[] appIcons = {R.drawable.app_icon1, R.drawable.app_icon2, R.drawable.app_icon3};

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exit);
        ((ListView) findViewById(R.id.appList)).setAdapter(new AppListAdapter(this));
        findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });
    }
}
