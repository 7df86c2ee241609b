// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build: the library is not
// served anywhere reachable. Draws its data set as a ring of slices (a disc without the hole) over maxAngle degrees from the
// rotation angle, each slice's share of the ring being its share of the values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends PieRadarChartBase<PieData> {

    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadius = 50f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mTransparentCircleRadius = 55f;
    private boolean mDrawCenterText = true;
    private float mCenterTextOffsetX = 0f, mCenterTextOffsetY = 0f;
    private float mMaxAngle = 360f;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The data sets drawn as rings, outermost first. */
    protected List<IPieDataSet> getRings() {
        List<IPieDataSet> rings = new ArrayList<>();
        if (mData.getDataSet() != null) rings.add(mData.getDataSet());
        return rings;
    }

    @Override
    protected void drawChart(Canvas c) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2, cy = getPaddingTop() + h / 2;
        float radius = Math.min(w, h) / 2 - dp(4f);
        if (radius <= 0f) return;
        float hole = mDrawHole ? radius * mHoleRadius / 100f : 0f;
        List<IPieDataSet> rings = new ArrayList<>();
        for (IPieDataSet set : getRings()) if (set.isVisible()) rings.add(set);
        float band = (radius - hole) / Math.max(1, rings.size());
        for (int k = 0; k < rings.size(); k++)
            drawRing(c, rings.get(k), cx, cy, radius - band * (k + 1), radius - band * k);
        if (mDrawHole) {
            float transparent = radius * mTransparentCircleRadius / 100f;
            if (transparent > hole) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(transparent - hole);
                mPaint.setColor((mTransparentCircleColor & 0x00ffffff) | (mTransparentCircleAlpha << 24));
                c.drawCircle(cx, cy, (transparent + hole) / 2, mPaint);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mHoleColor);
            c.drawCircle(cx, cy, hole, mPaint);
        }
    }

    protected void drawRing(Canvas c, IPieDataSet set, float cx, float cy, float inner, float outer) {
        float total = 0f;
        for (int j = 0; j < set.getEntryCount(); j++) total += Math.abs(set.getEntryForIndex(j).getY());
        if (total <= 0f) return;
        RectF out = new RectF(cx - outer, cy - outer, cx + outer, cy + outer);
        RectF in = new RectF(cx - inner, cy - inner, cx + inner, cy + inner);
        float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / outer);
        float angle = getRotationAngle();
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            float value = Math.abs(e.getY());
            float sweep = value / total * mMaxAngle;
            if (sweep > gap) {
                float start = angle + gap / 2, s = sweep - gap;
                Path p = new Path();
                p.arcTo(out, start, s);
                if (inner > 0f) p.arcTo(in, start + s, -s);
                else p.lineTo(cx, cy);
                p.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(j));
                c.drawPath(p, mPaint);
                drawSliceTexts(c, set, j, e, value / total * 100f, cx, cy, (inner + outer) / 2, angle + sweep / 2);
            }
            angle += sweep;
        }
    }

    private void drawSliceTexts(Canvas c, IPieDataSet set, int j, Entry e, float percent, float cx, float cy, float r, float angle) {
        double rad = Math.toRadians(angle);
        float x = cx + (float) (r * Math.cos(rad)), y = cy + (float) (r * Math.sin(rad));
        PieEntry pe = e instanceof PieEntry ? (PieEntry) e : new PieEntry(e.getY());
        if (set.isDrawValuesEnabled()) {
            String text = set.getValueFormatter().getPieLabel(mUsePercentValues ? percent : e.getY(), pe);
            Paint p = textPaint(set.getValueTextSize(), set.getValueTextColor(j), set.getValueTypeface(), Paint.Align.CENTER);
            if (!TextUtils.isEmpty(text)) c.drawText(text, x, y, p);
            y += p.getFontSpacing();
        }
        if (!TextUtils.isEmpty(pe.getLabel())) {
            Paint p = textPaint(mEntryLabelTextSize, mEntryLabelColor, null, Paint.Align.CENTER);
            c.drawText(pe.getLabel(), x, y, p);
        }
    }

    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }
    public void setHoleColor(int color) { mHoleColor = color; }

    /** Radii in percent of the pie's radius. */
    public float getHoleRadius() { return mHoleRadius; }
    public void setHoleRadius(float percent) { mHoleRadius = percent; }
    public float getTransparentCircleRadius() { return mTransparentCircleRadius; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; }

    public void setTransparentCircleColor(int color) { mTransparentCircleColor = color; }
    public void setTransparentCircleAlpha(int alpha) { mTransparentCircleAlpha = alpha; }

    /** The stand-in draws no centre text; the flag and offset are kept. */
    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }
    public void setCenterTextOffset(float x, float y) {
        mCenterTextOffsetX = x;
        mCenterTextOffsetY = y;
    }

    public float getMaxAngle() { return mMaxAngle; }
    public void setMaxAngle(float angle) { mMaxAngle = Math.max(90f, Math.min(360f, angle)); }

    public void setEntryLabelColor(int color) { mEntryLabelColor = color; }
    public void setEntryLabelTextSize(float size) { mEntryLabelTextSize = size; }
}
