/*
 * Collects the constants and byte helpers of the device link protocol: rates, key bytes with their
 * side and multi-packet bit masks, parameter type codes and packet byte offsets. Outgoing frames
 * are built either by prefixing a key with addKey or with addPacketHeader, which lays out key,
 * length and CRC8 before the payload and checksums the finished array. The side travels in bit 6
 * of the key; addSideToKey sets it and getSideFromKey reads it back. Fixed-point helpers scale
 * floats by 1000 into signed 16-bit values and back, and two more helpers split or join 16-bit
 * words.
 */
package com.norvavel.cpp.app.data.streaming;

import com.norvavel.cpp.utils.CRC8;
import com.norvavel.cpp.utils.TimeConversionUtil;

public class YrApi {
    public static final int DISPLAY_RATE = 10;
    public static final int DISPLAY_INTERVAL_MS = TimeConversionUtil.rateToPeriodMs(DISPLAY_RATE);

    /**
     * Math.ceil(5.0) is 5, so five samples are removed.
     */
    public static final int SAMPLES_TO_REMOVE_FROM_QUEUE = Double.valueOf(Math.ceil(5.0)).intValue();

    public static final int COMM_PACKET_RATE = 100;
    public static final int COMM_PACKET_INTERVAL_MS = TimeConversionUtil.rateToPeriodMs(COMM_PACKET_RATE);

    public static final int TRANSMISSION_PACKET_RATE = 50;
    public static final int TRANSMISSION_PACKET_INTERVAL_MS = TimeConversionUtil.rateToPeriodMs(TRANSMISSION_PACKET_RATE);

    /**
     * 100 / 50 gives 2 comm packets per transmission packet; integer division would drop any
     * remainder if the rates stopped dividing evenly.
     */
    public static final int COMM_PACKETS_PER_TRANSMISSION_PACKET = COMM_PACKET_RATE / TRANSMISSION_PACKET_RATE;

    public static final boolean USE_FLOAT16 = true;
    /**
     * Side 0 maps to "L" and side 1 to "R"; any other value falls back to "L".
     */
    public static String getPrefixFromSide(int side) {
        switch(side) {
            case Packet.SIDE_LEFT: return Packet.PREFIX_LEFT;
            case Packet.SIDE_RIGHT: return Packet.PREFIX_RIGHT;
            default: return Packet.PREFIX_LEFT;
        }
    }

    public static class Keys {
        public static final byte KEY_UNKNOWN = 0x00;
        public static final byte KEY_PACKET_MOTOR = 0x01;
        public static final byte KEY_PACKET_LEG_BOARD = 0x02;
        public static final byte KEY_PACKET_STATUS = 0x03;
        public static final byte KEY_COMMAND = 0x04;
        public static final byte KEY_PROTOBUF_REQUEST = 0x05;
        public static final byte KEY_TRANSMISSION_SMF = 0x64;
        public static final byte KEY_PACKET_SELECT = 0x0F;


        /**
         * These command keys reuse the values 0x01 and 0x02 of the packet keys above, so a key
         * byte alone does not tell which set it belongs to.
         */
        public static final byte KEY_DATA_RECORDER_START = 0x01;
        public static final byte KEY_DATA_RECORDER_STOP = 0x02;
        public static final byte KEY_CLI_REQUEST = 0x65; //maps to 'e'
        public static final byte KEY_PARAM_REQUEST = 0x19; //maps to ASCII end of media char
        public static final byte KEY_PARAM_SET = 0x1A; //maps to ASCII substitute char
        public static final byte KEY_CLI2_REQUEST = 0x6F; //maps to 'o'
        public static final byte KEY_CLI2_OUTPUT = 0x6E; //maps to 'n'

        /**
         * The two recording bits are the top bits of a 16-bit word. A key byte splits into the
         * multi-packet flag in bit 7, the side in bit 6 and the common key in the low six bits;
         * for example, 0x41 is key 0x01 on the right side.
         */
        public static final int BIT_RECORDING_DONE = 0x4000;
        public static final int BIT_RECORDED = 0x8000;
        public static final int KEY_MASK_SIDE = 0x40;
        public static final int KEY_MASK_COMMON = 0x3F;
        public static final int KEY_MASK_MULTI_PACKET = 0x80;
    }

    /**
     * Returns a new array one byte longer with the key first: {0x10, 0x20} with key 0x04 becomes
     * {0x04, 0x10, 0x20}.
     */
    public static byte[] addKey(byte[] bytes, byte key) {
        byte[] b = new byte[bytes.length + 1];
        b[0] = key;
        for (int i = 0;  i < bytes.length; i++) {
            b[i+1] = bytes[i];
        }
        return b;
    }

    public static byte[] addPacketHeader(byte key, byte[] data) {
        // The layout is key, length and CRC, followed by the payload from index 3. The CRC slot is
        // zero when CRC8 runs over the whole array, so the checksum covers key, length and payload
        // with that byte as zero. The length byte is cast, so payloads over 255 bytes wrap; for
        // example, 300 is stored as 44.
        byte[] b = new byte[data.length + Packet.IDX_DATA];
        b[Packet.IDX_KEY] = key;
        b[Packet.IDX_CRC] = 0;
        b[Packet.IDX_LEN] = (byte) data.length;
        for (int i = 0; i < data.length; i++) {
            b[i + Packet.IDX_DATA] = data[i];
        }
        b[Packet.IDX_CRC] = CRC8.arrayUpdate(b);

        return b;
    }

