package com.norvavel.cpp.lib.view.chart;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Bars of {@link StdEntry}s: a box from low to high with a whisker for each std range.
 */
public interface IStdDataSet extends IBarDataSet {

    /** Space left free on each side of a box, in x units (0 - 0.45); the box is 1 - 2 * barSpace wide. */
    float getBarSpace();

    /** Line width of the whiskers, in dp. */
    float getShadowWidth();
}
