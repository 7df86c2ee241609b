/*
 * Wraps a DataContainer so callers can read accelerometer and gyroscope components by leg, sensor
 * and axis index. It also turns the container's timestamp into seconds and into time elapsed since
 * the first read.
 */
package com.norvavel.cpp.jni;

import com.norvavel.cpp.app.data.streaming.DataContainer;

public class JniHumanData {

  /**
   * This twelve-slot array is handed out by reference through getCodes, so a caller that writes
   * into it changes what getCode returns.
   */
  private final int[] codes = new int[12];
  long mTimestamp = -1;
  private DataContainer mDataContainer;

  public JniHumanData(DataContainer dataContainer) {
    mDataContainer = dataContainer;
  }

  public DataContainer getDataContainer() {
    return mDataContainer;
  }

  public float getAccel(int leg, int sensorId, int xyz) {
    return mDataContainer.legData[leg].imu[sensorId].accelArray[xyz];
  }

  public float getGyro(int leg, int sensorId, int xyz) {
    return mDataContainer.legData[leg].imu[sensorId].gyroArray[xyz];
  }

  public int[] getCodes() {
    return codes;
  }

  public int getCode(int idx) {
    return codes[idx];
  }

  public float getTimestamp() {
    return (float) (getTimestampMs() / 1000.0);
  }

  public long getTimestampMs() {

    // The right leg's timestamp is used; the first one read becomes the reference.
    long ret = mDataContainer.legData[1].getTimestampMs();
    if (mTimestamp == -1) {
      mTimestamp = ret;
    }
    return ret;
  }

  public long getTimestampModMs() {

    // The left operand is evaluated first, so the reference is set before the subtraction and the
    // very first call returns 0. For example, a reference of 5000 and a later read of 7500 give
    // 2500, which getTimestampModSeconds reports as 2.5.
    long ret = getTimestampMs() - mTimestamp;
    return ret;
  }

  /**
   * Returns the time since the first timestamp in seconds
   */
  public float getTimestampModSeconds() {
    return (float) (getTimestampModMs() / 1000.0);
  }

}
