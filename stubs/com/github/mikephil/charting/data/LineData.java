// Stand-in for MPAndroidChart (JitPack only): the data sets of a line chart.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {
    public final List<LineDataSet> dataSets;
    public boolean drawValues = true;

    public LineData(LineDataSet... sets) {
        this.dataSets = Arrays.asList(sets);
    }

    public List<LineDataSet> getDataSets() { return dataSets; }
    /**
     * Only stores the flag here; MPAndroidChart passes it on to every data set.
     */
    public void setDrawValues(boolean drawValues) { this.drawValues = drawValues; }
}
