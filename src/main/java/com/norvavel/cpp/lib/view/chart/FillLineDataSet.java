/*
 * Keeps FillEntry values with a label, a tag, a drawing mode, and the side and open flags that
 * FillLineChart checks before drawing.
 */
package com.norvavel.cpp.lib.view.chart;

import com.github.mikephil.charting.data.LineRadarDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;

import java.util.List;

/**
 * Line of {@link FillEntry} values whose fill is the band between each entry's high and low. The
 * value range covers the band, so an axis taken from it never clips the fill.
 */
public class FillLineDataSet extends LineRadarDataSet<FillEntry> implements IFillLineDataSet {

    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER }

    private final String tag;
    private Mode mode = Mode.LINEAR;
    private boolean side = true; //左右腿开关
    private boolean open = true; //组开关

    public FillLineDataSet(List<FillEntry> values, String label, String tag) {
        super(values, label);
        this.tag = tag;
    }

    /**
     * Together with highOf, covers the line and both edges in any order: y 5 with high 7 and low 3
     * spans 3 to 7, and y 8 widens the span to 3 to 8.
     */
    @Override
    protected float lowOf(FillEntry e) {
        return Math.min(e.getY(), Math.min(e.getLow(), e.getHigh()));
    }

    @Override
    protected float highOf(FillEntry e) {
        return Math.max(e.getY(), Math.max(e.getLow(), e.getHigh()));
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public boolean isDrawCubicEnabled() {
        // LINEAR turns both cubic and stepped drawing off.
        return mode == Mode.CUBIC_BEZIER;
    }

    @Override
    public boolean isDrawSteppedEnabled() {
        return mode == Mode.STEPPED;
    }

    /** None: the fill is the band between high and low. */
    @Override
    public IFillFormatter getFillFormatter() {
        return null;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public boolean getSide() {
        return side;
    }

    public void setSide(boolean side) {
        // The setters only store the flag; the chart reads it in shouldDraw on its next draw.
        this.side = side;
    }

    @Override
    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
