// Stand-in for MPAndroidChart (JitPack only): an axis. One-letter names as the app's callers use
// them: a(int) text colour, c(int) axis-line colour, d(int) grid colour, c(float) granularity,
// a(int, boolean) label count, b(float) minimum, a(float) maximum, b(boolean) grid lines,
// a(ValueFormatter) label formatter, a(boolean) enabled.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    public int textColor, axisLineColor, gridColor, labelCount;
    public float granularity = 1f, minimum = Float.NaN, maximum = Float.NaN;
    public boolean drawGridLines = true;
    public ValueFormatter formatter;

    public void a(int textColor) { this.textColor = textColor; }
    public void c(int axisLineColor) { this.axisLineColor = axisLineColor; }
    public void d(int gridColor) { this.gridColor = gridColor; }
    public void c(float granularity) { this.granularity = granularity; }
    public void a(int labelCount, boolean force) { this.labelCount = labelCount; }
    public void b(float minimum) { this.minimum = minimum; }
    public void a(float maximum) { this.maximum = maximum; }
    public void b(boolean drawGridLines) { this.drawGridLines = drawGridLines; }
    public void a(ValueFormatter formatter) { this.formatter = formatter; }

    /** The label of a value, through the formatter when one is set. */
    public String label(float value) {
        return formatter == null ? String.valueOf(value) : formatter.a(value);
    }
}
