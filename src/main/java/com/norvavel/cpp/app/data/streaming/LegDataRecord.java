/*
 * Holds one leg board's state (load cell, gait cycle percent, two IMUs and leg angles) and
 * converts it to and from several byte layouts and a protobuf message. Each decode path stores the
 * values, stamps the record from its TimeManager and pushes selected values into the DataConfig
 * entries that init registers by label. getByteArray and setFromByteArray share a 26-byte
 * half-float layout, toBytes and fromBytes share a float layout, and convertToFloat16Bytes builds
 * a third, timestamped half layout. clone copies the IMUs and angles deeply, so a snapshot is not
 * changed by later decodes.
 */
package com.norvavel.cpp.app.data.streaming;

import android.util.Half;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.norvavel.cpp.YrConstants;
import com.norvavel.cpp.app.data.ProtoBuf;
import com.norvavel.cpp.lib.utils.DecimalPoint;
import com.norvavel.cpp.lib.utils.MathUtil;
import com.norvavel.cpp.utils.HalfUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Leg data Record
 */
public class LegDataRecord extends StreamingData implements Cloneable {
    private static final String TAG = LegDataRecord.class.getSimpleName();

    public static final int ANKLE = 2;
    public static final int HIP = 0;
    public static final int KNEE = 1;
    public static final int NUM_LEG_ANGLES = 3; //Hip,Knee,Ankle

    /**
     * Two IMUs times gyro and accel gives 4 values per axis, and times NUM_AXES gives the 12
     * halves of the packed layout.
     */
    public static final int NUM_SENSOR_VALS = 4; //gyro/accel values per axis over both IMUs
    public static final int NUM_AXES = 3; //x,y,z

    public static final int NUM_IMU = 2; //IMUs on each leg board

    private static final int NUM_INTS = 2; // 1x percent, 1x load cell
    private static final int NUM_LONGS = 1; // 1x time
    public static final int DATA_OFFSET = 2; //offset for data
    private static final int NUM_VALS_PER_AXIS = 2; //two values on each axis (gyro/accel)
    /**
     * 2 header bytes plus 2 IMUs x 2 values x 3 axes x 2 bytes gives 26 bytes, the size
     * getByteArray writes and setFromByteArray reads.
     */
    public static final int DATA_LEN = DATA_OFFSET + NUM_IMU * NUM_VALS_PER_AXIS * NUM_AXES * 2;  //total length in bytes, each half value is 2 bytes
    private static final int NUM_FLOATS = 24;
    /**
     * 24 x 4 + 2 x 4 + 1 x 8 gives 112 bytes, which toBytes allocates and fromBytes reads.
     */
    public static final int NUM_BYTES = NUM_FLOATS * 4 + NUM_INTS * 4 + NUM_LONGS * 8;
    /**
     * (26 - 2) / 2 gives 12 half values after the header.
     */
    public static final int SHORT_LEN = (DATA_LEN - DATA_OFFSET) / 2;
    public static final int BYTE_OFFSET = 0;
    public static final float LEG_ANGLE_MAX = 100;
    public static final float LEG_ANGLE_MIN = -100;
    public static final boolean USE_3_AXES = true;
    public static final boolean PLOT_ACCEL = true;
    public static final float GYRO_RANGE = 5;
    public static final float ACCEL_RANGE = 5;
    public static final float GYRO_RANGE_2 = GYRO_RANGE / 2;
    public static final float ACCEL_RANGE_2 = ACCEL_RANGE / 2;
    public static final float LOAD_CELL_RANGE = 100;
    public static final String DATA_LOAD_CELL = "Force";
    public static final String DATA_GYRO = "Gyro";
    public static final String DATA_ACCEL = "Accel";
    public static final String DATA_GAIT_PERCENT = "Gait %";
    public static final String DATA_THIGH_ANGLE = "Thigh Angle";
    public static final String DATA_CALF_ANGLE = "Calf Angle";
    public static final String DATA_HIP_ANGLE = "Hip Angle";
    public static final String DATA_KNEE_ANGLE = "Knee Angle";
    public static final String DATA_INSTEP_ANGLE = "Instep Angle";
    public static final String DATA_ANKLE_ANGLE = "Ankle Angle";
    private final float MULTIPLIER = 1000;
    public static final String DATA_WALK_VELOCITY = "Walk Velocity";
    public static final Charset UTF8 = Charset.forName("UTF8");


