// Stand-in for MPAndroidChart (JitPack only): the chart's description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * Empty here; MPAndroidChart's default text is not.
     */
    public String text = "";
}
