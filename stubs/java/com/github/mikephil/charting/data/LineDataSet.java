// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build: the library is not
// served anywhere reachable. A line through its entries, optionally filled down to a fill line and with circles at the
// points. The app's build of the library also keeps a live line to a number of points (limitSize)
// as new points are added.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends LineRadarDataSet<Entry> implements ILineDataSet {

    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mMode = Mode.LINEAR;
    private IFillFormatter mFillFormatter = null;

    /** Most points kept by addEntries; 0 keeps all. */
    public int limitSize = 0;

    @SuppressWarnings("unchecked")
    public LineDataSet(List<? extends Entry> values, String label) {
        super((List<Entry>) values, label);
    }

    /**
     * Appends new points; then, with a limitSize, drops the oldest beyond it, else drops the points
     * older than visibleRange before the newest one.
     */
    public void addEntries(List<Entry> entries, float visibleRange) {
        for (Entry e : entries) if (e != null) mEntries.add(e);
        if (limitSize > 0) {
            keepLast(limitSize);
            return;
        }
        calcMinMax();
        if (visibleRange > 0f && !mEntries.isEmpty()) {
            float from = mXMax - visibleRange;
            int keep = 0;
            for (Entry e : mEntries) if (e.getX() >= from) keep++;
            keepLast(keep);
        }
    }

    public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }

    @Override public boolean isDrawCubicEnabled() { return mMode == Mode.CUBIC_BEZIER || mMode == Mode.HORIZONTAL_BEZIER; }
    @Override public boolean isDrawSteppedEnabled() { return mMode == Mode.STEPPED; }

    @Override public IFillFormatter getFillFormatter() { return mFillFormatter; }
    public void setFillFormatter(IFillFormatter formatter) { mFillFormatter = formatter; }
}
