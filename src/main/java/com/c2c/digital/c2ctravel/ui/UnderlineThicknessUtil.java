/*
 * Writes the given value straight into the TextPaint's underlineThickness field.
 */
package com.c2c.digital.c2ctravel.ui;

import android.text.TextPaint;

public abstract class UnderlineThicknessUtil {
    public static void setUnderlineThickness(TextPaint tp, float underlineThickness) {
        tp.underlineThickness = underlineThickness;
    }
}
