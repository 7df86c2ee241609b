// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build: the library is not
// served anywhere reachable. The data of a pie chart; the plain pie draws its first data set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;

public class PieData extends ChartData<IPieDataSet> {

    public PieData() {
        super();
    }

    public PieData(IPieDataSet dataSet) {
        super(new ArrayList<>());
        addDataSet(dataSet);
    }

    public IPieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }
}
