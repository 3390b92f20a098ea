/*
 * Lists the images of the selected folder in a grid, each with a label giving how many times it
 * has been picked. No copy of the list is kept: getItem and getItemCount ask MyApplication by the
 * selected folder id on every call, so they follow the app state. When the hosting
 * VideoImageSelectionScreen came from preview, the constructor turns on the screen's static edit
 * mode and points tempImages at the list from getSelectedImages. Binding then takes counts from
 * those selections. Taps go to FolderClickListener, which reports through the callback given to
 * setItemClickListener.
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

import photo.video.MyApplication;
import photo.video.activity.VideoImageSelectionScreen;
import photo.video.model.ImageData;

public class FolderAdapter extends RecyclerView.Adapter<FolderHolder> {

    MyApplication app;
    Context context;
    private LayoutInflater inflater;
    private RequestManager requestManager;

    ItemClickCallback listener;
    VideoImageSelectionScreen screen;

    public FolderAdapter(Context context) {
        app = MyApplication.getInstance();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.requestManager = Glide.with(context);
        // The cast ties the adapter to VideoImageSelectionScreen; any other Context throws
        // ClassCastException.
        screen = ((VideoImageSelectionScreen) context);
        if (screen.isFromPreview) {
            VideoImageSelectionScreen.isEditMode = true;
            VideoImageSelectionScreen.tempImages = app.getSelectedImages();
        }

    }

    public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.items_by_folder, parent, false);
        return new FolderHolder(this, view);
    }

    public ImageData getItem(int index) {
        return app.getImageByAlbum(app.getSelectedFolderId()).get(index);
    }

    public void onBindViewHolder(FolderHolder holder, int position) {
        final ImageData item = getItem(position);
        holder.countLabel.setSelected(true);
        // A count of 0 leaves the label blank; "%01d" prints a count of 3 as "3".
        holder.countLabel.setText(item.imageCount == 0 ? "" : String.format("%01d", item.imageCount));
        requestManager.load(item.imagePath).into(holder.thumbnail);
        // Color 0 is fully transparent, so an item with no count shows no dark backdrop.
        holder.countLabel.setBackgroundColor(item.imageCount == 0 ? 0 : context.getResources().getColor(R.color.transparent_black));
        // Edit mode is cleared once no temp images remain; in this adapter only the constructor
        // sets it again.
        if (VideoImageSelectionScreen.tempImages.size() == 0)
            VideoImageSelectionScreen.isEditMode = false;
        // In edit mode the count shown comes from the selected entry whose path matches this
        // item's, replacing the folder item's own count; if several match, the last one wins.
        if ((screen.isFromPreview) && (VideoImageSelectionScreen.isEditMode)) {
            for (int i = 0; i < app.getSelectedImages().size(); i++) {
                final ImageData selected = app.getSelectedImages().get(i);
                if (selected.imagePath.equals(item.imagePath)) {
                    holder.countLabel.setText(String.format("%01d", selected.imageCount));
                    holder.countLabel.setBackgroundColor(context.getResources().getColor(R.color.transparent_black));
                }
            }
        }
        // A new listener is made on each bind so it carries this row's item and position.
        holder.clickArea.setOnClickListener(new FolderClickListener(this, holder, item, position));
    }

    public void setItemClickListener(ItemClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return app.getImageByAlbum(app.getSelectedFolderId()).size();
    }
}
