/*
 * Holds one chart point as a low/high body plus optional pairs of shadow values. The constructor
 * orders open and close into the body and strips shadow pairs whose two ends are equal. The
 * getters serve the body and the remaining pairs, and getMax/getMin span both.
 */
package com.norvavel.cpp.lib.view.chart;

import android.graphics.Paint;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class StdEntry extends Entry {
    public String yLabel = null; //绘制Y文本
    public Paint.Align valAlign = Paint.Align.CENTER; //yVal的绘制位置

    /**
     * Index 0 holds the smaller of open and close and index 1 the larger, whatever order they came
     * in.
     */
    private float[] yValues = new float[2];
    private float[] mShadow; //阴影（下阴影，上阴影）

    public StdEntry(float x, float open, float close, float[] std) {
        // The Entry y value is the top of the body, so open 5 and close 3 give y 5.
        super(x, Math.max(open, close));

        mShadow = std;
        // Shadows are read as (down, up) pairs, and a lone last value pairs with itself. Any pair
        // with equal ends is dropped, so {1,3,2,2,5} becomes {1,3}.
        if (std != null && std.length > 1) {
            //过滤up/down相同的值
            List<Float> listShadow = new ArrayList<>();
            for (int i = 0; i < std.length; i += 2) {
                float down = std[i];
                float up = std[i];
                if (i + 1 < std.length) up = std[i + 1];
                if (down != up) {
                    listShadow.add(down);
                    listShadow.add(up);
                }
            }
            // A new array is built only when something was dropped; otherwise mShadow stays the
            // array the caller passed in.
            if (mShadow.length != listShadow.size()) {
                mShadow = new float[listShadow.size()];
                for (int i = 0; i < listShadow.size(); i++)
                    mShadow[i] = listShadow.get(i);
            }
        }

        yValues[0] = Math.min(open, close);
        yValues[1] = Math.max(open, close);
    }

    @Override
    public float getY() {
        return super.getY();
    }

    @Override
    public StdEntry copy() {
        // Passes the already filtered shadows, so filtering them again in the constructor leaves
        // them as they are.
        return new StdEntry(getX(), yValues[0], yValues[1], mShadow);
    }

    public float getHigh() {
        return yValues[1];
    }

    public float getLow() {
        return yValues[0];
    }

    /**
     * Largest value over the body and every stored shadow value; getMin does the same for the
     * smallest.
     */
    public float getMax() {
        float val = getHigh();
        val = Math.max(val, getLow());
        if (mShadow != null) {
            for (float i : mShadow) val = Math.max(val, i);
        }
        return val;
    }

    public float getMin() {
        float val = getHigh();
        val = Math.min(val, getLow());
        if (mShadow != null) {
            for (float i : mShadow) val = Math.min(val, i);
        }
        return val;
    }

    public int getStdCount() {
        return mShadow == null ? 0 : mShadow.length / 2;
    }

    /**
     * Pair idx maps to mShadow[2*idx] for low and mShadow[2*idx+1] for high, and an idx at or past
     * the count yields 0.
     */
    public float getStdHigh(int idx) {
        return idx < getStdCount() ? mShadow[idx * 2 + 1] : 0;
    }

    public float getStdLow(int idx) {
        return idx < getStdCount() ? mShadow[idx * 2] : 0;
    }

}
