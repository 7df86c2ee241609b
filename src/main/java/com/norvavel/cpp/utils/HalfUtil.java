/*
 * Converts between float arrays, android.util.Half arrays and raw bytes, where each half takes two
 * bytes holding its 16-bit pattern.
 */
package com.norvavel.cpp.utils;

import android.util.Half;

import java.nio.ByteBuffer;

public class HalfUtil {
    public static byte[] halfToByteArray(Half val) {
        // ByteBuffer writes big-endian by default, so the high byte of the half's bits comes
        // first.
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort(val.halfValue());
        return buffer.array();
    }

    public static byte[] halfArrayToByteArray(Half []vals) {
        // Two bytes per element are written in array order, so n halves give 2n bytes.
        ByteBuffer buffer = ByteBuffer.allocate(vals.length*2);
        for (Half v : vals) {
            buffer.putShort(v.halfValue());
        }
        return buffer.array();
    }

    public static Half[] floatArrayToHalfArray(float []vals) {
        Half [] halfArray = new Half[vals.length];
        for (int i=0;i<vals.length;i++) {
            halfArray[i] = Half.valueOf(vals[i]);
        }
        return halfArray;
    }

    public static float[] halfArrayToFloatArray(Half[] vals) {
        float [] floatArray = new float[vals.length];
        for (int i=0;i<vals.length;i++) {
            floatArray[i] = vals[i].floatValue();
        }
        return floatArray;
    }

}
