/*
 * Lists every value of the Theme enum in enum order with a thumbnail, boxing the one equal to the
 * app's selected theme. themeIds pairs thumbnails with themes by position only, so both must keep
 * the same order, with one thumbnail for each theme. Taps go to ThemeClickListener, which switches
 * the theme and calls downloadTheme to delete the old theme's directory.
 */
package photo.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.thefocusteam.vmmastervideoeditor.R;
import com.video.theme.model.Theme;

import java.util.ArrayList;
import java.util.Arrays;

import photo.video.MyApplication;
import photo.video.activity.VideoPreviewScreen;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeHolder> {

    MyApplication app;
    VideoPreviewScreen screen;
    private LayoutInflater inflater;

    ArrayList<Theme> themes;

    private int[] themeIds = {R.drawable.t1, R.drawable.t2, R.drawable.t3, R.drawable.t4,
            R.drawable.t5, R.drawable.t6, R.drawable.t7, R.drawable.t8, R.drawable.t9, R.drawable.t10,
            R.drawable.t11, R.drawable.t12, R.drawable.t13, R.drawable.t14, R.drawable.t15, R.drawable.t16,
            R.drawable.t17, R.drawable.t18, R.drawable.t19};

    public ThemeAdapter(VideoPreviewScreen screen) {
        app = MyApplication.getInstance();
        this.screen = screen;
        // A mutable list of Theme.values(), read by position in bind and by the click listener.
        themes = new ArrayList<>(Arrays.asList(Theme.values()));
        inflater = LayoutInflater.from(screen);
    }

    /**
     * Runs FileUtils.deleteThemeDir for the named folder on a new thread and returns at once.
     */
    final void downloadTheme(final String folderName) {
        new ThemeDownloadThread(this, folderName).start();
    }

    public ThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.movie_theme_items, parent, false);
        return new ThemeHolder(this, view);
    }

    public void onBindViewHolder(ThemeHolder holder, int position) {
        final Theme item = themes.get(position);
        // Throws ArrayIndexOutOfBoundsException if there are more themes than the 19 thumbnails.
        final int id = themeIds[position];

        Glide.with(app).load(id).into(holder.thumbnail);

        // Compared by identity, which is exact for enum constants.
        if (item == app.selectedTheme)
            holder.thumbnail.setBackgroundResource(R.drawable.selectimages_box);
        else holder.thumbnail.setBackgroundResource(0);

        holder.clickArea.setOnClickListener(new ThemeClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

}
