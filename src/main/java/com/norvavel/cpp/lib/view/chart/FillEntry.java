/*
 * Holds a chart point plus the two edges of its band. high and low may come in either order, since
 * FillLineDataSet takes the min and max of them.
 */
package com.norvavel.cpp.lib.view.chart;

import com.github.mikephil.charting.data.Entry;

/**
 * Chart entry of a band line: y is the line itself (e.g. a mean), high and low the band drawn
 * filled around it (e.g. mean ± std).
 */
public class FillEntry extends Entry {

    private final float high; //带上线
    private final float low;  //带下线

    public FillEntry(int x, float y, float high, float low) {
        super(x, y);
        this.high = high;
        this.low = low;
    }

    /**
     * Kept private for copy, which must keep a fractional x that the public int constructor can't
     * take.
     */
    private FillEntry(float x, float y, float high, float low) {
        super(x, y);
        this.high = high;
        this.low = low;
    }

    public float getHigh() {
        return high;
    }

    public float getLow() {
        return low;
    }

    @Override
    public FillEntry copy() {
        FillEntry e = new FillEntry(getX(), getY(), high, low);
        e.setData(getData());
        return e;
    }
}