    public int mGaitCyclePercent; //Percentage represented 0-100
    public int mIndex;  //Index (LEFT or RIGHT)
    @Expose
    public int mLoadCell; //Load cell value
    @Expose
    public Imu[] imu; //array of IMU Data [NUM_IMU]
    /**
     * clone allocates and copies this array, but setLegAngles writes DataConfig entries instead of
     * filling it.
     */
    public float[] mLegAngles; //leg angles data [NUM_LEG_ANGLES]
    public float velocity;

    private String prefix;

    public LegDataRecord() {
        init();
    }

    public LegDataRecord(int index) {
        init(index);
    }

    /**
     * Resets the values, creates the IMUs and registers one DataConfig per label with its plot
     * range. Labels are the map keys, so calling init again replaces the entries. When the no-arg
     * constructor calls this, mIndex still holds its default 0.
     */
    void init() {
        mGaitCyclePercent = 0;
        velocity = 0;

        mLoadCell = 0;
        imu = new Imu[NUM_IMU];
        for (int i = 0; i < imu.length; i++) {
            imu[i] = new Imu();
        }
        mLegAngles = new float[NUM_LEG_ANGLES];
        for (int i = 0; i < mLegAngles.length; i++) {
            mLegAngles[i] = 0.0f;
        }

        addDataConfig(DATA_LOAD_CELL, mIndex, 0, LOAD_CELL_RANGE);
        addDataConfig(DATA_GYRO, mIndex, -2.75f, 2.75f);
        addDataConfig(DATA_ACCEL, mIndex, -2.75f, 2.75f);
        // The range is 0..1 because getGaitPercent supplies a fraction, not 0-100.
        addDataConfig(DATA_GAIT_PERCENT, mIndex, 0, 1);
        addDataConfig(DATA_THIGH_ANGLE, mIndex, -100, 100);
        addDataConfig(DATA_CALF_ANGLE, mIndex, -60, 60);
        addDataConfig(DATA_HIP_ANGLE, mIndex, -100, 100);
        addDataConfig(DATA_KNEE_ANGLE, mIndex, -100, 100);
        addDataConfig(DATA_ANKLE_ANGLE, mIndex, -30, 30);
        addDataConfig(DATA_INSTEP_ANGLE, mIndex, -50, 50);
        addDataConfig(DATA_WALK_VELOCITY, mIndex, -2, 2);

    }

    /**
     * mIndex is set before init so that each DataConfig gets this side's index.
     */
    public void init(int index) {
        prefix = YrApi.getPrefixFromSide(index);
        mIndex = index;
        init();
    }

    /**
     * super.clone copies primitives and shares references, so the IMU and angle arrays are rebuilt
     * to make the copy independent. The DataConfig map and the TimeManager stay shared with the
     * original.
     */
    public Object clone() throws CloneNotSupportedException {
        LegDataRecord ld;
        ld = (LegDataRecord) super.clone();
        ld.setTimestampMs(getTimestampMs());
        ld.mGaitCyclePercent = mGaitCyclePercent;
        ld.mLoadCell = mLoadCell;
        ld.imu = new Imu[NUM_IMU];
        for (int i = 0; i < imu.length; i++) {
            ld.imu[i] = new Imu(imu[i]);
        }
        ld.mLegAngles = new float[NUM_LEG_ANGLES];
        for (int i = 0; i < mLegAngles.length; i++) {
            ld.mLegAngles[i] = mLegAngles[i];
        }
        return ld;
    }

