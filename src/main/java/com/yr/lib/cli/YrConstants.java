package com.yr.lib.cli;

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
}
