/*
 * Holds a session's gait metrics as a two-row table of SessionMetricsDataType slots, one row per
 * side, filled from a JniGaitData report. The constructor runs resetData, which builds all 28
 * slots per row with their storage type, so every other method can index dataArray directly.
 * setReport copies the report into fixed slot numbers and calls setGx for the index values, which
 * getGx reads back. Slots that a report does not write keep whatever they held before, so
 * resetData is the way to clear old values.
 */
package com.norvavel.exo.app.db;

import com.google.gson.annotations.Expose;
import com.norvavel.cpp.YrConstants;
import com.norvavel.cpp.jni.GaitCurves;
import com.norvavel.cpp.jni.GaitNumericalIndex;
import com.norvavel.cpp.jni.GaitShowBars;
import com.norvavel.cpp.jni.JniGaitData;

public class SessionMetricsData {
    public static final String TAG = SessionMetricsData.class.getSimpleName();
    /**
     * Marker for the global start and end indexes, which resetData sets back to this value.
     */
    private static final int UNSET = -1;

    @Expose
    public SessionMetricsDataType[][] dataArray;

    @Expose
    public int numGaitCyclesProcessed;

    @Expose
    private int globalStartIndex, globalEndIndex;

    /**
     * Hands the time together with the ranges 0..gcDuration and 0..100 to YrConstants.map and
     * narrows its double result to float.
     */
    private float getGaitPercentFromTime(final long time, final long gcDuration){
        return (float)YrConstants.map(time, 0d, gcDuration, 0d,100d);
    }

    /**
     * Symmetry goes into slot 23 of both rows, while each side's normality goes into slot 24 of
     * its own row; getGx reads these three values back in the argument order.
     */
    public void setGx(float symmetryIndex, float leftNormalityIndex, float rightNormalityIndex){
        dataArray[0][23].number = symmetryIndex;
        dataArray[1][23].number = symmetryIndex;
        dataArray[0][24].number = leftNormalityIndex;
        dataArray[1][24].number = rightNormalityIndex;
    }

