/*
 * Holds a top and a bottom mean/std pair, both created non-null at construction.
 */
package com.norvavel.cpp.jni;

public class BarPlotMessage {
  public MeanStdValue top;
  public MeanStdValue bottom;

  public BarPlotMessage() {
    this.top = new MeanStdValue();
    this.bottom = new MeanStdValue();
  }
}
