/*
 * Item-click callback that makes the image selection screen's album adapter redraw its rows after
 * any item click.
 */
package photo.video.activity;

import android.view.View;

import photo.video.adapter.ItemClickCallback;

class AdapterRefreshListener implements ItemClickCallback {

    final VideoImageSelectionScreen screen;

    AdapterRefreshListener(VideoImageSelectionScreen screen) {
        this.screen=screen;
    }

    @Override
    public void onItemClick(View v, Object item) {
        // The clicked view and item are ignored, and the whole album list is rebound.
        screen.albumAdapter.notifyDataSetChanged();
    }
}