    /**
     * A null report leaves every slot unchanged. Otherwise the curve and bar arrays are both read
     * at positions 0 and 1, so each needs at least two entries, and the index values are written
     * before the per-side loop.
     */
    public void setReport(JniGaitData data) {
        if (data== null) {
            return;
        }

        GaitCurves [] curves = data.gaitCurves;
        GaitShowBars[] showBars = data.gaitShowBars;
        GaitNumericalIndex index = data.gaitNumericalIndex;
        setGx(index.symmetry_index, index.normality_index[0], index.normality_index[1]);

        for (int i = 0; i< 2; i++) {
            // Duration, steps, cadence, speed, odometer and symmetry take the same value in both
            // rows; only stride, swing, stance and the curves are read per side. Milliseconds
            // become seconds, so 90500 ms is stored as 90.5.
            dataArray[i][0].number = data.walkDurationTimeMs/1000.0f;
            dataArray[i][6].number = data.stepCount;

            // step_freq_show is converted to 60 / value when non-zero
            float cadenceshow = index.step_freq_show;
            // For a shown value of 0.5 this stores 120; zero stays 0 rather than dividing by zero.
            if (cadenceshow != 0 ) cadenceshow = 60.0f/cadenceshow;
            // Values with no spread are wrapped as Statistics with stdDev 0, so slot 7's stats and
            // number agree.
            Statistics spm = new Statistics();
            spm.mean = cadenceshow;
            spm.stdDev = 0;
            dataArray[i][7].number = cadenceshow;
            dataArray[i][7].stats = spm;

            // Stride length
            Statistics sl = new Statistics();
            sl.mean = index.stride_length[i].mean;
            sl.stdDev = index.stride_length[i].std;
            dataArray[i][8].number = index.stride_length[i].mean;
            dataArray[i][8].stats = sl;

            // Speed
            Statistics ws = new Statistics();
            ws.mean = index.walk_speed_show;
            ws.stdDev = 0;
            dataArray[i][10].number = index.walk_speed_show;
            dataArray[i][10].stats = ws;

            // odometer
            dataArray[i][11].number = index.walk_odometer;

            // Only the swing mean is read; stance is derived from it, so a swing of 38.2 gives a
            // stance of 61.8 in slot 12.
            float swingpercent = index.swing_percent[i].mean;

            // Stance = 100 - swing
            Statistics slb = new Statistics();
            slb.mean = 100 - swingpercent;
            slb.stdDev = 0;
            dataArray[i][12].number = 100 - swingpercent;
            dataArray[i][12].stats = slb;

            // Swing
            Statistics sla = new Statistics();
            sla.mean = swingpercent;
            sla.stdDev = 0;
            dataArray[i][13].number = swingpercent;
            dataArray[i][13].stats = sla;

            dataArray[i][14].number = index.symmetry_index;

            // loadcell
            for (int p = 0; p < curves[i].loadcell.mean.length; p++) {
                Statistics s = new Statistics();
                s.mean = curves[i].loadcell.mean[p];
                s.stdDev = curves[i].loadcell.std[p];
                dataArray[i][15].gaitCycleValues[p] = s;
            }

            // loadcell top display tick
            Statistics p = new Statistics();
            // The peak and valley set here are what SessionMetricsDataType.hasData compares; a
            // slot whose peak and valley means are equal counts as having no data.
            p.mean = showBars[i].loadcell.top.mean;
            p.stdDev = showBars[i].loadcell.top.std;
            dataArray[i][15].peak = p;

            // loadcell bottom
            Statistics v = new Statistics();
            v.mean = showBars[i].loadcell.bottom.mean;
            v.stdDev = showBars[i].loadcell.bottom.std;
            dataArray[i][15].valley = v;


            // Shank pitch, foot pitch and ankle angle follow the same pattern as the load cell,
            // into slots 19, 20 and 3.
            for (int j = 0; j < curves[i].shank_pitch.mean.length; j++) {
                Statistics s = new Statistics();
                s.mean = curves[i].shank_pitch.mean[j];
                s.stdDev = curves[i].shank_pitch.std[j];
                dataArray[i][19].gaitCycleValues[j] = s;
            }
            // A fresh object is needed here because the previous p is already stored as slot 15's
            // peak; reusing it would change that value too.
            p = new Statistics();
            p.mean = showBars[i].shank_pitch.top.mean;
            p.stdDev = showBars[i].shank_pitch.top.std;
            dataArray[i][19].peak = p;
            v = new Statistics();
            v.mean = showBars[i].shank_pitch.bottom.mean;
            v.stdDev = showBars[i].shank_pitch.bottom.std;
            dataArray[i][19].valley = v;


            for (int j = 0; j < curves[i].foot_pitch.mean.length; j++) {
                Statistics s = new Statistics();
                s.mean = curves[i].foot_pitch.mean[j];
                s.stdDev = curves[i].foot_pitch.std[j];
                dataArray[i][20].gaitCycleValues[j] = s;
            }
            p = new Statistics();
            p.mean = showBars[i].foot_pitch.top.mean;
            p.stdDev = showBars[i].foot_pitch.top.std;
            dataArray[i][20].peak = p;
            v = new Statistics();
            v.mean = showBars[i].foot_pitch.bottom.mean;
            v.stdDev = showBars[i].foot_pitch.bottom.std;
            dataArray[i][20].valley = v;


            // ankle angle
            for (int j = 0; j < curves[i].ankle_angle.mean.length; j++) {
                Statistics s = new Statistics();
                s.mean = curves[i].ankle_angle.mean[j];
                s.stdDev = curves[i].ankle_angle.std[j];
                dataArray[i][3].gaitCycleValues[j] = s;
            }

            // ankle top display tick
            p = new Statistics();
            p.mean = showBars[i].ankle_angle.top.mean;
            p.stdDev = showBars[i].ankle_angle.top.std;
            dataArray[i][3].peak = p;

            // ankle bottom
            v = new Statistics();
            v.mean = showBars[i].ankle_angle.bottom.mean;
            v.stdDev = showBars[i].ankle_angle.bottom.std;
            dataArray[i][3].valley = v;


            // mi curves, only when present
            if (data.hasMi) {

                for (int j = 0; j < curves[i].mi.mean.length; j++ ) {
                    Statistics s = new Statistics();
                    s.mean = curves[i].mi.mean[j];
                    s.stdDev = curves[i].mi.std[j];
                    dataArray[i][27].gaitCycleValues[j] = s;
                }

                // mi top display tick
                p = new Statistics();
                p.mean = showBars[i].mi.top.mean;
                p.stdDev = showBars[i].mi.top.std;
                dataArray[i][27].peak = p;

                // mi bottom
                v = new Statistics();
                v.mean = showBars[i].mi.bottom.mean;
                v.stdDev = showBars[i].mi.bottom.std;
                dataArray[i][27].valley = v;

            }

        }

    }

