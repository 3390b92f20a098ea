/*
 * Switches the app to the tapped theme; a tap on the theme already selected does nothing.
 */
package photo.video.adapter;

import android.content.Intent;
import android.view.View;

import photo.video.service.ImageCreatorService;

class ThemeClickListener implements View.OnClickListener {
    final ThemeAdapter owner;
    private final int position;

    ThemeClickListener(ThemeAdapter adapter, int position) {
        super();
        owner = adapter;
        this.position = position;
    }


    public void onClick(View view) {

        if (owner.themes.get(position) != owner.app.selectedTheme) {
            // The name is read before selectedTheme changes, so the old theme's directory is the
            // one deleted.
            owner.downloadTheme(owner.app.selectedTheme.toString());
            // The generated images are cleared and the screen is reset, then ImageCreatorService
            // is started with the new theme name.
            owner.app.videoImages.clear();


            owner.app.selectedTheme = owner.themes.get(position);
            owner.app.setCurrentTheme(owner.app.selectedTheme.toString());
            owner.screen.reset();


            Intent intentEdit = new Intent(owner.app, ImageCreatorService.class);
            intentEdit.putExtra("selected_theme", owner.app.getCurrentTheme());
            owner.app.startService(intentEdit);

            // Rebinds all rows so the box moves to the new theme.
            owner.notifyDataSetChanged();
        }

    }

}
