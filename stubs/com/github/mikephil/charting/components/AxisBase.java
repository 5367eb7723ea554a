// Stand-in for MPAndroidChart (JitPack only): an axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    public int textColor, axisLineColor, gridColor, labelCount;
    public float granularity = 1f, minimum = Float.NaN, maximum = Float.NaN;
    public boolean drawGridLines = true;
    public ValueFormatter formatter;

    public void setTextColor(int textColor) { this.textColor = textColor; }
    public void setAxisLineColor(int axisLineColor) { this.axisLineColor = axisLineColor; }
    public void setGridColor(int gridColor) { this.gridColor = gridColor; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    /**
     * force is ignored; in MPAndroidChart it forces exactly that many labels.
     */
    public void setLabelCount(int labelCount, boolean force) { this.labelCount = labelCount; }
    public void setAxisMinimum(float minimum) { this.minimum = minimum; }
    public void setAxisMaximum(float maximum) { this.maximum = maximum; }
    public void setDrawGridLines(boolean drawGridLines) { this.drawGridLines = drawGridLines; }
    public void setValueFormatter(ValueFormatter formatter) { this.formatter = formatter; }

    /** The label of a value, through the formatter when one is set. */
    public String label(float value) {
        return formatter == null ? String.valueOf(value) : formatter.getFormattedValue(value);
    }
}
