/*
 * Binds one row per album folder id from MyApplication, showing that folder's first image through
 * Glide with the folder's name. A tap stores the folder id as the selected one in MyApplication,
 * then hands the row's view and that first image to the ItemClickCallback if one is set.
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
import photo.video.model.ImageData;

/**
 * Lists the image folders, each row with the folder's first image and its name. A tap selects the
 * folder and passes that first image to the listener.
 */
public class ImageTextAdapter extends RecyclerView.Adapter<ImageTextHolder> {

    MyApplication app;
    private LayoutInflater inflater;
    private RequestManager requestManager;
    private ArrayList<String> folderIds;

    ItemClickCallback listener;

    public ImageTextAdapter(Context context) {
        app = MyApplication.getInstance();
        inflater = LayoutInflater.from(context);
        requestManager = Glide.with(context);
        // The folder ids are read once here; getItemCount and onBindViewHolder both work from this
        // list.
        folderIds = app.getAllAlbum();
    }

    public void setItemClickListener(ItemClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public ImageTextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageTextHolder(this, inflater.inflate(R.layout.items_by_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageTextHolder holder, int position) {
        final String folderId = folderIds.get(position);
        // get(0) needs each listed folder to hold at least one image; an empty one throws
        // IndexOutOfBoundsException.
        final ImageData first = app.getImageByAlbum(folderId).get(0);
        holder.label.setText(first.folderName);
        requestManager.load(first.imagePath).into(holder.image);
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                app.setSelectedFolderId(folderId);
                // listener is read at tap time, so a callback set after binding still takes
                // effect, and the selected folder is stored even when none is set.
                if (listener != null)
                    listener.onItemClick(view, first);
            }
        });
    }

    @Override
    public int getItemCount() {
        return folderIds.size();
    }
}
