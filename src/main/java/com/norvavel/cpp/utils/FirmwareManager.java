/*
 * Shared in-memory store for one firmware image. loadFile reads the whole file and replaces any
 * earlier image; getMetadataBuffer describes the image; getByteBuffer cuts it by index into
 * CHUNK_SIZE pieces. Calls made before loadFile see an empty image.
 */
package com.norvavel.cpp.utils;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.CRC32;

/**
 * Holds the firmware image of an NXP board update (key 32) and cuts it into the chunks the device
 * asks for by index. A chunk with its subkey byte fits one frame at MTU 250.
 */
public class FirmwareManager {
    public static final int CHUNK_SIZE = 240;

    private static FirmwareManager sInstance;
    private byte[] mFirmware = new byte[0];

    public static synchronized FirmwareManager getInstance() {
        if (sInstance == null) sInstance = new FirmwareManager();
        return sInstance;
    }

    public void loadFile(File file) {
        try {
            mFirmware = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            e.printStackTrace();
            // A failed read leaves an empty image, so the packet count is 0 and every chunk is
            // null rather than bytes from an earlier image.
            mFirmware = new byte[0];
        }
    }

    public int getNumPackets() {
        // Rounds up: 1000 bytes give (1000 + 239) / 240 = 5 packets, and the last holds 40 bytes.
        return (mFirmware.length + CHUNK_SIZE - 1) / CHUNK_SIZE;
    }

    /** Image size (u32), packet count (u16), chunk size (u8) and the image's CRC32 (u32), little-endian. */
    public byte[] getMetadataBuffer() {
        CRC32 crc = new CRC32();
        crc.update(mFirmware);
        // The buffer is 4 + 2 + 1 + 4 = 11 bytes. 240 does not fit a signed byte, but the cast
        // keeps its unsigned bit pattern.
        return ByteBuffer.allocate(11).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(mFirmware.length)
                .putShort((short) getNumPackets())
                .put((byte) CHUNK_SIZE)
                .putInt((int) crc.getValue())
                .array();
    }

    /** The chunk at idx, or null past the end of the image. */
    public byte[] getByteBuffer(int idx) {
        int from = idx * CHUNK_SIZE;
        if (idx < 0 || from >= mFirmware.length) return null;
        return Arrays.copyOfRange(mFirmware, from, Math.min(from + CHUNK_SIZE, mFirmware.length));
    }
}
