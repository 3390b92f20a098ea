/*
 * Next button handler for the simple player: if savedPosition is below the last index of
 * VideoLibrary.videoList, it loads and starts the following video and advances savedPosition.
 * Example: with 5 videos and savedPosition 3 it plays index 4; at 4 nothing happens.
 */
package photo.video.activity;

import android.view.View;

import photo.video.adapter.VideoLibrary;

class NextVideoClickListener implements View.OnClickListener {
    final VideoSimpleMediaPlayerScreen screen;

    NextVideoClickListener(VideoSimpleMediaPlayerScreen videosimplemediaplayerscreen) {
        screen = videosimplemediaplayerscreen;
    }

    public void onClick(View view) {

        if (screen.savedPosition < VideoLibrary.videoList.size() - 1) {
            screen.targetPosition = (screen.savedPosition + 1);
            VideoSimpleMediaPlayerScreen.currentVideoPath = VideoLibrary.videoList.get(screen.targetPosition).path;
            screen.videoView.setVideo(VideoSimpleMediaPlayerScreen.currentVideoPath);
            screen.videoView.start();
            screen.videoView.invalidate();
            screen.savedPosition++;
        }

    }
}
