package com.norvavel.cpp;

import android.graphics.Color;

import com.norvavel.cpp.lib.utils.DecimalPoint;

import java.util.Arrays;
import java.util.List;

public class YrConstants {
    public static final String TAG = YrConstants.class.getSimpleName();

    /**
     * yr common lib config.
     */
    public static final boolean USE_RSSI_LIMIT = true;
    /**
     * Lower bound in the RSSI units used by the callers, applied only while USE_RSSI_LIMIT is
     * true.
     */
    public static final int MIN_RSSI = -150;
    public static final boolean CHECK_CRC = true;

    /** Set from the build type at start (YRApp) and from the mock-device setting (MainActivity). */
    public static boolean APP_DEBUG = false;
    public static boolean USE_MOCK_DEVICE = false;

    /** The advertised name of a RELINK device. */
    public static final String BLE_NAME = "NorvaVel";

    /** Series colours of the live charts, in series order. */
    public static final List<Integer> colors3 = Arrays.asList(
            Color.rgb(0x1E, 0x88, 0xE5), Color.rgb(0xE5, 0x39, 0x35), Color.rgb(0x43, 0xA0, 0x47));

    /** Wall-clock milliseconds: request times and session ids (a session's start time). */
    public static long millis() {
        return System.currentTimeMillis();
    }

    public static String floatArrayToString(float[] values) {
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < values.length; i++) {
            if (i > 0) b.append(", ");
            b.append(values[i]);
        }
        return b.append(']').toString();
    }

    /** The label, then the values rounded to the given decimal point. */
    public static String floatArrayToString(float[] values, String label, DecimalPoint point) {
        float[] rounded = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            rounded[i] = (float) Math.round(values[i] * point.getPoint()) / point.getPoint();
        }
        return label + " " + floatArrayToString(rounded);
    }

    /** Maps v linearly from [inMin, inMax] to [outMin, outMax]. */
    public static double map(double v, double inMin, double inMax, double outMin, double outMax) {
        return (v - inMin) * (outMax - outMin) / (inMax - inMin) + outMin;
    }
}
