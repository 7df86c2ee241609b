/*
 * Wraps a list of bar data sets for StdChart.
 */
package com.norvavel.cpp.lib.view.chart;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * The data sets of a {@link StdChart}: {@link IStdDataSet}s, and plain bar sets if any.
 */
public class StdData extends BarData {

    @SuppressWarnings("unchecked")
    public StdData(List<? extends IBarDataSet> dataSets) {
        // Casting through List<?> lets a list typed to a subtype such as StdDataSet pass as
        // List<IBarDataSet>; the cast itself makes no copy.
        super((List<IBarDataSet>) (List<?>) dataSets);
    }
}
