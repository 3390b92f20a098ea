/*
 * Click handler for one music row: it makes that row the only checked one, calls onPlay(-1),
 * selects the track, sets musicChanged and refreshes the list.
 */
package photo.video.activity;

import android.view.View;

class MusicItemClickListener implements View.OnClickListener {

    final MusicListAdapter adapter;

    private final int position;

    MusicItemClickListener(MusicListAdapter adapter, int position) {
        this.adapter = adapter;

        this.position = position;
    }

    public void onClick(View view) {

        adapter.checkedItems.clear();
        adapter.checkedItems.put(position, true);
        adapter.screen.onPlay(-1);
        adapter.selectItem(position);
        adapter.screen.musicChanged = true;
        adapter.notifyDataSetChanged();

    }
}
