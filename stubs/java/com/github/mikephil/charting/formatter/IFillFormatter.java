// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build: the library is not
// served anywhere reachable. Gives the y value a line data set's fill reaches down (or up) to.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
