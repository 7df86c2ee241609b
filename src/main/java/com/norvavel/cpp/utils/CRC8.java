/*
 * Computes the frame checksum one byte at a time, pushing each byte through eight
 * most-significant-bit-first polynomial steps.
 */
package com.norvavel.cpp.utils;

/**
 * CRC-8 of a device frame (polynomial 0x07, initial 0, no reflection): over the key, the length and
 * the payload, leaving out the CRC byte itself at index 2, so a sender (CRC byte still 0) and a
 * receiver (CRC byte filled in) get the same value.
 */
public class CRC8 {
    private static final int IDX_CRC = 2;

    public static byte arrayUpdate(byte[] data) {
        return arrayUpdate(data, data.length);
    }

    /**
     * len lets a caller checksum only the first len bytes; a frame shorter than three bytes has no
     * byte to skip.
     */
    public static byte arrayUpdate(byte[] data, int len) {
        int crc = 0;
        for (int i = 0; i < len; i++) {
            if (i == IDX_CRC) continue;
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return (byte) crc;
    }
}
