/*
 * Checks how StdChart and FillLineChart size their left axis from the data, and what FillLineChart
 * draws. The draw helper lays a chart out at a fixed size and renders it into a Canvas whose
 * drawPath records each path's bounds, sorted by paint style, so the filled band can be compared
 * with the stroked line.
 */
package com.norvavel.cpp.lib.view.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChartTypesTest {

    @Test
    public void stdChartAxisTakesInMeanPlusMinusStd() {
        StdChart chart = new StdChart(RuntimeEnvironment.getApplication());
        // as the summary builds them: a bar from 0 to the mean, one whisker mean - std .. mean + std
        StdEntry step1 = new StdEntry(1f, 0f, 0.4f, new float[]{0.3f, 0.5f});
        // A mean of 0.4 with std 0.1 gives 0.3 to 0.5; a mean of 0.3 with std 0.35 gives -0.05 to
        // 0.65.
        StdEntry step2 = new StdEntry(2f, 0f, 0.3f, new float[]{-0.05f, 0.65f});
        chart.setData(new StdData(Collections.singletonList(new StdDataSet(Arrays.asList(step1, step2), "0"))));

        // The axis spans the outermost whisker ends and ignores the bars, which start at 0 inside
        // that range.
        assertEquals(-0.05f, chart.getAxisLeft().getAxisMinimum(), 1e-6f);
        assertEquals(0.65f, chart.getAxisLeft().getAxisMaximum(), 1e-6f);
    }

    @Test
    public void fillLineChartFillsBetweenHighAndLowWhileSideAndGroupAreShown() {
        FillLineChart chart = new FillLineChart(RuntimeEnvironment.getApplication());
        FillLineDataSet set = new FillLineDataSet(Arrays.asList(
                new FillEntry(0, 5f, 7f, 3f), new FillEntry(50, 10f, 13f, 7f), new FillEntry(100, 6f, 8f, 2f)), "0", "f0");
        set.setDrawFilled(true);
        set.setFillAlpha(102);
        chart.setData(new FillLineData(Collections.singletonList(set)));
        // The axis covers the lowest low, 2 in the last entry, and the highest high, 13 in the
        // middle one.
        assertEquals(2f, chart.getAxisLeft().getAxisMinimum(), 0f);
        assertEquals(13f, chart.getAxisLeft().getAxisMaximum(), 0f);

        List<RectF> fills = new ArrayList<>(), lines = new ArrayList<>();
        draw(chart, fills, lines);
        // the band runs from high 13 down to low 2, the line only from 5 to 10: 11 units against 5
        assertEquals(1, fills.size());
        // Both heights are in pixels on the same axis, so their ratio equals the ratio of values,
        // 11 / 5 = 2.2.
        assertEquals(11f / 5f, fills.get(0).height() / lines.get(0).height(), 0.01f);

        // With side off, neither the band nor the line is drawn.
        set.setSide(false);
        fills.clear();
        lines.clear();
        draw(chart, fills, lines);
        assertTrue(fills.isEmpty() && lines.isEmpty());
    }

    /** Draws the chart at 400 x 300, keeping the bounds of the filled and of the stroked paths. */
    private static void draw(View chart, List<RectF> fills, List<RectF> lines) {
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);
        chart.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                // Only FILL paths count as fills; STROKE and FILL_AND_STROKE paths both go to
                // lines.
                RectF bounds = new RectF();
                path.computeBounds(bounds, true);
                (paint.getStyle() == Paint.Style.FILL ? fills : lines).add(bounds);
            }
        });
    }
}
