/*
 * RecyclerView adapter that shows tracks as checkable rows. checkedItems records which row is
 * checked, row 0 at first, and bindMusicItem gives each row a MusicItemClickListener for its
 * position. selectItem keeps selectedPosition in step with the screen and reloads the file only
 * when the position changes.
 */
package photo.video.activity;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.thefocusteam.vmmastervideoeditor.R;

import java.util.ArrayList;

import photo.video.model.MusicTrack;

public class MusicListAdapter extends RecyclerView.Adapter<MusicItemViewHolder> {

    final VideoSongEditScreen screen;
    /**
     * Starts at 0, matching the row the constructor checks.
     */
    int selectedPosition = 0;
    SparseBooleanArray checkedItems = new SparseBooleanArray();
    private ArrayList<MusicTrack> items;

    public MusicListAdapter(VideoSongEditScreen videosongeditscreen, ArrayList<MusicTrack> arrayList) {
        screen = videosongeditscreen;

        items = arrayList;
        checkedItems.put(0, true);
    }

    public MusicItemViewHolder onCreateViewHolder(ViewGroup group, int i) {
        View v = LayoutInflater.from(group.getContext()).inflate(R.layout.music_list_items, group, false);
        return new MusicItemViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(MusicItemViewHolder musicitemviewholder, int i) {
        bindMusicItem(musicitemviewholder, i);
    }

    public void selectItem(int pos) {
        if (selectedPosition != pos) {
            // Reads from screen.musicList rather than items, using the same position for both.
            screen.selectedTrack = screen.musicList.get(pos);
            screen.musicPath = screen.selectedTrack.getPath();
            screen.loadFromFile();
        }
        // Updated in both cases, so picking the same row twice does not reload.
        selectedPosition = pos;
    }

    public void bindMusicItem(MusicItemViewHolder musicitemviewholder, int i) {
        MusicTrack p = items.get(i);

        musicitemviewholder.checkBox.setText(p.title);
        // Rows not in checkedItems default to unchecked.
        musicitemviewholder.checkBox.setChecked(checkedItems.get(i, false));
        musicitemviewholder.checkBox.setOnClickListener(new MusicItemClickListener(this, i));
    }

    public int getItemCount() {
        return items.size();
    }
}
