/*
 * Builds framed packets for a BLE link, each laid out as a key byte, a one-byte payload length, a
 * CRC byte and then the payload, with constants naming these header slots and key values; also
 * flags certain device brands.
 */
package com.norvavel.cpp.ble.utils;

import android.os.Build;

import com.norvavel.cpp.utils.CRC8;

public class YrApi {

    public static class Keys {
        public static final byte KEY_TRANSMISSION_PACKET_V2 = 0x40;
        public static final byte KEY_PROTOBUF_REQUEST       = 0x05;
        public static final byte KEY_TRANSMISSION_SMF       = 0x64;
        public static final byte KEY_SMF_REQUEST            = 0x65;
    }

    public static class Packet {
        public static final int IDX_KEY  = 0;
        public static final int IDX_LEN  = 1;
        public static final int IDX_CRC  = 2;
        public static final int IDX_DATA = 3;
    }

    /*-------------------- Miscellaneous --------------------*/
    public static boolean isLowDevices() {
        // Brand match ignores case, so "REDMI" or "Samsung" also count.
        return "Redmi".equalsIgnoreCase(Build.BRAND) || "Lenovo".equalsIgnoreCase(Build.BRAND) ||
                "samsung".equalsIgnoreCase(Build.BRAND);
    }

    /*-------------------- Internal --------------------*/
    public static byte[] addPacketHeader(byte key, byte[] data) {
        byte[] pkt = new byte[data.length + 3];
        pkt[Packet.IDX_KEY] = key;
        // The CRC slot holds zero while the checksum is computed, so that byte's input value is
        // fixed.
        pkt[Packet.IDX_CRC] = 0x00;
        // Only the low byte of the length is kept, so a 300-byte payload records 44.
        pkt[Packet.IDX_LEN] = (byte)data.length;
        for (int i = 0; i < data.length; i++) pkt[i+Packet.IDX_DATA] = data[i];
        // The checksum is taken over the whole packet, including key, length, the zeroed slot and
        // the payload.
        pkt[Packet.IDX_CRC] = CRC8.arrayUpdate(pkt);
        return pkt;
    }

}
