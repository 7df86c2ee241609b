// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build: the library is not
// served anywhere reachable. A bar: one value, or stacked segments whose sum is the bar's y. The app's build of the library also
// carries a label that replaces the value text and the alignment of that text.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

public class BarEntry extends Entry {

    /** Drawn instead of the formatted value when not blank. */
    public String yLabel = null;
    /** Horizontal alignment of the value text at the bar's x. */
    public Paint.Align valAlign = Paint.Align.CENTER;

    private float[] mYVals;
    private float mNegativeSum;
    private float mPositiveSum;

    public BarEntry(float x, float y) {
        super(x, y);
        mPositiveSum = Math.max(y, 0f);
        mNegativeSum = Math.min(y, 0f);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        mYVals = vals;
        for (float v : vals) {
            if (v < 0) mNegativeSum += v;
            else mPositiveSum += v;
        }
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }

    public float[] getYVals() { return mYVals; }

    public boolean isStacked() { return mYVals != null; }

    /** Lowest and highest points the bar reaches, 0 included. */
    public float getNegativeSum() { return mNegativeSum; }
    public float getPositiveSum() { return mPositiveSum; }
}
