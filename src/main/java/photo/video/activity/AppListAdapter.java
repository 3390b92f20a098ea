/*
 * Feeds the exit screen's array of drawable resource ids into a list, one icon per row, and starts
 * a scale animation on each icon as its row is bound. Even positions get one animation and odd
 * positions the other, so neighbouring rows alternate.
 */
package photo.video.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.thefocusteam.vmmastervideoeditor.R;

class AppListAdapter extends BaseAdapter {
    final VideoExitScreen screen;


    /**
     * Both animations are loaded once and shared by every row that uses them.
     */
    Animation oddAnimation, evenAnimation;

    public AppListAdapter(VideoExitScreen screen) {
        super();
        this.screen = screen;
        oddAnimation = AnimationUtils.loadAnimation(screen,
                R.anim.exit_scale_anim1);
        evenAnimation = AnimationUtils.loadAnimation(screen,
                R.anim.exit_scale_anim2);
    }

    @Override
    public int getCount() {
        // The row count follows the screen's icon array, so that array must exist before the list
        // asks for views.
        return screen.appIcons.length;
    }

    @Override
    public Object getItem(int position) {
        return screen.appIcons[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only gets the new icon.
        if (convertView == null) {
            convertView = LayoutInflater.from(screen).inflate(R.layout.row_applist,
                    parent, false);
        }
        ImageView imgAppIcon = (ImageView) convertView.findViewById(R.id.imgAppIcon);
        imgAppIcon.setImageResource(screen.appIcons[position]);

        // For example, position 0 uses evenAnimation and position 1 uses oddAnimation.
        if (position % 2 == 0) {
            imgAppIcon.startAnimation(evenAnimation);
        } else {
            imgAppIcon.startAnimation(oddAnimation);
        }

        return convertView;
    }
}
