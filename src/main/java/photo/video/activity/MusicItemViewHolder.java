/*
 * View holder for a music list row, keeping its adapter and the CheckBox with id radioMusicName
 * that shows the track title and checked state.
 */
package photo.video.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.thefocusteam.vmmastervideoeditor.R;

public class MusicItemViewHolder extends RecyclerView.ViewHolder {
    final MusicListAdapter adapter;
    public CheckBox checkBox;

    public MusicItemViewHolder(MusicListAdapter musiclistadapter, View v) {
        super(v);
        adapter = musiclistadapter;
        checkBox = (CheckBox) v.findViewById(R.id.radioMusicName);
    }
}
