/*
 * On tap, applies the pattern at this index on VideoTextAndStickerScreen, then saves the index and
 * rebinds every row.
 */
package photo.video.adapter;

import android.content.SharedPreferences;
import android.view.View;

import photo.video.activity.VideoTextAndStickerScreen;

class PatternClickListener implements View.OnClickListener {
    final PatternAdapter owner;
    private final int position;

    PatternClickListener(PatternAdapter adapter, int position) {
        super();
        owner = adapter;
        this.position = position;
    }

    /**
     * The adapter's context must be VideoTextAndStickerScreen or the cast throws.
     */
    public void onClick(View view) {
        ((VideoTextAndStickerScreen) owner.context).setPattern(position);
        owner.position = position;

        SharedPreferences.Editor prefsEditor = owner.prefs.edit();
        prefsEditor.putInt("position", owner.position);
        // commit stores synchronously, so the rebind that follows reads the new index.
        prefsEditor.commit();
        owner.notifyDataSetChanged();
    }

}
