/*
 * Stand-in for the Fenster player library's media controller (no registry serves that library):
 * a bar with play/pause, previous and next buttons that shows and hides itself and tells its
 * visibility listener.
 */
package com.malmstein.fenster.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;

public class SimpleMediaFensterPlayerController extends LinearLayout implements View.OnClickListener {
    private static final int HIDE_DELAY_MS = 3000;

    /** The next button. */
    public View nextButton;
    /** The previous button. */
    public View previousButton;
    /** The controls bar, hidden by the player screen in landscape. */
    public static View controlsBar;

    private final Button playPause;
    private VideoView videoView;
    private FensterPlayerControllerVisibilityListener visibilityListener;
    private boolean showing;
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public SimpleMediaFensterPlayerController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        previousButton = addButton("Previous");
        playPause = addButton("Pause");
        nextButton = addButton("Next");
        playPause.setOnClickListener(this);
        controlsBar = this;
        setVisibility(INVISIBLE);
    }

    private Button addButton(String label) {
        Button button = new Button(getContext());
        button.setText(label);
        addView(button);
        return button;
    }

    /** Called by the video view it controls. */
    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    public void setVisibilityListener(FensterPlayerControllerVisibilityListener listener) {
        visibilityListener = listener;
    }

    /** Shows the controls and keeps them shown. */
    public void keepShown() {
        removeCallbacks(hideRunnable);
        setShowing(true);
    }

    /** Shows the controls for a while. */
    public void show() {
        setShowing(true);
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, HIDE_DELAY_MS);
    }

    public void hide() {
        removeCallbacks(hideRunnable);
        setShowing(false);
    }

    private void setShowing(boolean show) {
        showing = show;
        setVisibility(show ? VISIBLE : INVISIBLE);
        if (videoView != null) {
            playPause.setText(videoView.isPlaying() ? "Pause" : "Play");
        }
        if (visibilityListener != null) {
            visibilityListener.onControlsVisibilityChange(show);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /** Called by the video view when playback starts or pauses. */
    public void onPlayStateChanged(boolean playing) {
        playPause.setText(playing ? "Pause" : "Play");
    }

    @Override
    public void onClick(View view) {
        if (videoView == null) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
        show();
    }
}
