// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build: the library is not
// served anywhere reachable. Bars, plain or stacked; a stacked bar reaches from the sum of its negative to the sum of its
// positive segments.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected float lowOf(BarEntry e) {
        return e.isStacked() ? e.getNegativeSum() : e.getY();
    }

    @Override
    protected float highOf(BarEntry e) {
        return e.isStacked() ? e.getPositiveSum() : e.getY();
    }
}
