package photo.video.activity;

import android.view.View;

class DoneEditingClickListener implements View.OnClickListener {

    final VideoTextAndStickerScreen screen;

    DoneEditingClickListener(VideoTextAndStickerScreen videotextandstickerscreen) {
        screen = videotextandstickerscreen;
    }

    /**
     * currentOverlay is null until an overlay is added. Otherwise it leaves edit mode before
     * finishing.
     */
    public void onClick(View view) {
        if (screen.currentOverlay != null)
            screen.currentOverlay.setInEdit(false);
        screen.finishEditing();
    }
}
