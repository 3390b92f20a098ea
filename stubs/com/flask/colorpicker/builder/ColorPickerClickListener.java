/*
 * Stand-in for a colour picker library's confirm listener (no registry serves that library):
 * receives the picked colour and the colours offered.
 */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int color, Integer[] allColors);
}
