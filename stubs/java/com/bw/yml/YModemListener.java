package com.bw.yml;

/**
 * Stand-in for the YModemListener of the com.bw.yml YModem package (not served anywhere): what a
 * YModem sender hands to its user.
 */
public interface YModemListener {

    /** Bytes to pass to the receiver (blocks, EOT), or receiver bytes that are no YModem answer. */
    void onDataReady(byte[] data);

    /** File bytes the receiver has acknowledged so far, and the size of all files. */
    void onProgress(int currentSent, int total);

    void onSuccess();

    void onFailed(String reason);
}
