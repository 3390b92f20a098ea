/*
 * Drives the permission screen's switch from an animator's lifecycle. It shows unchecked while the
 * animation starts and on each repeat, and checked once it ends, so the switch flips off and then
 * on.
 */
package photo.video.activity;

import android.animation.Animator;

class CheckedToggleAnimatorListener implements Animator.AnimatorListener {
    final VideoCustomPermissionScreen screen;

    CheckedToggleAnimatorListener(VideoCustomPermissionScreen screen) {
		this.screen=screen;
	}

	/**
	 * Cancel leaves the switch as it is, and the animator still calls onAnimationEnd after a
	 * cancel.
	 */
	@Override
	public void onAnimationCancel(Animator animation) {}

	@Override
	public void onAnimationEnd(Animator animation) {
		screen.permissionSwitch.setChecked(true);
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
		screen.permissionSwitch.setChecked(false);
	}

	@Override
	public void onAnimationStart(Animator animation) {
		screen.permissionSwitch.setChecked(false);
	}
}
