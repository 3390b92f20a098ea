package com.video.theme.model;

/**
 * The ways to pass from one photo to the next. toString() names the theme's frame folder.
 */
public enum Theme {
    FADE("Fade"),
    SLIDE_LEFT("SlideLeft"),
    SLIDE_UP("SlideUp"),
    ZOOM("Zoom");

    private final String folderName;

    Theme(String folderName) {
        this.folderName = folderName;
    }

    @Override
    public String toString() {
        return folderName;
    }
}
