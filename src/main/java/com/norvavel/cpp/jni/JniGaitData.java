/*
 * Collects long-term gait results into per-side curve groups, bar groups, numeric indices and a
 * few scalars, and JniManager.sessionEndUpdate returns one. The add methods take a side (0 or 1)
 * and a numeric selector, map the selector to a named field, overwrite that field, and silently
 * skip unknown selectors. The mi variants use the selector itself as the side. The constructor
 * creates every group up front, so each add only swaps values and never allocates a group.
 */
package com.norvavel.cpp.jni;

import com.yr.lib.util.LoggerKt;

import java.util.Arrays;

/**
 * Returns long-term gait indices to the JVM.
 */
public class JniGaitData {

  public static final int NUM_LEGS = 2;
  private String TAG = JniGaitData.class.getSimpleName();

  public float f;
  public float l;
  public float r;
  public int sl;
  public int sr;

  public long walkDurationTimeMs = 0L;
  public long stepCount = 0L;

  public boolean hasMi;
  /**
   * Two-element arrays indexed by side, so a side other than 0 or 1 makes the add methods throw
   * ArrayIndexOutOfBoundsException.
   */
  public GaitCurves[] gaitCurves;
  public GaitShowBars[] gaitShowBars;
  public GaitNumericalIndex gaitNumericalIndex;

  public JniGaitData() {
    hasMi = false;
    gaitCurves = new GaitCurves[NUM_LEGS];
    gaitShowBars = new GaitShowBars[NUM_LEGS];
    gaitCurves[0] = new GaitCurves();
    gaitCurves[1] = new GaitCurves();
    gaitShowBars[0] = new GaitShowBars();
    gaitShowBars[1] = new GaitShowBars();
    gaitNumericalIndex = new GaitNumericalIndex();
  }

  public void setData(float f, float l, float r, float sl, float sr) {
    this.f = f;
    this.l = l;
    this.r = r;
    // The int casts truncate toward zero, so 3.7f becomes 3 and -1.5f becomes -1.
    this.sl = (int) sl;
    this.sr = (int) sr;
  }

  public void addGaitCurves(int side, int witch, float[] mean, float[] std) {
    LoggerKt.logv(TAG, "[curves] side: " + side + ", witch: " + witch + "\nmean: " + Arrays.toString(mean) + "\nstd: " + Arrays.toString(std));
    MeanStdVector entity = null;
    // Selectors 0 to 4 map to foot_pitch, shank_pitch, shank_roll, ankle_angle and loadcell. Any
    // other value leaves entity null and nothing is stored, so mi is only reachable through the
    // three-argument overload.
    switch (witch) {
      case 0:
        entity = gaitCurves[side].foot_pitch;
        break;
      case 1:
        entity = gaitCurves[side].shank_pitch;
        break;
      case 2:
        entity = gaitCurves[side].shank_roll;
        break;
      case 3:
        entity = gaitCurves[side].ankle_angle;
        break;
      case 4:
        entity = gaitCurves[side].loadcell;
        break;
      default:
        break;
    }

    if (entity != null) {
      // Stores the passed array references in place of the 101-zero defaults, so later changes to
      // those arrays show through and their lengths are taken as given.
      entity.mean = mean;
      entity.std = std;
    }
  }

  public void addGaitCurves(int witch, float[] mean, float[] std) {
    LoggerKt.logv(TAG, "[curves] mi witch: " + witch + "\nmean: " + Arrays.toString(mean) + "\nstd: " + Arrays.toString(std));

    MeanStdVector entity = null;

    // Here the selector picks the side, so 0 writes gaitCurves[0].mi and 1 writes
    // gaitCurves[1].mi.
    switch (witch) {
      case 0:
        entity = gaitCurves[0].mi;
        break;
      case 1:
        entity = gaitCurves[1].mi;
        break;
      default:
        break;
    }

    if (entity != null) {
      entity.mean = mean;
      entity.std = std;
    }
  }

  public void addGaitShowBars(int side, int witch, int index, float mean, float std) {
    BarPlotMessage entity = null;

    // Uses the same selector mapping as the curve overload; for example, side 1, selector 3, index
    // 1 writes gaitShowBars[1].ankle_angle.bottom.
    if (witch == 0) {
      entity = gaitShowBars[side].foot_pitch;
    } else if (witch == 1) {
      entity = gaitShowBars[side].shank_pitch;
    } else if (witch == 2) {
      entity = gaitShowBars[side].shank_roll;
    } else if (witch == 3) {
      entity = gaitShowBars[side].ankle_angle;
    } else if (witch == 4) {
      entity = gaitShowBars[side].loadcell;
    }

    if (entity != null) {
      // Index 0 fills top and 1 fills bottom, while any other index changes nothing.
      if (index == 0) {
        entity.top.mean = mean;
        entity.top.std = std;
      }

      if (index == 1) {
        entity.bottom.mean = mean;
        entity.bottom.std = std;
      }
    }
  }

  public void addGaitShowBars(int witch, int index, float mean, float std) {
    LoggerKt.logv(TAG, "[bar] mi witch: " + witch + ", index: " + index + ", mean: " + mean + ", std: " + std);

    BarPlotMessage entity = null;
    // The selector is the side, as in the mi curve overload.
    if (witch == 0) {
      entity = gaitShowBars[0].mi;
    } else if (witch == 1) {
      entity = gaitShowBars[1].mi;
    }

    if (entity != null) {
      if (index == 0) {
        entity.top.mean = mean;
        entity.top.std = std;
      }

      if (index == 1) {
        entity.bottom.mean = mean;
        entity.bottom.std = std;
      }
    }
  }

  public void addGaitNumericalIndex(int side, int witch, float mean, float std) {
    LoggerKt.logv(TAG, "[number] side: " + side + ", witch: " + witch + ", mean: " + mean + ", std: " + std);
    MeanStdValue entity = null;
    // Selectors 0 to 3 map to swing_percent, stride_length, step_freq and walk_speed, each indexed
    // by side, and other selectors are ignored.
    if (witch == 0) {
      entity = gaitNumericalIndex.swing_percent[side];
    } else if (witch == 1) {
      entity = gaitNumericalIndex.stride_length[side];
    } else if (witch == 2) {
      entity = gaitNumericalIndex.step_freq[side];
    } else if (witch == 3) {
      entity = gaitNumericalIndex.walk_speed[side];
    }

    if (entity != null) {
      entity.mean = mean;
      entity.std = std;
    }
  }

  public void setGaitNumericalIndex(float f0, float f1, float f2, float f3, float f4, float f5, float f6) {
    LoggerKt.logv(TAG, "[number] f0: " + f0 + ", f1: " + f1 + ", f2: " + f2 + ", f3: " + f3 + ", f4: " + f4 + ", f5: " + f5 + ", f6: " + f6);
    // Arguments are positional: f0 to f4 fill the scalar summaries in declaration order, and f5
    // and f6 fill normality_index for sides 0 and 1.
    gaitNumericalIndex.symmetry_index = f0;
    gaitNumericalIndex.walk_odometer = f1;
    gaitNumericalIndex.step_freq_show = f2;
    gaitNumericalIndex.walk_speed_show = f3;
    gaitNumericalIndex.walk_duration_second = f4;
    gaitNumericalIndex.normality_index[0] = f5;
    gaitNumericalIndex.normality_index[1] = f6;
  }

  @Override
  public String toString() {
    // Only the five scalars set by setData appear, and the curve, bar and index groups are left
    // out.
    return "JniGaitData{" + "f=" + f + ", l=" + l + ", r=" + r + ", sl=" + sl + ", sr=" + sr + '}';
  }
}
