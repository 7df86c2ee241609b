// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build: the library is not
// served anywhere reachable. Draws each bar (or each segment of a stacked bar) in the next colour of its data set, with its
// value text above the bar or in each segment.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mHighlightFullBarEnabled = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getXPadding() {
        return mData.getBarWidth() / 2f;
    }

    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }
    public boolean isHighlightFullBarEnabled() { return mHighlightFullBarEnabled; }
    public void setHighlightFullBarEnabled(boolean enabled) { mHighlightFullBarEnabled = enabled; }

    @Override
    protected void drawData(Canvas c) {
        for (IBarDataSet set : mData.getDataSets())
            if (set.isVisible() && set.getEntryCount() > 0) drawBarDataSet(c, set);
    }

    protected void drawBarDataSet(Canvas c, IBarDataSet set) {
        float half = mData.getBarWidth() / 2f;
        YAxis.AxisDependency dep = set.getAxisDependency();
        mPaint.setStyle(Paint.Style.FILL);
        int piece = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float left = toPxX(e.getX() - half), right = toPxX(e.getX() + half);
            if (mDrawBarShadow) {
                // The shadow is a fixed grey here. MPAndroidChart takes it from the data set's
                // getBarShadowColor, whose default is this grey.
                mPaint.setColor(Color.rgb(215, 215, 215));
                c.drawRect(left, mContent.top, right, mContent.bottom, mPaint);
            }
            float[] segments = e instanceof BarEntry && ((BarEntry) e).isStacked()
                    ? ((BarEntry) e).getYVals() : new float[]{e.getY()};
            float pos = 0f, neg = 0f;
            for (float v : segments) {
                float from = v >= 0 ? pos : neg;
                float to = from + v;
                if (v >= 0) pos = to;
                else neg = to;
                mPaint.setColor(set.getColor(piece++));
                c.drawRect(left, toPxY(Math.max(from, to), dep), right, toPxY(Math.min(from, to), dep), mPaint);
            }
        }
    }

    /** x at which a value text with the given alignment starts, ends or centres over its bar. */
    protected float anchorX(float x, float halfWidth, Paint.Align align) {
        if (align == Paint.Align.LEFT) return toPxX(x - halfWidth);
        if (align == Paint.Align.RIGHT) return toPxX(x + halfWidth);
        return toPxX(x);
    }

    @Override
    protected void drawValues(Canvas c) {
        for (IBarDataSet set : mData.getDataSets())
            if (set.isVisible() && set.isDrawValuesEnabled()) drawBarValues(c, set);
    }

    protected void drawBarValues(Canvas c, IBarDataSet set) {
        float half = mData.getBarWidth() / 2f;
        YAxis.AxisDependency dep = set.getAxisDependency();
        ValueFormatter f = set.getValueFormatter();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (!(e instanceof BarEntry)) continue;
            BarEntry b = (BarEntry) e;
            Paint.Align align = b.valAlign != null ? b.valAlign : Paint.Align.CENTER;
            Paint p = textPaint(set.getValueTextSize(), set.getValueTextColor(i), set.getValueTypeface(), align);
            float x = anchorX(b.getX(), half, align);
            if (b.isStacked()) {
                // one text per non-empty segment, in its middle; a bar of only empty segments gets one
                float[] vals = b.getYVals();
                boolean any = false;
                for (float v : vals) any |= v != 0f;
                float pos = 0f, neg = 0f;
                for (float v : vals) {
                    float from = v >= 0 ? pos : neg;
                    float to = from + v;
                    if (v >= 0) pos = to;
                    else neg = to;
                    if (any && v == 0f) continue;
                    String text = f.getBarStackedLabel(v, b);
                    // The text is centred in each segment here, while MPAndroidChart places
                    // stacked value texts at each segment's end, offset as for a plain bar.
                    float y = (toPxY(from, dep) + toPxY(to, dep)) / 2 + p.getTextSize() / 3;
                    if (!TextUtils.isEmpty(text)) c.drawText(text, x, y, p);
                    if (!any) break;
                }
            } else {
                String text = f.getBarLabel(b);
                if (TextUtils.isEmpty(text)) continue;
                // A negative bar's text sits at the zero line here, whereas MPAndroidChart puts it
                // past the bar's lower end.
                float top = toPxY(Math.max(b.getY(), 0f), dep);
                float y = mDrawValueAboveBar ? top - dp(4f) : top + p.getTextSize() + dp(2f);
                c.drawText(text, x, y, p);
            }
        }
    }
}
