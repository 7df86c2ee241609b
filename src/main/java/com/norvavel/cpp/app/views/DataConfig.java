/*
 * A display config that records every value set on it but forwards a value to the parent config at
 * most once per 0.05 s, and labels itself with its side prefix.
 */
package com.norvavel.cpp.app.views;

import com.yr.lib.cli.data.ChatDataConfig;
import com.norvavel.cpp.app.data.streaming.YrApi;

public class DataConfig extends ChatDataConfig {
    private static final int num = 5;
    public float mVal;
    public int mIndex;
    public String mLabelInit;
    public float mTimestampSeconds;
    private float mLastSeconds = Float.MIN_VALUE;

    public DataConfig(String label, float min, float max) {
        super(label, min, max);
        mLabelInit = label;
    }

    /**
     * Index 1 turns a label "Temp" into "Temp R"; any other index gives "Temp L".
     */
    public void setIndex(int index) {
        mIndex = index;
        setLabel(mLabelInit + " " + YrApi.getPrefixFromSide(index));
    }

    @Override
    public int getOneSecondPoints() {
        // 100 / 5 is integer division, giving 20 before the rounding.
        return Math.round(YrApi.COMM_PACKET_RATE / num);
    }

    @Override
    public void clearAllData() {
        super.clearAllData();
        // Resetting the last-forwarded time restarts the 0.05 s gating after a clear.
        mLastSeconds = Float.MIN_VALUE;
    }

    @Override
    public void setVal(float val, float timestamp) {
        mVal = val;
        mTimestampSeconds = timestamp;
        // mVal and the timestamp always update, but only spaced samples reach the parent:
        // timestamps 0.10, 0.12 and 0.16 forward 0.10, skip 0.12 because only 0.02 s has passed,
        // then forward 0.16.
        if (timestamp - mLastSeconds >= 0.05f) {
            mLastSeconds = timestamp;
            super.setVal(val, timestamp);
        }
    }
}