    /**
     * Returns symmetry, left normality and right normality, matching the argument order of setGx.
     */
    public float[] getGx() {
        float[] data = new float[] {
            dataArray[0][23].number, dataArray[0][24].number, dataArray[1][24].number };

        return data;
    }

    /**
     * Building the table at construction means dataArray is never null for an object made through
     * this constructor.
     */
    public SessionMetricsData() {
        resetData();
    }

    /**
     * Replaces dataArray with a new table rather than clearing the old one, and zeroes the
     * processed cycle count.
     */
    public void resetData() {
        globalStartIndex = UNSET;
        globalEndIndex = UNSET;
        numGaitCyclesProcessed = 0;
        // Two rows of 28 slots; the assignments below are not in slot order but cover every slot
        // from 0 to 27.
        dataArray = new SessionMetricsDataType[2][28];
        for (int i = 0; i < dataArray.length; i++) {
            dataArray[i][0]  = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_NUMBER);     // Walk duration -- 0
            dataArray[i][1]  = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_GAIT_CYCLE);
            dataArray[i][2]  = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_GAIT_CYCLE);
            dataArray[i][3]  = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_GAIT_CYCLE); // Ankle angles -- 3
            dataArray[i][19] = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_GAIT_CYCLE); // shank -- 19
            dataArray[i][20] = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_GAIT_CYCLE); // foot -- 20
            dataArray[i][21] = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_GAIT_CYCLE);
            dataArray[i][4]  = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_NUMBER);
            dataArray[i][5]  = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_GAIT_CYCLE);
            dataArray[i][6]  = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_NUMBER);     // Steps -- 6
            dataArray[i][7]  = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_STATS);      // Cadence -- 7
            dataArray[i][8]  = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_STATS);      // Stride length -- 8
            dataArray[i][9]  = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_STATS);
            dataArray[i][10] = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_STATS);      // Walking speed -- 10
            dataArray[i][11] = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_NUMBER);     // Odometer -- 11
            dataArray[i][12] = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_STATS);      // Stance -- 12
            dataArray[i][13] = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_STATS);      // Swing -- 13
            dataArray[i][14] = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_NUMBER);     // Symmetry -- 14
            dataArray[i][15] = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_GAIT_CYCLE); // LC -- 15
            dataArray[i][16] = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_STATS);
            dataArray[i][17] = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_GAIT_CYCLE);
            dataArray[i][18] = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_NUMBER);
            dataArray[i][23] = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_NUMBER);     // Symmetry index -- 23
            dataArray[i][24] = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_NUMBER);     // Normality index -- 24
            dataArray[i][25] = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_NUMBER);
            dataArray[i][26] = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_NUMBER);
            dataArray[i][22] = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_NUMBER);
            dataArray[i][27] = new SessionMetricsDataType(SessionMetricsDataType.STORAGE_TYPE_GAIT_CYCLE); // mi -- 27
            // This loop dereferences every slot, so a slot left unassigned above would throw here;
            // it records each slot's own row and column.
            for (int j = 0; j < dataArray[i].length; j++) {
                dataArray[i][j].setIndex(i, j);
            }
        }
    }
}
