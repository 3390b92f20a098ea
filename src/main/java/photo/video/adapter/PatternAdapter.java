/*
 * Shows pattern images from the given resource ids and outlines the chosen one. The index is kept
 * in the "positionPref" preferences under the key "position". PatternClickListener writes it and
 * every bind reads it back.
 */
package photo.video.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.thefocusteam.vmmastervideoeditor.R;

public class PatternAdapter extends RecyclerView.Adapter<PatternHolder> {
	
	private int[] patterns;
    private LayoutInflater inflater;
    Context context;

    int selectedIndex = 0;
    public int position = 0;

    public SharedPreferences prefs;

    public PatternAdapter(Context context, int[] patterns) {
        this.context = context;
        this.patterns = patterns;
        inflater = LayoutInflater.from(context);
        prefs = context.getSharedPreferences("positionPref", Context.MODE_PRIVATE);
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is reused only for its own row.
        return position;
    }

    @Override
    public PatternHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null parent, so the item root's layout params are not resolved against the list.
        View view = inflater.inflate(R.layout.raw_font_pattern, null);
        return new PatternHolder(this, view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void onBindViewHolder(PatternHolder holder, int position) {
        // Each entry of patterns must be a drawable resource id.
        holder.image.setImageResource(patterns[position]);

        // Kept under "position", a key apart from the font key in the same preferences, so the two
        // choices never overwrite each other; defaults to 0.
        this.position = prefs.getInt("position", 0);

        if (this.position == position)
            holder.image.setBackgroundResource(R.drawable.out_line);
        else
            holder.image.setBackgroundResource(0);

        holder.image.setOnClickListener(new PatternClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return patterns.length;
    }

}
