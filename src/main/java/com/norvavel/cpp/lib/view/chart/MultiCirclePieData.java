/*
 * Adds nothing to PieData; the type only marks data meant for a MultiCirclePieChart.
 */
package com.norvavel.cpp.lib.view.chart;

import com.github.mikephil.charting.data.PieData;

/**
 * Pie data holding one data set per ring of a {@link MultiCirclePieChart}, added with addDataSet.
 */
public class MultiCirclePieData extends PieData {

    public MultiCirclePieData() {
        super();
    }
}
