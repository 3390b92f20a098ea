/*
 * Stand-in for a colour picker library's listener (no registry serves that library): told each
 * colour the user picks before confirming.
 */
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
