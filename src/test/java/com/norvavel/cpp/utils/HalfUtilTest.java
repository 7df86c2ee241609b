/*
 * Converts floats to android.util.Half values, checks their byte encoding and converts them back.
 */
package com.norvavel.cpp.utils;

import static org.junit.Assert.assertArrayEquals;

import android.util.Half;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HalfUtilTest {
    @Test
    public void halvesAreTwoBigEndianBytesEachAndComeBack() {
        Half[] halves = HalfUtil.floatArrayToHalfArray(new float[]{1f, -2.5f});
        // 1.0 = 0x3C00, -2.5 = 0xC100 in IEEE 754 half precision
        assertArrayEquals(new byte[]{0x3C, 0x00, (byte) 0xC1, 0x00}, HalfUtil.halfArrayToByteArray(halves));
        // Both values are exact in half precision, so the round trip is checked with delta 0.
        assertArrayEquals(new float[]{1f, -2.5f}, HalfUtil.halfArrayToFloatArray(halves), 0f);
    }
}
