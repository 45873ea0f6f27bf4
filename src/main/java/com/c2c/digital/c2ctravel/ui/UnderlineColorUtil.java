/*
 * Writes the given colour straight into the TextPaint's underlineColor field.
 */
package com.c2c.digital.c2ctravel.ui;

import android.text.TextPaint;

public abstract class UnderlineColorUtil {
    public static void setUnderlineColor(TextPaint tp, int underlineColor) {
        tp.underlineColor = underlineColor;
    }
}
