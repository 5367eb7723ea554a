// Stand-in for MPAndroidChart (com.github.PhilJay, JitPack only): a view that keeps its line data
// and axes and draws each data set as a plain polyline scaled to the axes' range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis();
    public final YAxis axisRight = new YAxis();
    public final Legend legend = new Legend();
    public Description description = new Description();
    public LineData data;
    /**
     * Empty by default, where MPAndroidChart shows its own no-data message.
     */
    public String noDataText = "";
    public boolean drawBorders;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public void setDescription(Description description) { this.description = description; }
    public void setData(LineData data) { this.data = data; }
    public LineData getData() { return data; }
    public void setNoDataText(String text) { this.noDataText = text; }
    public void setDrawBorders(boolean drawBorders) { this.drawBorders = drawBorders; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            paint.setColor(0xFF999999);
            canvas.drawText(noDataText, 8, getHeight() / 2f, paint);
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            float minX = Float.isNaN(xAxis.minimum) ? 0 : xAxis.minimum;
            float maxX = Float.isNaN(xAxis.maximum) ? Math.max(1, set.getEntries().size()) : xAxis.maximum;
            float minY = Float.isNaN(axisLeft.minimum) ? 0 : axisLeft.minimum;
            // Unset axes fall back to fixed ranges (x from 0 to the entry count, y from 0 to 100)
            // and axisRight is never read, whereas MPAndroidChart fits its axes to the data and
            // also draws axes, labels, grid, legend and description.
            float maxY = Float.isNaN(axisLeft.maximum) ? 100 : axisLeft.maximum;
            paint.setColor(set.color);
            paint.setStrokeWidth(set.lineWidth);
            Entry prev = null;
            for (Entry e : set.getEntries()) {
                if (prev != null) {
                    canvas.drawLine(px(prev.x, minX, maxX), py(prev.y, minY, maxY), px(e.x, minX, maxX), py(e.y, minY, maxY), paint);
                }
                prev = e;
            }
        }
    }

    private float px(float x, float min, float max) {
        return max == min ? 0 : (x - min) / (max - min) * getWidth();
    }

    private float py(float y, float min, float max) {
        return max == min ? 0 : getHeight() - (y - min) / (max - min) * getHeight();
    }
}
