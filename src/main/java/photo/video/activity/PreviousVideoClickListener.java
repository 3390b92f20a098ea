/*
 * Previous button handler for the simple player: if savedPosition is above 0, it loads and starts
 * the video before it and moves savedPosition back. Example: at 1 it plays index 0; at 0 nothing
 * happens.
 */
package photo.video.activity;

import android.view.View;

import photo.video.adapter.VideoLibrary;

class PreviousVideoClickListener implements View.OnClickListener {
    final VideoSimpleMediaPlayerScreen screen;

    PreviousVideoClickListener(VideoSimpleMediaPlayerScreen videosimplemediaplayerscreen) {
        screen = videosimplemediaplayerscreen;
    }

    public void onClick(View view) {

        if (screen.savedPosition > 0) {
            screen.targetPosition = (screen.savedPosition - 1);
            VideoSimpleMediaPlayerScreen.currentVideoPath = VideoLibrary.videoList.get(screen.targetPosition).path;
            screen.videoView.setVideo(VideoSimpleMediaPlayerScreen.currentVideoPath);
            screen.videoView.start();
            screen.videoView.invalidate();
            screen.savedPosition--;
        }

    }
}
