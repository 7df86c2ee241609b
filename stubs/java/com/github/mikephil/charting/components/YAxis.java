// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build: the library is not
// served anywhere reachable. A vertical axis on the left or right of the chart.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Inherits AxisBase.calculate unchanged, so the data range gets no padding; the library's YAxis
 * pads it by a percentage of the range at top and bottom.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;
    private boolean mDrawZeroLine = false;
    private int mZeroLineColor = Color.GRAY;
    private float mZeroLineWidth = 1f;
    private float mMinWidth = 0f;
    private float mMaxWidth = Float.POSITIVE_INFINITY;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() { return mAxisDependency; }

    public boolean isDrawZeroLineEnabled() { return mDrawZeroLine; }
    public void setDrawZeroLine(boolean enabled) { mDrawZeroLine = enabled; }
    public int getZeroLineColor() { return mZeroLineColor; }
    public void setZeroLineColor(int color) { mZeroLineColor = color; }
    public float getZeroLineWidth() { return mZeroLineWidth; }
    public void setZeroLineWidth(float width) { mZeroLineWidth = width; }

    /** Narrowest and widest the label column may be, in dp. */
    public float getMinWidth() { return mMinWidth; }
    public void setMinWidth(float width) { mMinWidth = width; }
    public float getMaxWidth() { return mMaxWidth; }
    public void setMaxWidth(float width) { mMaxWidth = width; }
}
