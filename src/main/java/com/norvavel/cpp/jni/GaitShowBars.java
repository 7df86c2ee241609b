/*
 * Groups six top/bottom bar pairs under the same names as the curve groups, and creates each pair
 * up front, so every field starts non-null with zero means and deviations.
 */
package com.norvavel.cpp.jni;

public class GaitShowBars {
  public BarPlotMessage foot_pitch;
  public BarPlotMessage shank_pitch;
  public BarPlotMessage shank_roll;
  public BarPlotMessage ankle_angle;
  public BarPlotMessage loadcell;
  public BarPlotMessage mi;

  public GaitShowBars() {
    foot_pitch = new BarPlotMessage();
    shank_pitch = new BarPlotMessage();
    shank_roll = new BarPlotMessage();
    ankle_angle = new BarPlotMessage();
    loadcell = new BarPlotMessage();
    mi = new BarPlotMessage();
  }
}
