/*
 * Holds std entries and their two drawing settings for StdChart. It feeds each entry's full extent
 * into the set's value range through lowOf and highOf.
 */
package com.norvavel.cpp.lib.view.chart;

import com.github.mikephil.charting.data.DataSet;

import java.util.List;

/**
 * Data set of {@link StdEntry}s. Its value range takes in every whisker end, so an axis taken from
 * yMin/yMax shows mean ± std whole. Colours and value-text colours go per entry, in entry order.
 */
public class StdDataSet extends DataSet<StdEntry> implements IStdDataSet {

    private float barSpace = 0.1f;
    private float shadowWidth = 1f;

    public StdDataSet(List<StdEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected float lowOf(StdEntry e) {
        return e.getMin();
    }

    @Override
    protected float highOf(StdEntry e) {
        return e.getMax();
    }

    @Override
    public float getBarSpace() {
        return barSpace;
    }

    public void setBarSpace(float space) {
        // Keeps the space within 0 to 0.45: 0.6 becomes 0.45 and −0.2 becomes 0, so a box is
        // always at least 1 − 2 × 0.45 = 0.1 x units wide.
        barSpace = Math.max(0f, Math.min(0.45f, space));
    }

    @Override
    public float getShadowWidth() {
        return shadowWidth;
    }

    public void setShadowWidth(float width) {
        shadowWidth = width;
    }
}
