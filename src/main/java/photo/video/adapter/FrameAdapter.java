/*
 * Lists overlay frames for VideoPreviewScreen; index 0 means no frame and the rest are drawable
 * resources. The screen's current frame id decides which thumbnail gets the selection box. Each
 * tap goes to FrameClickListener with the row's id and position, and that listener updates the
 * screen.
 */
package photo.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.thefocusteam.vmmastervideoeditor.R;

import photo.video.MyApplication;
import photo.video.activity.VideoPreviewScreen;

public class FrameAdapter extends RecyclerView.Adapter<FrameHolder> {

    VideoPreviewScreen screen;
    private LayoutInflater inflater;
    private MyApplication app;

    /**
     * Position of the row last tapped; FrameClickListener refreshes that row before moving the
     * selection.
     */
    int selectedIndex = 0;

    private int[] frameIds = {R.drawable.ic_frame_none, R.drawable.f1, R.drawable.f2,
            R.drawable.f3, R.drawable.f4, R.drawable.f5, R.drawable.f6, R.drawable.f7, R.drawable.f8,
            R.drawable.f9,
            R.drawable.f10, R.drawable.f11, R.drawable.f12, R.drawable.f13, R.drawable.f14, R.drawable.f15,
            R.drawable.f16,
            R.drawable.f17, R.drawable.f18, R.drawable.f19, R.drawable.f20};

    public FrameAdapter(VideoPreviewScreen screen) {
        this.screen = screen;
        app = MyApplication.getInstance();
        inflater = LayoutInflater.from(screen);
    }

    /**
     * No bounds check: index must be below frameIds.length, which is 21.
     */
    public int getFrameId(int index) {
        return frameIds[index];
    }


    public FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.movie_theme_items, parent, false);
        return new FrameHolder(this, view);
    }

    public void onBindViewHolder(FrameHolder holder, int position) {

        // The first entry stands for "no frame" and uses a transparent drawable
        int id = (position == 0) ? R.drawable.ic_trans : getFrameId(position);

        holder.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);

        // The thumbnail always shows frameIds[position], so row 0 shows ic_frame_none even though
        // its id is ic_trans.
        Glide.with(app).load(frameIds[position]).into(holder.thumbnail);

        // A current frame of 0 boxes row 0. Otherwise the row whose id equals the current frame is
        // boxed, so row 0 is boxed in that case only if the screen holds the ic_trans id.
        if (screen.getFrame() == 0) {
            if (position == 0)
                holder.thumbnail.setBackgroundResource(R.drawable.selectimages_box);
            else
                holder.thumbnail.setBackgroundResource(0);
        } else if (id == screen.getFrame())
            holder.thumbnail.setBackgroundResource(R.drawable.selectimages_box);
        else holder.thumbnail.setBackgroundResource(0);
        holder.clickArea.setOnClickListener(new FrameClickListener(this, id, position));
    }

    @Override
    public int getItemCount() {
        return frameIds.length;
    }
}
