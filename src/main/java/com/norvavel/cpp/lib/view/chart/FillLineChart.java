/*
 * Changes two steps of LineChart's drawing for IFillLineDataSet sets: whether to draw at all,
 * decided by their side and open flags, and which area to fill. All other sets keep the default
 * behaviour.
 */
package com.norvavel.cpp.lib.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Line chart whose {@link IFillLineDataSet}s are drawn only while their side and group are shown,
 * and filled between the high and low of their {@link FillEntry}s instead of down to a base line.
 */
public class FillLineChart extends LineChart {

    public FillLineChart(Context context) {
        super(context);
    }

    public FillLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FillLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean shouldDraw(ILineDataSet set) {
        if (set instanceof IFillLineDataSet) {
            IFillLineDataSet fill = (IFillLineDataSet) set;
            // Either flag off hides the set; otherwise the usual checks still apply.
            if (!fill.getSide() || !fill.getOpen()) return false;
        }
        return super.shouldDraw(set);
    }

    @Override
    protected void drawFill(Canvas c, ILineDataSet set, int from, int to) {
        if (!(set instanceof IFillLineDataSet)) {
            super.drawFill(c, set, from, to);
            return;
        }
        // A range of one point encloses no area.
        if (to <= from) return;
        // 沿上线向右，再沿下线返回，围成带状区域
        Path band = new Path();
        // Entries that aren't FillEntry give their y for both edges, so they add no height to the
        // band.
        addPoints(band, set, from, to, true, true, e -> e instanceof FillEntry ? ((FillEntry) e).getHigh() : e.getY());
        addPoints(band, set, from, to, false, false, e -> e instanceof FillEntry ? ((FillEntry) e).getLow() : e.getY());
        band.close();
        // Uses the set's own fill color and alpha.
        fillPath(c, band, set.getFillColor(), set.getFillAlpha());
    }
}
