/*
 * Adds a group tag plus side and open flags to a chart line data set, so drawing can check them
 * per set.
 */
package com.norvavel.cpp.lib.view.chart;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * A band line: drawn only while visible, its side (left/right leg) shown and its group open.
 */
public interface IFillLineDataSet extends ILineDataSet {

    /** Group the set belongs to, e.g. "f0", "f1", "f2". */
    String getTag();

    boolean getSide();

    boolean getOpen();
}
