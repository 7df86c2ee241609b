// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build: the library is not
// served anywhere reachable. Draws each data set as a line (straight, stepped or cubic) through the entries in the visible x
// window, filled down to its fill line when asked, with circles and point texts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    /** Which value of an entry a path follows. */
    protected interface ValueOf {
        float of(Entry e);
    }

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    protected boolean shouldDraw(ILineDataSet set) {
        return set.isVisible() && set.getEntryCount() > 0;
    }

    @Override
    protected void drawData(Canvas c) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (!shouldDraw(set)) continue;
            int[] range = visibleRange(set);
            if (set.isDrawFilledEnabled()) drawFill(c, set, range[0], range[1]);
            drawLine(c, set, range[0], range[1]);
            // Circles are drawn right after each set's own line, so a later set's line can cover
            // an earlier set's circles. MPAndroidChart draws every line first and all circles
            // afterwards.
            if (set.isDrawCirclesEnabled()) drawCircles(c, set, range[0], range[1]);
        }
    }

    /** First and last index to draw: the entries in the x window and one more on each side. */
    protected int[] visibleRange(ILineDataSet set) {
        int n = set.getEntryCount();
        int from = 0, to = n - 1;
        while (from < n - 1 && set.getEntryForIndex(from + 1).getX() <= mLowX) from++;
        while (to > from && set.getEntryForIndex(to - 1).getX() >= mHighX) to--;
        return new int[]{from, to};
    }

    /** Adds the entries from..to (or to..from) to the path, joined as the set's mode says. */
    protected void addPoints(Path path, ILineDataSet set, int from, int to, boolean forward, boolean moveToFirst, ValueOf value) {
        int count = to - from + 1;
        float[] xs = new float[count], ys = new float[count];
        YAxis.AxisDependency dep = set.getAxisDependency();
        for (int k = 0; k < count; k++) {
            Entry e = set.getEntryForIndex(forward ? from + k : to - k);
            xs[k] = toPxX(e.getX());
            ys[k] = toPxY(value.of(e), dep);
        }
        if (moveToFirst) path.moveTo(xs[0], ys[0]);
        else path.lineTo(xs[0], ys[0]);
        float s = set.getCubicIntensity();
        for (int k = 1; k < count; k++) {
            if (set.isDrawSteppedEnabled()) {
                path.lineTo(xs[k], ys[k - 1]);
                path.lineTo(xs[k], ys[k]);
            } else if (set.isDrawCubicEnabled()) {
                int p = Math.max(k - 2, 0), n = Math.min(k + 1, count - 1);
                path.cubicTo(xs[k - 1] + (xs[k] - xs[p]) * s, ys[k - 1] + (ys[k] - ys[p]) * s,
                        xs[k] - (xs[n] - xs[k - 1]) * s, ys[k] - (ys[n] - ys[k - 1]) * s, xs[k], ys[k]);
            } else {
                path.lineTo(xs[k], ys[k]);
            }
        }
    }

    protected void fillPath(Canvas c, Path path, int color, int alpha) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(null);
        mPaint.setColor((color & 0x00ffffff) | (Math.max(0, Math.min(255, alpha)) << 24));
        c.drawPath(path, mPaint);
    }

    /** Fills between the line and its fill position: the formatter's, else 0 kept inside the y axis. */
    protected void drawFill(Canvas c, ILineDataSet set, int from, int to) {
        if (to <= from) return;
        YAxis axis = getAxis(set.getAxisDependency());
        float fillY = set.getFillFormatter() != null
                ? set.getFillFormatter().getFillLinePosition(set, this)
                : Math.max(axis.mAxisMinimum, Math.min(axis.mAxisMaximum, 0f));
        Path path = new Path();
        addPoints(path, set, from, to, true, true, Entry::getY);
        float base = toPxY(fillY, set.getAxisDependency());
        path.lineTo(toPxX(set.getEntryForIndex(to).getX()), base);
        path.lineTo(toPxX(set.getEntryForIndex(from).getX()), base);
        path.close();
        fillPath(c, path, set.getFillColor(), set.getFillAlpha());
    }

    protected void drawLine(Canvas c, ILineDataSet set, int from, int to) {
        if (to <= from) return;
        Path path = new Path();
        addPoints(path, set, from, to, true, true, Entry::getY);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        mPaint.setPathEffect(set.getDashPathEffect());
        c.drawPath(path, mPaint);
        mPaint.setPathEffect(null);
    }

    protected void drawCircles(Canvas c, ILineDataSet set, int from, int to) {
        float radius = dp(set.getCircleRadius());
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = from; i <= to; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toPxX(e.getX()), y = toPxY(e.getY(), set.getAxisDependency());
            if (x < mContent.left || x > mContent.right) continue;
            mPaint.setColor(set.getCircleColor(i));
            c.drawCircle(x, y, radius, mPaint);
            // The hole is always white and half the circle radius here. MPAndroidChart takes the
            // hole colour and hole radius from the data set.
            if (set.isDrawCircleHoleEnabled()) {
                mPaint.setColor(0xFFFFFFFF);
                c.drawCircle(x, y, radius / 2, mPaint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas c) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (!shouldDraw(set) || !set.isDrawValuesEnabled()) continue;
            int[] range = visibleRange(set);
            ValueFormatter f = set.getValueFormatter();
            for (int i = range[0]; i <= range[1]; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = toPxX(e.getX());
                if (x < mContent.left || x > mContent.right) continue;
                String text = f.getPointLabel(e);
                if (TextUtils.isEmpty(text)) continue;
                Paint p = textPaint(set.getValueTextSize(), set.getValueTextColor(i), set.getValueTypeface(), Paint.Align.CENTER);
                float y = toPxY(e.getY(), set.getAxisDependency()) - dp(set.getCircleRadius()) - dp(3f);
                c.drawText(text, x, y, p);
            }
        }
    }
}
