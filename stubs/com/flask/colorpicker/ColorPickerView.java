/*
 * Stand-in for a colour picker library's picker view (no registry serves that library). This
 * stand-in draws no wheel; only the wheel type is kept for its callers.
 */
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER,
        CIRCLE
    }
}
