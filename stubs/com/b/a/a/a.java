/*
 * Stand-in for a colour picker library's confirm listener (no registry serves that library):
 * receives the picked colour and the colours offered.
 */
package com.b.a.a;

import android.content.DialogInterface;

public interface a {
    void a(DialogInterface dialog, int color, Integer[] allColors);
}
