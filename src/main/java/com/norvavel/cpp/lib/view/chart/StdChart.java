/*
 * Draws std bar sets by hand in place of the bar chart's own drawing and hands every other bar set
 * back to it. Both overrides walk the entries in order and skip any entry that is not a StdEntry.
 * Both size the box with halfWidth, so the label's horizontal anchor uses the same half-width as
 * the drawn box. Colours are read per entry index.
 */
package com.norvavel.cpp.lib.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Bar chart that draws each {@link StdEntry} of an {@link IStdDataSet} as a box from its low to its
 * high value with a whisker (std range) per shadow pair, and its point label above the top whisker.
 */
public class StdChart extends BarChart {

    public StdChart(Context context) {
        super(context);
    }

    public StdChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StdChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Half the box width in x units. A barSpace of 0.1 gives 0.4, so the box runs from x − 0.4 to
     * x + 0.4. The 0.01 floor keeps a thin box visible when barSpace comes near 0.5.
     */
    private static float halfWidth(IStdDataSet set) {
        return Math.max(0.01f, 0.5f - set.getBarSpace());
    }

    @Override
    protected void drawBarDataSet(Canvas c, IBarDataSet set) {
        if (!(set instanceof IStdDataSet)) {
            super.drawBarDataSet(c, set);
            return;
        }
        IStdDataSet std = (IStdDataSet) set;
        float half = halfWidth(std);
        YAxis.AxisDependency dep = set.getAxisDependency();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (!(e instanceof StdEntry)) continue;
            StdEntry s = (StdEntry) e;
            float left = toPxX(s.getX() - half), right = toPxX(s.getX() + half), cx = toPxX(s.getX());
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            c.drawRect(left, toPxY(s.getHigh(), dep), right, toPxY(s.getLow(), dep), mPaint);
            // 误差线：竖线加上下短横
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(std.getShadowWidth()));
            // Forcing the alpha byte to full keeps the whiskers opaque over a see-through box:
            // 0x4000FF00 becomes 0xFF00FF00.
            mPaint.setColor(set.getColor(i) | 0xFF000000);
            // Each cap reaches a quarter of the box width on either side of the centre, so
            // together the caps span half the box.
            float cap = (right - left) / 4;
            for (int k = 0; k < s.getStdCount(); k++) {
                float low = toPxY(s.getStdLow(k), dep), high = toPxY(s.getStdHigh(k), dep);
                c.drawLine(cx, low, cx, high, mPaint);
                c.drawLine(cx - cap, low, cx + cap, low, mPaint);
                c.drawLine(cx - cap, high, cx + cap, high, mPaint);
            }
        }
    }

    @Override
    protected void drawBarValues(Canvas c, IBarDataSet set) {
        if (!(set instanceof IStdDataSet)) {
            super.drawBarValues(c, set);
            return;
        }
        float half = halfWidth((IStdDataSet) set);
        ValueFormatter f = set.getValueFormatter();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (!(e instanceof StdEntry)) continue;
            StdEntry s = (StdEntry) e;
            String text = f.getPointLabel(s);
            if (TextUtils.isEmpty(text)) continue;
            // An entry without its own alignment is centred.
            Paint.Align align = s.valAlign != null ? s.valAlign : Paint.Align.CENTER;
            Paint p = textPaint(set.getValueTextSize(), set.getValueTextColor(i), set.getValueTypeface(), align);
            // The baseline sits a little above getMax(), the same value StdDataSet uses as the
            // entry's upper end in the axis range, so the label clears the box and its whiskers.
            c.drawText(text, anchorX(s.getX(), half, align), toPxY(s.getMax(), set.getAxisDependency()) - dp(4f), p);
        }
    }
}
