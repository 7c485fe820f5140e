/*
 * Stand-in for MPAndroidChart's PieChart (served only by jitpack, not reachable here): a View that
 * draws the slices it is given as arcs of one circle.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float[] values = new float[0];
    private int[] colors = new int[0];

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One slice per value, sized by its share of the total, drawn in the colour at its index. */
    public void setSlices(float[] values, int[] colors) {
        this.values = values.clone();
        this.colors = colors.clone();
        invalidate();
    }

    public float[] getSlices() {
        return values.clone();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (float v : values) total += v;
        if (total <= 0) return;
        float size = Math.min(getWidth(), getHeight());
        bounds.set(0, 0, size, size);
        float start = -90;
        for (int i = 0; i < values.length; i++) {
            float sweep = 360f * values[i] / total;
            paint.setColor(colors[i % colors.length]);
            canvas.drawArc(bounds, start, sweep, true, paint);
            start += sweep;
        }
    }
}
