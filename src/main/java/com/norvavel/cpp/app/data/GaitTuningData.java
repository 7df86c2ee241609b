/*
 * Holds one set of gait command parameters: two lengths, two percentages and a waveform mode
 * chosen from the three constants. The constructor overrides the field initializers, so a new
 * object starts with len_1 at -0.5 and sine mode.
 */
package com.norvavel.cpp.app.data;

/**
 * settings
 */
public class GaitTuningData{
    // 换相模式
    public static final int CABLE_LEN_COMMAND_TRIANGLE = 0;
    public static final int CABLE_LEN_COMMAND_SINE = 1;
    public static final int CABLE_LEN_COMMAND_STEP = 2;

    public float len_1 = 10;
    public float len_2 = 80;
    public float percent_1 = 40;
    public float percent_2 = 60;
    public byte mode = 1;

    // 步态打包
    public GaitTuningData(){

        // 步态指令基本参数
        len_1 = -0.5f;          //(掌的位置)
        len_2 = 80;             //(拳的松紧)
        percent_1 = 40;         //(历程百分比--拳时间)
        percent_2 = 60;         //(历程百分比--掌时间)
        mode = CABLE_LEN_COMMAND_SINE;
    }
}
