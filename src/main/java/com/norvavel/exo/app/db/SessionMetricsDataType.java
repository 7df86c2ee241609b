/*
 * Stores one metric slot in one of three forms fixed by the constructor: a plain number, a
 * Statistics value, or a gait-cycle curve of 101 Statistics with a peak and valley. Only the field
 * for the chosen form is allocated, and hasData and toString branch on the same type.
 */
package com.norvavel.exo.app.db;

import com.google.gson.annotations.Expose;

public class SessionMetricsDataType {
    public static final int STORAGE_TYPE_NUMBER = 1;
    public static final int STORAGE_TYPE_STATS = 2;
    public static final int STORAGE_TYPE_GAIT_CYCLE = 3;
    public static final int VALUES_PER_GAIT_CYCLE = 101;

    @Expose
    public int type;
    @Expose
    public float number;
    @Expose
    public Statistics stats;
    @Expose
    public int mSide = 0, mIndex = 0;
    @Expose
    public Statistics[] gaitCycleValues;
    @Expose
    public Statistics peak;
    @Expose
    public Statistics valley;

    /**
     * Number and stats slots always report data; a curve slot needs both peak and valley set and
     * their means to differ, so peak and valley means both at 0 report false.
     */
    public boolean hasData() {
        if (STORAGE_TYPE_GAIT_CYCLE == type) {
            if (null == peak || null == valley) {
                return false;
            } else {
                return peak.mean != valley.mean;
            }
        } else {
            return true;
        }
    }

    public SessionMetricsDataType(int type) {
        this.type = type;
        // A type outside the three constants allocates nothing and leaves number at 0.
        switch (type) {
            case STORAGE_TYPE_NUMBER:
                number = 0;
                break;
            case STORAGE_TYPE_STATS:
                stats = new Statistics();
                break;
            case STORAGE_TYPE_GAIT_CYCLE:
                gaitCycleValues = new Statistics[VALUES_PER_GAIT_CYCLE];
                for (int i = 0; i < gaitCycleValues.length; i++) {
                    gaitCycleValues[i] = new Statistics();
                }
                break;
        }
    }

    public void setIndex(final int side, final int index) {
        mSide = side;
        mIndex = index;
    }

    @Override
    public String toString() {
        String s = "";
        int len;
        switch (type) {
            case STORAGE_TYPE_NUMBER:
                s = String.format("%.3f", number);
                break;
            case STORAGE_TYPE_STATS:
                s = stats.toString();
                break;
            case STORAGE_TYPE_GAIT_CYCLE:
                // only the first three values are printed
                len = 3;
                s = "[";
                // With all three values present this prints as [a,  b,  c]; if gaitCycleValues is
                // null the brackets and separators still print, as [,  ,  ].
                for (int i = 0; i < len; i++) {
                    if (gaitCycleValues != null) {
                        s += gaitCycleValues[i].toString();
                    }
                    s += ((i == len - 1) ? "]" : ",  ");
                }
                break;
        }
        return s;
    }
}