    /**
     * Needs at least six values in the order hip, knee, ankle, calf, instep, thigh, and ignores a
     * shorter array. Values go only to the DataConfig entries, stamped with the passed manager's
     * time. A missing entry is logged instead of thrown.
     */
    public void setLegAngles(float[] angles, TimeManager timeManager) {
        if (angles.length < NUM_LEG_ANGLES * 2) {
            return;
        }

        float time = timeManager.getCurrentTimeSeconds();
        float hip, knee, calf, thigh, ankle, instep;
        hip = angles[0];
        knee = angles[1];
        ankle = angles[2];
        calf = angles[3];
        instep = angles[4];
        thigh = angles[5];
        try {
            getDataConfig(DATA_HIP_ANGLE).setVal(hip, time);
            getDataConfig(DATA_KNEE_ANGLE).setVal(knee, time);
            getDataConfig(DATA_ANKLE_ANGLE).setVal(ankle, time);
            getDataConfig(DATA_CALF_ANGLE).setVal(calf, time);
            getDataConfig(DATA_INSTEP_ANGLE).setVal(instep, time);
            getDataConfig(DATA_THIGH_ANGLE).setVal(thigh, time);
        } catch (NullPointerException ex) {
            Log.e(TAG, "Exception: " + ex.toString());
        }
    }

    public String toString() {
        StringBuilder line = new StringBuilder(String.format("[%.3f] ", getTimestamp()));
        for (int i = 0; i < imu.length; i++) {
            line.append("IMU [").append(i).append("] [").append(imu[i].toString()).append("] ");
        }
        return line.toString();
    }

    /**
     * Gait percent and load cell take one byte each, so a value above 255 keeps only its low 8
     * bits. The 12 little-endian halves follow.
     */
    public byte[] getByteArray() {
        ByteBuffer bb = ByteBuffer.allocate(DATA_LEN).order(ByteOrder.LITTLE_ENDIAN);
        bb.put((byte) mGaitCyclePercent);
        bb.put((byte) mLoadCell);

        int numValues = NUM_SENSOR_VALS * NUM_AXES;
        Half[] halfArray = new Half[numValues];

        for (int axis = 0; axis < NUM_AXES; axis++) {
            // IMU 0 gyro sits at axis, its accel at axis + 3, IMU 1 gyro at 6 + axis and its accel
            // at 9 + axis. For example, axis 2 gives slots 2, 5, 8 and 11.
            int g0 = 0 * NUM_VALS_PER_AXIS * NUM_AXES + axis;
            int a0 = g0 + NUM_AXES;
            int g1 = 1 * NUM_VALS_PER_AXIS * NUM_AXES + axis;
            int a1 = g1 + NUM_AXES;
            halfArray[g0] = new Half(imu[0].gyroArray[axis]);
            halfArray[a0] = new Half(imu[0].accelArray[axis]);

            halfArray[g1] = new Half(imu[1].gyroArray[axis]);
            halfArray[a1] = new Half(imu[1].accelArray[axis]);

        }

        for (int i = 0; i < numValues; i++) {
            bb.putShort(halfArray[i].halfValue());
        }
        return bb.array();

    }

    /**
     * Reverses getByteArray and expects at least DATA_LEN bytes. The header bytes are read
     * unsigned, so 0xFF gives 255, not -1.
     */
    public void setFromByteArray(byte[] data) {
        mGaitCyclePercent = Byte.toUnsignedInt(data[0]);
        mLoadCell = Byte.toUnsignedInt(data[1]);
        int numValues = NUM_SENSOR_VALS * NUM_AXES;

        Half[] halfArray = new Half[numValues];
        for (int i = 0; i < halfArray.length; i++) {
            // Offsets start at DATA_OFFSET, so the halves are read after the two header bytes.
            int offset = i * 2 + DATA_OFFSET;
            ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(data, offset, offset + 2)).order(ByteOrder.LITTLE_ENDIAN);
            short tmp = bb.getShort();
            halfArray[i] = new Half(tmp);
        }


