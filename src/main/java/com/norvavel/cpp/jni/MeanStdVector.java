/*
 * Holds mean and deviation arrays, each created with 101 zeros, and both fields are public and
 * replaceable.
 */
package com.norvavel.cpp.jni;

import java.util.Arrays;

public class MeanStdVector {

  public float[] mean;
  public float[] std;

  public MeanStdVector() {
    int len = 101;
    mean = new float[len];
    std = new float[len];

    Arrays.fill(this.mean, 0.0f);
    Arrays.fill(this.std, 0.0f);
  }
}
