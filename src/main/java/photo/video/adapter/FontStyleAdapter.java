/*
 * Shows one row per font asset name, each label drawn in its own typeface, with an outline around
 * the chosen one. The chosen index is kept in the "positionPref" shared preferences under
 * "posOfFontStyle". FontStyleClickListener writes it, and every bind reads it back, so the choice
 * outlives the adapter.
 */
package photo.video.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.thefocusteam.vmmastervideoeditor.R;

public class FontStyleAdapter extends RecyclerView.Adapter<FontStyleHolder> {

    private String[] fontNames;
    private LayoutInflater inflater;
    Context context;

    int selectedIndex = 0;
    public int position = 0;

    public SharedPreferences prefs;

    public FontStyleAdapter(Context context, String[] fontNames) {
        this.context = context;
        this.fontNames = fontNames;
        inflater = LayoutInflater.from(context);
        prefs = context.getSharedPreferences("positionPref", Context.MODE_PRIVATE);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same row.
        return position;
    }

    @Override
    public FontStyleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's layout params are not resolved against
        // the list.
        View view = inflater.inflate(R.layout.raw_font_style, null);
        return new FontStyleHolder(this, view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void onBindViewHolder(FontStyleHolder holder, int position) {
        // A new Typeface is built from assets on every bind; each name must be a path inside the
        // app's assets.
        holder.typeface = Typeface.createFromAsset(context.getAssets(), fontNames[position]);
        holder.label.setTypeface(holder.typeface);

        // The stored value is read on each bind, so the outline follows the saved choice; with
        // nothing stored, index 0 is outlined.
        this.position = prefs.getInt("posOfFontStyle", 0);
        if (this.position == position)
            holder.label.setBackgroundResource(R.drawable.out_line);
        else
            holder.label.setBackgroundResource(0);

        holder.label.setOnClickListener(new FontStyleClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return fontNames.length;
    }

}