        for (int axis = 0; axis < NUM_AXES; axis++) {
            // Uses the same slot mapping as getByteArray, so a round trip restores each axis.
            int g0 = 0 * NUM_VALS_PER_AXIS * NUM_AXES + axis;
            int a0 = g0 + NUM_AXES;
            int g1 = 1 * NUM_VALS_PER_AXIS * NUM_AXES + axis;
            int a1 = g1 + NUM_AXES;
            imu[0].setAxisValues(axis, halfArray[g0].floatValue(), halfArray[a0].floatValue());
            imu[1].setAxisValues(axis, halfArray[g1].floatValue(), halfArray[a1].floatValue());
        }

        // The timestamp comes from this record's own TimeManager, not from the data.
        setTimestampMs(mTimeManager.getCurrentTimeMs());

        float time = mTimeManager.getCurrentTimeSeconds();

        try {
            getDataConfig(DATA_LOAD_CELL).setVal(mLoadCell, time);
            // Only axis 2 of the second IMU is plotted for gyro and accel.
            getDataConfig(DATA_GYRO).setVal(imu[1].gyroArray[2], time);
            getDataConfig(DATA_ACCEL).setVal(imu[1].accelArray[2], time);
            getDataConfig(DATA_GAIT_PERCENT).setVal(getGaitPercent(), time);
        } catch (NullPointerException ex) {
            Log.e(TAG, "Exception: " + ex.toString());
        }
    }

    /**
     * Expects no more IMUs in the message than this.imu holds (two) and at least as many gyro
     * values as accel values per IMU. setAxisValues drops axes beyond 2. A non-null timeManager
     * updates this record's manager before the timestamp is taken. Unlike setFromByteArray, this
     * path does not read gait percent and also pushes velocity.
     */
    public void setFromProtoBuf(ProtoBuf.LegBoard data, final TimeManager timeManager) {
        mLoadCell = data.getLoadCell();
        for (int i = 0; i < data.getImuCount(); i++) {
            ProtoBuf.Imu imu = data.getImu(i);
            for (int a = 0; a < imu.getAccelCount(); a++) {
                // The this. prefix is needed because the loop variable imu shadows the field.
                // After the loop, imu again means the field.
                this.imu[i].setAxisValues(a, imu.getGyro(a), imu.getAccel(a));
            }
        }
        if(timeManager != null) {
            mTimeManager.updateTime(timeManager);
        }

        setTimestampMs(mTimeManager.getCurrentTimeMs());

        float time = mTimeManager.getCurrentTimeSeconds();
        try {
            getDataConfig(DATA_LOAD_CELL).setVal(mLoadCell, time);
            getDataConfig(DATA_GYRO).setVal(imu[1].gyroArray[2], time);
            getDataConfig(DATA_ACCEL).setVal(imu[1].accelArray[2], time);
            getDataConfig(DATA_GAIT_PERCENT).setVal(getGaitPercent(), time);
            getDataConfig(DATA_WALK_VELOCITY).setVal(velocity, time);
        } catch (NullPointerException ex) {
            Log.e(TAG, "Exception: " + ex.toString());
        }
    }


    /**
     * @return gait cycle percent as a fraction, two decimals
     */
    private float getGaitPercent() {
        // For example, mGaitCyclePercent 37 gives 0.37.
        return MathUtil.INSTANCE.decimalFloat(mGaitCyclePercent / 100.0f, DecimalPoint.TWO);
    }

    /**
     * Writes an 8-byte timestamp, a 2-byte load cell, then the half bytes. The extra 10 in the
     * allocation covers the two header fields.
     */
    public byte[] convertToFloat16Bytes() {
        byte[] floatBytes = convertImuFloat16ToBytes();
        ByteBuffer bb = ByteBuffer.allocate(floatBytes.length + 10).order(ByteOrder.LITTLE_ENDIAN);
        bb.putLong(getTimestampMs());
        bb.putShort((short) (mLoadCell));
        bb.put(floatBytes);
        return bb.array();
    }

    /**
     * Decodes the bytes as UTF-8 and logs the byte count next to the string length, which can
     * differ.
     */
    public String byteArrayToString(byte[] floatBytes) {
        String out = new String(floatBytes, UTF8);
        Log.v(TAG, "Half [" + floatBytes.length + "] [" + out.length() + "] [" + out + "]");
        return out;
    }

    /**
     * convert each float to half and return
     *
     * @return byte array
     */
    private byte[] convertImuFloat16ToBytes() {
        // Collects 12 halves, gyro xyz then accel xyz for each IMU, and converts them with
        // HalfUtil. They are also converted back to floats and logged.
        ArrayList<Half> floatArray = new ArrayList<Half>();
        for (int i = 0; i < NUM_IMU; i++) {
            Half[] gyro = HalfUtil.floatArrayToHalfArray(imu[i].gyroArray);
            Half[] accel = HalfUtil.floatArrayToHalfArray(imu[i].accelArray);
            Collections.addAll(floatArray, gyro);
            Collections.addAll(floatArray, accel);
        }
        byte[] bytes = HalfUtil.halfArrayToByteArray(floatArray.toArray(new Half[floatArray.size()]));
        Half[] h = floatArray.toArray(new Half[floatArray.size()]);
        Log.v(TAG, "Half [" + floatArray.size() + "] bytes [" + bytes.length + "]");
        Log.v(TAG, "Half " + YrConstants.floatArrayToString(HalfUtil.halfArrayToFloatArray(h)));
        return bytes;

    }

    /**
     * Writes the timestamp as a long and gait percent and load cell as ints. Then, for each IMU
     * and axis, it writes a gyro float followed by its accel float, 64 bytes in all. The rest of
     * the 112-byte buffer stays zero.
     */
    public byte[] toBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(NUM_BYTES)
                .order(ByteOrder.LITTLE_ENDIAN);
        buffer.putLong(getTimestampMs());
        buffer.putInt(mGaitCyclePercent);
        buffer.putInt(mLoadCell);
        for (int i = 0; i < imu.length; i++) {
            for (int axis = 0; axis < imu[i].gyroArray.length; axis++) {
                buffer.putFloat(imu[i].gyroArray[axis]);
                buffer.putFloat(imu[i].accelArray[axis]);
            }
        }
        return buffer.array();
    }

    /**
     * Reads the toBytes layout: timestamp at 0, gait percent at 8, load cell at 12 and floats from
     * 16. Each field is read through its own little-endian wrapper over a copied slice.
     */
    public void fromBytes(byte[] data) {
        int timeOffset = 0;
        ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(data, timeOffset, timeOffset + 8)).order(ByteOrder.LITTLE_ENDIAN);
        long t = bb.getLong();
        setTimestampMs(t);

        int intOffset = 8;
        bb = ByteBuffer.wrap(Arrays.copyOfRange(data, intOffset, intOffset + 4)).order(ByteOrder.LITTLE_ENDIAN);
        mGaitCyclePercent = bb.getInt();

        bb = ByteBuffer.wrap(Arrays.copyOfRange(data, intOffset + 4, intOffset + 8)).order(ByteOrder.LITTLE_ENDIAN);
        mLoadCell = bb.getInt();

        int offset = intOffset + 8;
        // All 24 floats are read, but only the first 12 reach the IMUs.
        float[] floatArray = new float[NUM_FLOATS];
        for (int i = 0; i < floatArray.length; i++) {
            bb = ByteBuffer.wrap(Arrays.copyOfRange(data, offset, offset + 4)).order(ByteOrder.LITTLE_ENDIAN);
            floatArray[i] = bb.getFloat();
            offset += 4;
        }
        for (int i = 0; i < imu.length; i++) {
            for (int axis = 0; axis < 3; axis++) {
                // Follows the interleaved order of toBytes, where IMU i, axis n sits at i * 6 + n
                // * 2. For example, IMU 1, axis 2 gives gyro 10 and accel 11.
                int g = i * NUM_VALS_PER_AXIS * NUM_AXES + axis * 2;
                int a = g + 1;

                imu[i].setAxisValues(axis, floatArray[g], floatArray[a]);
            }
        }
    }

    public void print() {
        Log.v(TAG, toString());
    }

    /**
     * Only the load cell appears in the plain value array.
     */
    public float[] getArray() {
        return new float[]{mLoadCell};
    }
}
