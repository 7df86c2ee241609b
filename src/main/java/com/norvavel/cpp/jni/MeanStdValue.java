/*
 * A single mean and standard deviation, both starting at 0.
 */
package com.norvavel.cpp.jni;

public class MeanStdValue {
  public float mean;
  public float std;

  public MeanStdValue() {
    this.mean = 0.0f;
    this.std = 0.0f;
  }
}
