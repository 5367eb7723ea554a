// Stand-in for MPAndroidChart (JitPack only): a line's points and how it is drawn.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    public final List<Entry> entries;
    public final String label;
    public int color = 0xFF1E88E5;
    public float lineWidth = 1f;
    public boolean drawCircles = true;
    public Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<Entry> getEntries() { return entries; }
    public void setColor(int color) { this.color = color; }
    /**
     * Stored as given here; MPAndroidChart clamps the width to 0.2–10 and converts it from dp to
     * pixels.
     */
    public void setLineWidth(float width) { this.lineWidth = width; }
    public void setDrawCircles(boolean drawCircles) { this.drawCircles = drawCircles; }
    public void setMode(Mode mode) { this.mode = mode; }
}
