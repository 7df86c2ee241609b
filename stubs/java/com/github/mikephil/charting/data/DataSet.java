// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build: the library is not
// served anywhere reachable. A labelled list of entries with its range, colours and value-text settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet {

    protected List<T> mEntries;
    private String mLabel;
    private boolean mVisible = true;
    private List<Integer> mColors = new ArrayList<>();
    private List<Integer> mValueColors = new ArrayList<>();
    private float mValueTextSize = 10f;
    private Typeface mValueTypeface = null;
    private ValueFormatter mValueFormatter = null;
    private boolean mDrawValues = true;
    private boolean mDrawIcons = true;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<>();
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
        calcMinMax();
    }

    /** Lowest and highest y an entry reaches; subclasses widen this for bands and stacks. */
    protected float lowOf(T e) { return e.getY(); }
    protected float highOf(T e) { return e.getY(); }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mEntries) include(e);
    }

    private void include(T e) {
        if (e == null) return;
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, lowOf(e));
        mYMax = Math.max(mYMax, highOf(e));
    }

    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }

    @Override public String getLabel() { return mLabel; }

    @Override public boolean isVisible() { return mVisible; }
    @Override public void setVisible(boolean visible) { mVisible = visible; }

    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }

    @SuppressWarnings("unchecked")
    @Override
    public boolean addEntry(Entry e) {
        if (e == null) return false;
        mEntries.add((T) e);
        include((T) e);
        return true;
    }

    /** Drops the oldest entries, keeping at most count, and recomputes the range. */
    protected void keepLast(int count) {
        int drop = mEntries.size() - count;
        if (drop > 0) mEntries.subList(0, drop).clear();
        calcMinMax();
    }

    @Override
    public void clear() {
        mEntries.clear();
        calcMinMax();
    }

    @Override public int getColor() { return mColors.get(0); }
    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }
    @Override public List<Integer> getColors() { return mColors; }

    /**
     * A null or empty list is ignored here, leaving the colours as they were, and a given list is
     * copied. MPAndroidChart's setColors stores the list it is given as it is.
     */
    public void setColors(List<Integer> colors) {
        if (colors == null || colors.isEmpty()) return;
        mColors = new ArrayList<>(colors);
    }

    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int c : colors) list.add(c);
        setColors(list);
    }

    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    @Override public int getValueTextColor(int index) { return mValueColors.get(index % mValueColors.size()); }
    @Override public void setValueTextColor(int color) {
        mValueColors = new ArrayList<>();
        mValueColors.add(color);
    }
    public List<Integer> getValueTextColors() { return mValueColors; }
    /**
     * A null or empty list is ignored here, leaving the value text colours as they were, and a
     * given list is copied. MPAndroidChart's setValueTextColors stores the list it is given as it
     * is.
     */
    public void setValueTextColors(List<Integer> colors) {
        if (colors == null || colors.isEmpty()) return;
        mValueColors = new ArrayList<>(colors);
    }

    @Override public float getValueTextSize() { return mValueTextSize; }
    @Override public void setValueTextSize(float size) { mValueTextSize = size; }
    @Override public Typeface getValueTypeface() { return mValueTypeface; }
    @Override public void setValueTypeface(Typeface tf) { mValueTypeface = tf; }

    @Override
    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) mValueFormatter = new ValueFormatter() { };
        return mValueFormatter;
    }
    @Override public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }

    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    @Override public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    public boolean isDrawIconsEnabled() { return mDrawIcons; }
    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }

    @Override public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }
}
