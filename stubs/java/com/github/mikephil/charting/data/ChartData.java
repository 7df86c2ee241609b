// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build: the library is not
// served anywhere reachable. The data sets of one chart with their combined range, per axis side.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T extends IDataSet> {

    protected List<T> mDataSets;
    protected float mYMax, mYMin, mXMax, mXMin;
    protected float mLeftAxisMax, mLeftAxisMin, mRightAxisMax, mRightAxisMin;
    private float mValueTextSize = 10f;
    private int mValueTextColor = Color.BLACK;
    private Typeface mValueTypeface = null;

    public ChartData() {
        this(null);
    }

    /** Keeps the given list itself, so later changes to it are seen on the next notifyDataChanged. */
    public ChartData(List<T> dataSets) {
        mDataSets = dataSets != null ? dataSets : new ArrayList<>();
        notifyDataChanged();
    }

    /** Recomputes every data set's range and the combined ranges. */
    public void notifyDataChanged() {
        mYMax = mLeftAxisMax = mRightAxisMax = mXMax = -Float.MAX_VALUE;
        mYMin = mLeftAxisMin = mRightAxisMin = mXMin = Float.MAX_VALUE;
        for (T set : mDataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            mYMax = Math.max(mYMax, set.getYMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mXMin = Math.min(mXMin, set.getXMin());
            if (set.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                mRightAxisMax = Math.max(mRightAxisMax, set.getYMax());
                mRightAxisMin = Math.min(mRightAxisMin, set.getYMin());
            } else {
                mLeftAxisMax = Math.max(mLeftAxisMax, set.getYMax());
                mLeftAxisMin = Math.min(mLeftAxisMin, set.getYMin());
            }
        }
    }

    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }
    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }

    /** Range of the sets on one axis side; a side without sets takes the other side's range. */
    public float getYMin(YAxis.AxisDependency axis) {
        float min = axis == YAxis.AxisDependency.RIGHT ? mRightAxisMin : mLeftAxisMin;
        return min == Float.MAX_VALUE ? mYMin : min;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float max = axis == YAxis.AxisDependency.RIGHT ? mRightAxisMax : mLeftAxisMax;
        return max == -Float.MAX_VALUE ? mYMax : max;
    }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }
    public T getDataSetByIndex(int index) { return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index); }

    public void addDataSet(T set) {
        if (set == null) return;
        mDataSets.add(set);
        notifyDataChanged();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public float getValueTextSize() { return mValueTextSize; }
    public void setValueTextSize(float size) {
        mValueTextSize = size;
        for (T set : mDataSets) set.setValueTextSize(size);
    }

    public int getValueTextColor() { return mValueTextColor; }
    public void setValueTextColor(int color) {
        mValueTextColor = color;
        for (T set : mDataSets) set.setValueTextColor(color);
    }

    public Typeface getValueTypeface() { return mValueTypeface; }
    public void setValueTypeface(Typeface tf) {
        mValueTypeface = tf;
        for (T set : mDataSets) set.setValueTypeface(tf);
    }

    public void setValueFormatter(ValueFormatter f) {
        // A null formatter is passed on to every set here, where the library ignores a null and
        // leaves the sets' formatters in place.
        for (T set : mDataSets) set.setValueFormatter(f);
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) set.setDrawValues(enabled);
    }
}
