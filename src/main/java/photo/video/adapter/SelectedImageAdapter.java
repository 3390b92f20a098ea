/*
 * Shows the app's selected images in order as a reorderable grid with remove and edit buttons. No
 * copy is kept: every call reads MyApplication's selected list, so reorders and removals act on
 * that shared list. Remove taps go to SelectedItemClickListener and edit taps to
 * EditItemClickListener, both built on each bind with the row's position.
 */
package photo.video.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.thefocusteam.vmmastervideoeditor.R;

import java.util.ArrayList;

import photo.video.MyApplication;
import photo.video.activity.VideoImageEditScreen;
import photo.video.model.ImageData;

public class SelectedImageAdapter extends RecyclerView.Adapter<SelectedImageHolder> {

    MyApplication app;
    Context context;
    private LayoutInflater inflater;
    private RequestManager requestManager;

    ItemClickCallback listener;
    /**
     * A type of typeHidden makes onCreateViewHolder create the row invisible.
     */
    final int typeDefault = 0, typeHidden = 1;

    public SelectedImageAdapter(Context context) {
        this.context = context;
        this.app = MyApplication.getInstance();
        this.inflater = LayoutInflater.from(context);
        this.requestManager = Glide.with(context);
    }

    /**
     * The row view is made invisible when the type check gives typeHidden; onBindViewHolder makes
     * every bound row visible again.
     */
    public SelectedImageHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.grid_selected_item, parent, false);
        SelectedImageHolder holder = new SelectedImageHolder(this, view);
        if (getItemViewType(position) == typeHidden)
            view.setVisibility(View.INVISIBLE);
        else
            view.setVisibility(View.VISIBLE);
        return holder;
    }

    public ImageData getItem(int index) {
        ArrayList<ImageData> temp = app.getSelectedImages();
        // An index past the end gives an empty ImageData instead of throwing; index 5 of a 5-item
        // list is one such case.
        if (temp.size() <= index) {
            return new ImageData();
        }
        return temp.get(index);
    }

    /**
     * Moves the entry at start to end, shifting the ones between by one, as notifyItemMoved reports.
     */
    public synchronized void swapItems(int start, int end) {
        // remove(start) runs before add, so end indexes the shortened list: moving 0 to 2 in
        // [A,B,C] gives [B,C,A].
        app.getSelectedImages().add(end, app.getSelectedImages().remove(start));
        notifyItemMoved(start, end);
    }

    public void onBindViewHolder(SelectedImageHolder holder, int position) {
        holder.itemView.setVisibility(View.VISIBLE);
        final ImageData item = getItem(position);
        requestManager.load(item.imagePath).into(holder.thumbnail);

        // At least two images must stay selected
        if (getItemCount() <= 2) {
            // With two or fewer images, no remove button shows.
            holder.removeButton.setVisibility(View.GONE);
        } else {
            holder.removeButton.setVisibility(View.VISIBLE);
        }
        // The edit button is only made visible when the static flag is set; nothing here hides it,
        // so otherwise its visibility comes from the layout or an earlier bind.
        if (VideoImageEditScreen.isEditEnabled) {
            holder.editButton.setVisibility(View.VISIBLE);
        }
        holder.removeButton.setOnClickListener(new SelectedItemClickListener(this, position, item));

        holder.editButton.setOnClickListener(new EditItemClickListener(this, position));

    }

    public void setItemClickListener(ItemClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return app.getSelectedImages().size();
    }

}
