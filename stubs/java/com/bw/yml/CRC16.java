package com.bw.yml;

/**
 * Stand-in for the CRC16 of the com.bw.yml YModem package (not served anywhere). The YModem block
 * check: CRC-16 with polynomial 0x1021, start value 0, most significant bit first, sent high byte
 * first after the data.
 */
public class CRC16 {

    /** CRC of data[start] up to, not including, data[end]. */
    public short calcCRC(byte[] data, int start, int end) {
        int crc = 0;
        for (int i = start; i < end; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return (short) crc;
    }
}
