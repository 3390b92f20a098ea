/*
 * Stand-in for a colour picker library's dialog builder (no registry serves that library): a
 * dialog that lists a few plain colours, and hands the picked one to the positive listener.
 */
package com.b.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class b {
    private static final Integer[] COLORS = {0xFFFFFFFF, 0xFF000000, 0xFFE53935, 0xFF43A047,
            0xFF1E88E5, 0xFFFDD835, 0xFF8E24AA, 0xFFFB8C00};
    private static final String[] NAMES = {"White", "Black", "Red", "Green", "Blue", "Yellow",
            "Purple", "Orange"};

    private final AlertDialog.Builder builder;
    private int selectedColor;
    private com.b.a.h changeListener;

    private b(Context context, int themeResId) {
        builder = new AlertDialog.Builder(context, themeResId);
    }

    public static b a(Context context, int themeResId) {
        return new b(context, themeResId);
    }

    public b a(String title) {
        builder.setTitle(title);
        return this;
    }

    public b a(int initialColor) {
        selectedColor = initialColor;
        return this;
    }

    public b a(com.b.a.f wheelType) {
        return this;
    }

    public b b(int density) {
        return this;
    }

    public b a(com.b.a.h listener) {
        changeListener = listener;
        return this;
    }

    public b a(String text, final a listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.a(dialog, selectedColor, COLORS);
            }
        });
        return this;
    }

    public b a(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog a() {
        int checked = java.util.Arrays.asList(COLORS).indexOf(selectedColor);
        builder.setSingleChoiceItems(NAMES, checked, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedColor = COLORS[which];
                if (changeListener != null) {
                    changeListener.a(selectedColor);
                }
            }
        });
        return builder.create();
    }
}
