/*
 * Opens the text-and-sticker screen for one selected image when its edit button is tapped. The
 * image's index goes both into MyApplication.editImagePosition and into the intent extra
 * "position".
 */
package photo.video.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import photo.video.MyApplication;
import photo.video.activity.VideoTextAndStickerScreen;

class EditItemClickListener implements View.OnClickListener {
    final SelectedImageAdapter owner;
    private final int position;

    EditItemClickListener(SelectedImageAdapter adapter, int position) {
        super();
        owner = adapter;
        this.position = position;
    }

    /**
     * The adapter's context is cast to Activity so the result comes back under request code 999;
     * any other kind of Context throws ClassCastException here.
     */
    public void onClick(View view) {
        Intent i = new Intent(owner.context, VideoTextAndStickerScreen.class);
        MyApplication.editImagePosition = position;
        i.putExtra("position", position);
        ((Activity) owner.context).startActivityForResult(i, 999);
    }

}
