package photo.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

// SKELETON: finished with the photo picker.
public class ImageTextAdapter extends RecyclerView.Adapter<ImageTextHolder> {
    @Override
    public ImageTextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(ImageTextHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