    public static byte[] addPacketHeader(byte key, byte commandType, byte valueType, byte[] data) {
        // Adds the two transmission header bytes, command type at index 3 and value type at index
        // 4, with the payload starting at index 5. The length byte counts only the payload: 4 data
        // bytes give a 9-byte frame whose length byte is 4.
        byte[] b = new byte[data.length + Packet.LEN_TRANSMISSION_HEADER + Packet.IDX_DATA];
        b[Packet.IDX_KEY] = key;
        b[Packet.IDX_CRC] = 0; //crc
        b[Packet.IDX_LEN] = (byte) data.length; //data length
        b[Packet.IDX_TRANSMISSION_HEADER] = commandType;
        b[Packet.IDX_TRANSMISSION_HEADER + 1] = valueType; //data type
        int offset = Packet.IDX_TRANSMISSION_DATA;
        for (int i = 0; i < data.length; i++) {
            b[i + offset] = data[i];
        }
        b[Packet.IDX_CRC] = CRC8.arrayUpdate(b);
        return b;
    }

    /**
     * The left side leaves the key as it is; any other side value sets bit 6, so key 0x01 for the
     * right side becomes 0x41.
     */
    public static byte addSideToKey(byte key, byte side) {
        if (side == Packet.SIDE_LEFT) {
            return key;
        } else {
            return (byte) (key | Keys.KEY_MASK_SIDE);
        }
    }

    /**
     * b1 is the low byte and b2 the high byte, so (0x34, 0x12) gives 0x1234. Masking with 0xFF
     * stops negative bytes from sign-extending into the result.
     */
    public static short bytesToShort(byte b1, byte b2) {
        return (short) ((b1 & 0x00FF) + ((b2 & 0x00FF) << 8));
    }

    public static byte[] shortToBytes(short val) {
        //16 bits
        byte b1 =(byte) ((val & 0xFF00) >> 8);
        byte b2 = (byte) (val & 0x00FF);
        return new byte[]{b1, b2};
    }

    public static float convertToFloat(short val) {
        return convertToFloat(val, Packet.DEFAULT_MULTIPLIER);
    }

    /**
     * Fixed-point decode: 1234 with the default multiplier of 1000 gives 1.234.
     */
    public static float convertToFloat(short val, float multiplier) {
        float f = val;
        return f / multiplier;
    }

    public static short convertToShort(float val) {
        return convertToShort(val, Packet.DEFAULT_MULTIPLIER);
    }

    public static short convertToShort(float val, float multiplier) {
        // Rounds to the nearest step, so 2.5 gives 2500. Results outside the short range wrap on
        // the cast; with the default multiplier, anything beyond about ±32.767 comes out wrong,
        // for example 40.0 becomes -25536.
        return (short) Math.round(val * multiplier);
    }

    public static int getSideFromKey(byte key) {
        // Isolates bit 6 and shifts it down, which yields 0 or 1 to match SIDE_LEFT and
        // SIDE_RIGHT.
        return (key & Keys.KEY_MASK_SIDE) >> 6;
    }

    public static class Types {
        public static final byte PARAM_TYPE_INT8 = 0x00;
        public static final byte PARAM_TYPE_INT16 = 0x01;
        public static final byte PARAM_TYPE_INT32 = 0x02;
        public static final byte PARAM_TYPE_FLOAT = 0x03;
        public static final byte PARAM_TYPE_BOOL = 0x04;
        public static final byte PARAM_TYPE_SIGNAL = 0x05;

        /**
         * Codes outside 0x00 to 0x05 fall through to the default name.
         */
        public static final String toString(byte type) {
            switch(type) {
                case PARAM_TYPE_INT8: return "INT8";

                case PARAM_TYPE_INT16: return "INT16";

                case PARAM_TYPE_INT32: return "INT32";

                case PARAM_TYPE_FLOAT: return "FLOAT";

                case PARAM_TYPE_BOOL: return "BOOL";

                case PARAM_TYPE_SIGNAL: return "SIGNAL";

                default: return "";
            }
        }
    }

    public static class Packet {
        public static final int SIDE_LEFT = 0;
        public static final int SIDE_RIGHT = 1;

        public static final int IDX_KEY = 0;
        public static final int IDX_LEN = 1;
        public static final int IDX_CRC = 2;
        public static final int IDX_DATA = 3;

        /**
         * The transmission payload starts at index 5, after the three-byte frame header and the
         * two transmission header bytes.
         */
        public static final int IDX_TRANSMISSION_DATA = 5;

        public static final float DEFAULT_MULTIPLIER = 1000f;

        /**
         * These offsets describe a separate packet layout of key, timestamp and data, not the
         * framed header above.
         */
        public static final int IDX_PACKET_KEY = 0;
        public static final int IDX_PACKET_DATA = 2;
        public static final int IDX_PACKET_TIMESTAMP = 1;
        public static final int LEN_TRANSMISSION_HEADER = 2;
        public static final int IDX_TRANSMISSION_HEADER = 3;

        public static final String PREFIX_LEFT = "L";
        public static final String PREFIX_RIGHT = "R";
    }
}
