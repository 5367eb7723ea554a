// Stand-in for MPAndroidChart (JitPack only): turns an axis value into its label; a = getFormattedValue.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String a(float value) {
        return String.valueOf(value);
    }
}
