/*
 * Stores one sample of per-leg readings as a 2 by 28 float table addressed by leg (0 or 1) and an
 * IDX_ constant, plus a timestamp and an optional gait-progress record. Writes go through setData,
 * which drops out-of-range slots and sanitizes non-finite values. Reads go through getData, which
 * returns 0 for out-of-range slots, and getGaitState and getLegAngles are built on getData. The
 * table, timestamp and GaitPercent are independent, so setting one never touches the others.
 */
package com.norvavel.cpp.jni;

import com.norvavel.cpp.app.db.GaitPercent;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class JniAppData {

  public static final String TAG = JniAppData.class.getSimpleName();

  // Display labels, one per index from IDX_TIME through IDX_NORMALITY_IDX in the same order, so
  // APP_FIELDS[IDX_GAIT_STATUS] is "Gait Status".
  public final static String[] APP_FIELDS = new String[]{"Time", "Hip", "Knee", "Ankle", "Height", "Walk Period",
      "Step Number", "Step Frequency", "Step Length", "Stride Length", "Walk Velocity", "Distance", "Stand Phase %",
      "Swing Phase %", "Symmetricity", "Assistive Force", "Power Plantaflexion", "Power Dorsiflexion", "Gait Status",
      "Calf", "Instep", "Thigh", "Gait %", "Symmetry", "Normality"};

  public static final float GAIT_UNSET = -1.0f;
  // Equals IDX_MI + 1, so valid indices run from 0 to 27. setData and getData bound-check against
  // IDX_MI, not this value, so an index added above IDX_MI would be ignored.
  public static final int NUM_APP_DATA_FIELDS = 28;

  // Integer gait status codes, while getGaitState yields the float IDX_GAIT_STATUS slot rounded to
  // an int.
  public static final int GAIT_STATUS_START = 0;
  public static final int GAIT_STATUS_WALKING = 1;
  public static final int GAIT_STATUS_STOP = 2;
  public static final int GAIT_STATUS_IDLE = 3;
  public static final int GAIT_STATUS_STANDING = 4;

  public static final int IDX_TIME = 0;
  public static final int IDX_HIP_ANGLES = 1;
  public static final int IDX_KNEE_ANGLES = 2;
  public static final int IDX_ANKLE_ANGLES = 3;
  public static final int IDX_HEIGHT = 4;

  public static final int IDX_WALK_PERIOD = 5;
  public static final int IDX_STEP_NUMBER = 6;
  public static final int IDX_STEP_FREQ = 7;
  public static final int IDX_STEP_LENGTH = 8;
  public static final int IDX_STRIDE_LENGTH = 9;
  public static final int IDX_WALK_VELOCITY = 10;
  public static final int IDX_DISTANCE = 11;

  public static final int IDX_STAND_PHASE_PERCENTAGE = 12;
  public static final int IDX_SWING_PHASE_PERCENTAGE = 13;
  public static final int IDX_SYMMETRICITY = 14;

  public static final int IDX_ASSISTIVE_FORCE = 15;
  public static final int IDX_POWER_PLANTAFLEXION = 16;
  public static final int IDX_POWER_DORSIFLEXION = 17;
  public static final int IDX_GAIT_STATUS = 18;
  public static final int IDX_CALF_ANGLES = 19;
  public static final int IDX_FEET_ANGLES = 20;
  public static final int IDX_THIGH_ANGLES = 21;

  public static final int IDX_GAIT_PERCENTAGE = 22;
  public static final int IDX_SYMMETRY_IDX = 23;
  public static final int IDX_NORMALITY_IDX = 24;
  public static final int IDX_ODOMETER_HORIZON = 25;
  public static final int IDX_SHANK_PEAK_VALLEY = 26;
  public static final int IDX_MI = 27;

  private long mTimestamp = 0;
  private GaitPercent mGaitPercent = null;
  private float[][] dataArray = new float[2][NUM_APP_DATA_FIELDS];

  public JniAppData() {
    final float defaultValue = 0f;
    // Sets all 2 × 28 cells to 0, the same value getData returns for out-of-range requests.
    for (int leg = 0; leg < 2; leg++) {
      for (int ii = 0; ii < NUM_APP_DATA_FIELDS; ii++) {
        dataArray[leg][ii] = defaultValue;
      }
    }

  }

  // Ignores out of range legs and indices.
  public void setData(int leg, int index, float value) {
    if (leg > 1 || index > IDX_MI) {
      return;
    }
    // Infinity and NaN are stored as 0.
    if (Float.isInfinite(value) || Float.isNaN(value)) {
      value = 0;
    }
    dataArray[leg][index] = value;
  }

  public float getData(int leg, int index) {
    // Out-of-range requests give 0.0f, which cannot be told apart from a stored zero or a
    // sanitized NaN.
    return leg > 1 || index > IDX_MI ? 0.0f : dataArray[leg][index];
  }

  public int getGaitState(int leg) {
    // Rounds to the nearest int, so a stored 0.6 yields 1 (GAIT_STATUS_WALKING) and 2.4 yields 2
    // (GAIT_STATUS_STOP), while a leg above 1 gives 0.
    return Math.round(getData(leg, IDX_GAIT_STATUS));
  }

  /**
   * @param percentage Percentage of gait progress
   * @param cycleNum   Gait cycle number
   */
  public void setGaitPercent(float percentage, int cycleNum) {
    // Replaces any earlier record with a new object, and nothing in this class clears it back to
    // null.
    mGaitPercent = new GaitPercent(percentage, cycleNum);
  }

  public GaitPercent getGaitPercent() {
    return mGaitPercent;
  }

  public boolean hasValidGaitPercent() {
    // False until setGaitPercent has been called at least once.
    return mGaitPercent != null;
  }

  public void setTimestamp(long timestamp) {
    mTimestamp = timestamp;
  }

  public long getTimestamp() {
    return mTimestamp;
  }

  // Returns a new six-element array ordered hip, knee, ankle, calf, feet, thigh. Each value is
  // read through getData, so a leg above 1 yields all zeros.
  public float[] getLegAngles(int leg) {
    float hip = getData(leg, JniAppData.IDX_HIP_ANGLES);
    float knee = getData(leg, JniAppData.IDX_KNEE_ANGLES);
    float ankle = getData(leg, JniAppData.IDX_ANKLE_ANGLES);
    float calf = getData(leg, JniAppData.IDX_CALF_ANGLES);
    float feet = getData(leg, JniAppData.IDX_FEET_ANGLES);
    float thigh = getData(leg, JniAppData.IDX_THIGH_ANGLES);
    return new float[]{hip, knee, ankle, calf, feet, thigh};
  }

}
