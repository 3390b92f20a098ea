/*
 * On tap, tells VideoTextAndStickerScreen to apply the font at this index, saves the index under
 * "posOfFontStyle" and rebinds all rows so the outline moves.
 */
package photo.video.adapter;

import android.content.SharedPreferences;
import android.view.View;

import photo.video.activity.VideoTextAndStickerScreen;

class FontStyleClickListener implements View.OnClickListener {
    final FontStyleAdapter owner;
    private final int position;

    FontStyleClickListener(FontStyleAdapter adapter, int position) {
        super();
        owner = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        ((VideoTextAndStickerScreen) owner.context).setFontStyle(position);
        owner.position = position;

        SharedPreferences.Editor prefsEditor = owner.prefs.edit();
        prefsEditor.putInt("posOfFontStyle", owner.position);
        // commit writes synchronously, so the value is stored before notifyDataSetChanged rebinds
        // and reads it back.
        prefsEditor.commit();
        owner.notifyDataSetChanged();
    }

}
