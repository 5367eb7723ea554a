// Stand-in for MPAndroidChart (JitPack only): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
