/*
 * Draws a full grey-track ring, then an arc of the stored degrees starting at the top, then the
 * label centred inside. setProgress clamps and stores the values and requests a redraw. onDraw
 * sizes the stroke and text from the view's current width and height.
 */
package com.jalderia.common.resources.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring whose arc shows a progress of 0..360 degrees, with a label in its middle. */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int progress;
    private String label = "";

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress, String label) {
        // Example: 400 becomes 360 and -5 becomes 0, so the arc never sweeps past a full circle or
        // backwards.
        this.progress = Math.max(0, Math.min(360, progress));
        this.label = label == null ? "" : label;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public String getLabel() {
        return label;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the width but at least 4 px, so a 200 px wide view gets 20 px.
        // The box is inset by a full stroke, so the line's outer half stays inside the view.
        float stroke = Math.max(4, getWidth() / 10f);
        box.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // One paint serves the ring, the arc and the text, so its style, width and colour are
        // reset before each use.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(box, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#3F7BF6"));
        // -90 degrees starts the arc at the top, and a positive sweep runs clockwise.
        canvas.drawArc(box, -90, progress, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#353535"));
        paint.setTextSize(getHeight() / 4f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size is a quarter of the height; adding a third of it to the vertical centre lowers
        // the baseline so the glyphs sit near the middle.
        canvas.drawText(label, getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
    }
}
