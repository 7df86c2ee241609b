// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build: the library is not
// served anywhere reachable. An axis: its range (fixed by the app or taken from the data), label positions and styling.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    /** Current bounds; written by the app directly or through the setters, else by calculate(). */
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;

    private ValueFormatter mValueFormatter;
    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = 1f;
    private int mAxisLineColor = Color.GRAY;
    private float mAxisLineWidth = 1f;
    private int mLabelCount = 6;
    private boolean mForceLabels = false;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled = false;
    private boolean mCenterAxisLabels = false;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private boolean mDrawGridLinesBehindData = true;
    private DashPathEffect mGridDashPathEffect = null;
    private DashPathEffect mAxisLineDashPathEffect = null;
    private final List<LimitLine> mLimitLines = new ArrayList<>();

    public AxisBase() {
        mXOffset = 5f;
        mYOffset = 5f;
    }

    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    /** Takes the data range for every bound the app did not fix; an empty range is widened by one each way. */
    public void calculate(float dataMin, float dataMax) {
        if (Float.isInfinite(dataMin) || Float.isInfinite(dataMax) || Float.isNaN(dataMin) || Float.isNaN(dataMax)) {
            dataMin = 0f;
            dataMax = 0f;
        }
        if (!mCustomAxisMin) mAxisMinimum = dataMin;
        if (!mCustomAxisMax) mAxisMaximum = dataMax;
        // Only the bounds the app did not fix are widened here; in the library both bounds move by
        // one when the range is empty, even fixed ones, and a bound taken from the data also gets
        // the axis's extra space.
        if (mAxisMaximum == mAxisMinimum) {
            if (!mCustomAxisMax) mAxisMaximum += 1f;
            if (!mCustomAxisMin) mAxisMinimum -= 1f;
        }
    }

    public float getAxisRange() { return Math.abs(mAxisMaximum - mAxisMinimum); }

    /** Values between min and max at which labels and grid lines are drawn. */
    public float[] computeLabelValues(float min, float max) {
        float range = max - min;
        int count = Math.max(mLabelCount, 2);
        if (!(range > 0f)) return new float[]{min};
        if (mForceLabels) {
            float[] values = new float[count];
            float step = range / (count - 1);
            for (int i = 0; i < count; i++) values[i] = min + step * i;
            return values;
        }
        double step = range / (double) (count - 1);
        if (mGranularityEnabled && step < mGranularity) step = mGranularity;
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double norm = step / magnitude;
        step = (norm <= 1 ? 1 : norm <= 2 ? 2 : norm <= 5 ? 5 : 10) * magnitude;
        List<Float> list = new ArrayList<>();
        double first = Math.ceil(min / step) * step;
        for (double v = first; v <= max + step * 1e-4; v += step) list.add((float) v);
        float[] values = new float[list.size()];
        for (int i = 0; i < values.length; i++) values[i] = list.get(i);
        return values;
    }

    public String getFormattedLabel(float value) {
        return getValueFormatter().getAxisLabel(value, this);
    }

    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) mValueFormatter = new ValueFormatter() { };
        return mValueFormatter;
    }
    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }

    public int getLabelCount() { return mLabelCount; }
    public void setLabelCount(int count) { setLabelCount(count, false); }
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }
    public boolean isForceLabelsEnabled() { return mForceLabels; }

    public float getGranularity() { return mGranularity; }
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }
    public boolean isGranularityEnabled() { return mGranularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }

    public boolean isCenterAxisLabels() { return mCenterAxisLabels; }
    public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }

    public int getGridColor() { return mGridColor; }
    public void setGridColor(int color) { mGridColor = color; }
    public float getGridLineWidth() { return mGridLineWidth; }
    public void setGridLineWidth(float width) { mGridLineWidth = width; }

    public int getAxisLineColor() { return mAxisLineColor; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public float getAxisLineWidth() { return mAxisLineWidth; }
    public void setAxisLineWidth(float width) { mAxisLineWidth = width; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public boolean isDrawGridLinesBehindDataEnabled() { return mDrawGridLinesBehindData; }
    public void setDrawGridLinesBehindData(boolean enabled) { mDrawGridLinesBehindData = enabled; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    public DashPathEffect getGridDashPathEffect() { return mGridDashPathEffect; }

    public void enableAxisLineDashedLine(float lineLength, float spaceLength, float phase) {
        mAxisLineDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    public DashPathEffect getAxisLineDashPathEffect() { return mAxisLineDashPathEffect; }

    public void addLimitLine(LimitLine line) { mLimitLines.add(line); }
    public void removeAllLimitLines() { mLimitLines.clear(); }
    public List<LimitLine> getLimitLines() { return mLimitLines; }
}
