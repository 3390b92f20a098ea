/*
 * Handles the confirm click on the auto-start permission screen. It opens the component passed in
 * the launching intent, if there is one, then records that the permission step was done and closes
 * the screen.
 */
package photo.video.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

class AutoStartPermissionClickListener implements View.OnClickListener {
     final VideoCustomPermissionScreen screen;

     AutoStartPermissionClickListener(VideoCustomPermissionScreen screen) {
		this.screen=screen;
	}

	@Override
	public void onClick(View v) {
		Intent intent = screen.getIntent();
		// Both extras are copied onto the screen before use; a missing PACKAGE extra leaves
		// componentName null, and nothing is launched.
		screen.componentName = (ComponentName) intent.getParcelableExtra("PACKAGE");
		screen.appName = intent.getStringExtra("APPNAME");
		if (screen.componentName != null) {
			intent = new Intent();
			intent.setComponent(screen.componentName);
			screen.startActivity(intent);
		}
		// Runs whether or not a component was launched.
		screen.preferences.putBoolean("HasAutoStartPermission",true);
		screen.finish();
	}
}
