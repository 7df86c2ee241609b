/*
 * Overrides one hook of the pie chart. getRings decides which data sets are drawn as rings and in
 * what order, and here that is all of them, in data order.
 */
package com.norvavel.cpp.lib.view.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie chart drawing every data set of its data as its own concentric ring, the first outermost,
 * sharing the space between the hole and the outer edge.
 */
public class MultiCirclePieChart extends PieChart {

    public MultiCirclePieChart(Context context) {
        super(context);
    }

    public MultiCirclePieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiCirclePieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected List<IPieDataSet> getRings() {
        // Returns a new list on each call, so a caller changing it leaves the chart data's own
        // list as it is.
        return new ArrayList<>(getData().getDataSets());
    }
}
