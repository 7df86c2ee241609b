/*
 * Groups six named mean/std curves, and the constructor creates each one, so every field starts as
 * 101 zeros for mean and std rather than null.
 */
package com.norvavel.cpp.jni;

public class GaitCurves {
  public MeanStdVector foot_pitch;
  public MeanStdVector shank_pitch;
  public MeanStdVector shank_roll;
  public MeanStdVector ankle_angle;
  public MeanStdVector loadcell;
  public MeanStdVector mi;

  public GaitCurves() {
    foot_pitch = new MeanStdVector();
    shank_pitch = new MeanStdVector();
    shank_roll = new MeanStdVector();
    ankle_angle = new MeanStdVector();
    loadcell = new MeanStdVector();
    mi = new MeanStdVector();
  }
}
