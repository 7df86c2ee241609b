// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build: the library is not
// served anywhere reachable. A data set the pie chart draws.
package com.github.mikephil.charting.interfaces.datasets;

public interface IPieDataSet extends IDataSet {

    /** Gap between slices, in dp. */
    float getSliceSpace();

    float getSelectionShift();
}
