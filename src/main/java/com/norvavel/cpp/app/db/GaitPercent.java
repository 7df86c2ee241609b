/*
 * Pairs a gait percentage with a cycle number; getPercentInt rounds half up, so 42.5 gives 43.
 */
package com.norvavel.cpp.app.db;

public class GaitPercent {
    public float percent;
    public float cycleNumber;

    public GaitPercent(float percent, int cycleNumber) {
        this.percent = percent;
        this.cycleNumber = cycleNumber;
    }

    public float getPercent() {
        return percent;
    }

    public int getPercentInt() {
        return Math.round(this.percent);
    }
}
