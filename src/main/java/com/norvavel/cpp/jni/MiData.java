package com.norvavel.cpp.jni;

/**
 * transfer data between Android Java and C++
 */
public class MiData {
  /**
   * Must be set before native use; getArrayLen throws if it is null.
   */
  public float[] dataIn;//input data
  public float[] dataOut;//data envelope

  /**
   * Used by C++ to get number of data length
   *
   * @return length of dataIn
   */
  public int getArrayLen() {
    return dataIn.length;
  }

  /**
   * Used by C++ to get input Mi raw data array
   *
   * @return input array pointer
   */
  public float[] getMi() {
    return dataIn;
  }

  /**
   * Used by C++ to fill MiData with transformed data
   */
  public void setEnvelope(float[] dataOut) {
    // Stores the given array by reference without copying.
    this.dataOut = dataOut;
  }
}
