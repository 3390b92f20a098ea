/*
 * Stand-in for a colour picker library's dialog builder (no registry serves that library): a
 * dialog that lists a few plain colours, and hands the picked one to the positive listener.
 */
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Colours come only from eight fixed entries in a single-choice list; picking one stores it and
 * notifies the change listener, and the positive button reports that stored colour.
 */
public class ColorPickerDialogBuilder {
    private static final Integer[] COLORS = {0xFFFFFFFF, 0xFF000000, 0xFFE53935, 0xFF43A047,
            0xFF1E88E5, 0xFFFDD835, 0xFF8E24AA, 0xFFFB8C00};
    private static final String[] NAMES = {"White", "Black", "Red", "Green", "Blue", "Yellow",
            "Purple", "Orange"};

    private final AlertDialog.Builder builder;
    private int selectedColor;
    private OnColorSelectedListener changeListener;

    private ColorPickerDialogBuilder(Context context, int themeResId) {
        builder = new AlertDialog.Builder(context, themeResId);
    }

    public static ColorPickerDialogBuilder with(Context context, int themeResId) {
        return new ColorPickerDialogBuilder(context, themeResId);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        selectedColor = initialColor;
        return this;
    }

    /**
     * Ignored in this stub, unlike the library, which uses the wheel type and density to draw its
     * wheel.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        changeListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(dialog, selectedColor, COLORS);
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        int checked = java.util.Arrays.asList(COLORS).indexOf(selectedColor);
        builder.setSingleChoiceItems(NAMES, checked, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedColor = COLORS[which];
                if (changeListener != null) {
                    changeListener.onColorSelected(selectedColor);
                }
            }
        });
        return builder.create();
    }
}
