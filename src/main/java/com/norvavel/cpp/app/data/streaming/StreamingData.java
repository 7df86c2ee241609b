/*
 * Base for streaming records. It keeps a millisecond timestamp, a TimeManager created per
 * instance, and a map of DataConfig entries keyed by label, which subclasses fill in init and
 * update while decoding.
 */
package com.norvavel.cpp.app.data.streaming;

import com.google.gson.annotations.Expose;
import com.norvavel.cpp.app.views.DataConfig;

import java.util.HashMap;

public class StreamingData {
    private static final String TAG = StreamingData.class.getSimpleName();

    @Expose
    private long mTimestamp = 0;
    protected TimeManager mTimeManager;

    public StreamingData() {
        mTimeManager = new TimeManager();
    }

    public TimeManager getTimeManager() {
        return mTimeManager;
    }

    public HashMap<String, DataConfig> mDataConfig = new HashMap<String, DataConfig>();

    /**
     * Converts milliseconds to seconds, for example 1500 gives 1.5.
     */
    public float getTimestamp() {
        return (float) (mTimestamp / 1000.0);
    }

    public long getTimestampMs() {
        return mTimestamp;
    }

    public void setTimestampMs(long timestamp) {
        this.mTimestamp = timestamp;
    }

    /**
     * Does nothing here, and the record classes override it with their own decoding.
     */
    public void setFromByteArray(byte[] data) {

    }

    /**
     * Returns the label unchanged, so the index never changes the map key. Adding the same label
     * twice replaces the first entry.
     */
    public static String getIndexLabel(String label, int index) {
        return label;
    }


    public void addDataConfig(String label, float min, float max) {
        addDataConfig(label, -1, min, max);
    }


    /**
     * An index of -1 leaves the DataConfig without an index.
     */
    public void addDataConfig(String label, int index, float min, float max) {
        String l = getIndexLabel(label, index);
        DataConfig dc = new DataConfig(l, min, max);
        if (index > -1) {
            dc.setIndex(index);
        }
        mDataConfig.put(l, dc);
    }


    public DataConfig getDataConfig(String label) {
        return getDataConfig(label, -1);
    }

    /**
     * Returns null for a label that was never added, and the decode methods catch the resulting
     * NullPointerException.
     */
    public DataConfig getDataConfig(String label, int index) {
        String l = getIndexLabel(label, index);
        return mDataConfig.get(l);
    }
}
