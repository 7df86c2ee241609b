/*
 * Holds gait indices as mean/std pairs in two-slot arrays indexed by side 0 and 1, plus scalar
 * summaries and a two-slot normality array. The constructor fills every slot with a zeroed object,
 * so callers can write into any element without null checks.
 */
package com.norvavel.cpp.jni;

public class GaitNumericalIndex {
  public MeanStdValue[] swing_percent;
  public MeanStdValue[] stride_length;
  public MeanStdValue[] step_freq;
  public MeanStdValue[] walk_speed;

  public float symmetry_index;
  public float walk_odometer;
  public float step_freq_show;
  public float walk_speed_show;
  public float walk_duration_second;
  public float[] normality_index;

  public GaitNumericalIndex() {
    swing_percent = new MeanStdValue[2];
    stride_length = new MeanStdValue[2];
    step_freq = new MeanStdValue[2];
    walk_speed = new MeanStdValue[2];
    normality_index = new float[2];

    for (int i = 0; i < 2; i++) {
      swing_percent[i] = new MeanStdValue();
      stride_length[i] = new MeanStdValue();
      step_freq[i] = new MeanStdValue();
      walk_speed[i] = new MeanStdValue();
      normality_index[i] = 0.0f;
    }
  }
}
