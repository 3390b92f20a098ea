/*
 * Stand-in for the Fenster player library's video view (no registry serves that library): hands
 * playback on to android.widget.VideoView and keeps its controller told.
 */
package com.malmstein.fenster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.malmstein.fenster.controller.SimpleMediaFensterPlayerController;

/**
 * Plays through VideoView and tells the play-state listener on each start or pause; any touch-up
 * shows the controller, and every touch event is consumed.
 */
public class FensterVideoView extends android.widget.VideoView {
    private SimpleMediaFensterPlayerController controller;
    private SimpleMediaFensterPlayerController playStateListener;

    public FensterVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideo(String path) {
        setVideoPath(path);
    }

    public void setMediaController(SimpleMediaFensterPlayerController controller) {
        this.controller = controller;
        controller.setVideoView(this);
    }

    public void setOnPlayStateListener(SimpleMediaFensterPlayerController listener) {
        playStateListener = listener;
    }

    @Override
    public void start() {
        super.start();
        if (playStateListener != null) {
            playStateListener.onPlayStateChanged(true);
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (playStateListener != null) {
            playStateListener.onPlayStateChanged(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && controller != null) {
            controller.show();
        }
        return true;
    }
}
