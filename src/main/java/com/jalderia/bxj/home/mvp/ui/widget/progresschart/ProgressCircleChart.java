/*
 * Draws everything in onDraw with one reused Paint and RectF: a grey full circle, a blue arc for
 * the share, then the labels stacked about the centre. setPer and setLabelList request a redraw,
 * while setLabelSpace takes effect at the next one.
 */
package com.jalderia.bxj.home.mvp.ui.widget.progresschart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.ui.dialog.model.MarkerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The attendance ring: a grey ring with the attended share (per, 0..1) drawn over it in blue, and
 * the label lines (text, text size in px, colour) centred inside, labelSpace px apart.
 */
public class ProgressCircleChart extends View {
    public float per;
    public int labelSpace;
    public List<MarkerItem> labelList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ProgressCircleChart(Context context) {
        super(context);
    }

    public ProgressCircleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPer(float per) {
        // Clamps to 0..1, so 1.3 becomes 1 and -0.2 becomes 0, and the arc never sweeps past a
        // full turn or backwards.
        this.per = Math.max(0f, Math.min(1f, per));
        invalidate();
    }

    public float getPer() {
        return per;
    }

    public void setLabelSpace(int labelSpace) {
        this.labelSpace = labelSpace;
    }

    public void setLabelList(List<MarkerItem> labelList) {
        // Null becomes an empty list; otherwise the caller's list itself is kept, not copied.
        this.labelList = labelList == null ? new ArrayList<>() : labelList;
        invalidate();
    }

    public List<MarkerItem> getLabelList() {
        return labelList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a sixteenth of the width, but at least 4 px. The ring shrinks by one
        // stroke so the half-stroke on each side stays inside the view. For a 320x240 view: stroke
        // 20, size 220, oval from (50,10) to (270,230).
        float stroke = Math.max(4f, getWidth() / 16f);
        float size = Math.min(getWidth(), getHeight()) - stroke;
        oval.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFEAEAEE);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xFF5AA0FA);
        // Starts at -90 degrees, the top, and sweeps clockwise 360*per, which is 270 degrees for
        // per 0.75.
        canvas.drawArc(oval, -90, 360 * per, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        // Places the first baseline so the stack of baselines is centred. Height 240, labelSpace
        // 40 and three labels give 80, 120 and 160.
        float y = getHeight() / 2f - labelSpace * (labelList.size() - 1) / 2f;
        for (MarkerItem item : labelList) {
            paint.setTextSize(item.getX());
            paint.setColor(item.getY());
            canvas.drawText(item.getLabel() == null ? "" : item.getLabel(), getWidth() / 2f, y, paint);
            y += labelSpace;
        }
    }
}
