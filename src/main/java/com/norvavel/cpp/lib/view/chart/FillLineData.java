/*
 * Lets lists of band data sets be handed to LineData directly.
 */
package com.norvavel.cpp.lib.view.chart;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * The band lines of a {@link FillLineChart}.
 */
public class FillLineData extends LineData {

    @SuppressWarnings("unchecked")
    public FillLineData(List<? extends IFillLineDataSet> dataSets) {
        // A direct cast between these generic list types is not allowed, hence the detour through
        // List<?>. It changes only the static type.
        super((List<ILineDataSet>) (List<?>) dataSets);
    }
}
