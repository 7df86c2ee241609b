/*
 * Holds one motor's position, velocity, current, requested position and temperature for one side.
 * Values arrive as four packed half floats, as a protobuf message or, for temperature, through
 * setTemp. Each path stamps the record from its TimeManager and pushes values into the DataConfig
 * entries that init registers. getByteArray writes the same half layout that setFromByteArray
 * reads.
 */
package com.norvavel.cpp.app.data.streaming;

import android.util.Half;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.norvavel.cpp.YrConstants;
import com.norvavel.cpp.app.data.ProtoBuf;
import com.norvavel.cpp.lib.utils.DecimalPoint;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class MotorDataRecord extends StreamingData implements Cloneable {
    private static final String TAG = MotorDataRecord.class.getSimpleName();

    /**
     * Four half floats of 2 bytes each: position, velocity, current and requested position.
     */
    public static final int DATA_LEN = 8;
    public static final int SHORT_LEN = DATA_LEN / 2;
    public static final int BYTE_OFFSET = 0;
    public static final boolean USE_REQUEST = true;
    public static final float POS_RANGE = 3;
    public static final float TEMP_RANGE = 60;
    public static final float VEL_RANGE = 6;
    public static final float CUR_RANGE = 2;
    private final float MULTIPLIER = 1000;
    public static final String DATA_MOTOR_POS = "motor_pos";
    public static final String DATA_MOTOR_VEL = "motor_vel";
    public static final String DATA_MOTOR_CUR = "motor_cur";
    public static final String DATA_MOTOR_TEMP = "motor_temp";
    public static final String DATA_MOTOR_POS_REQ = "motor_pos_req";
    public int mIndex;
    @Expose
    public float position;
    @Expose
    public float temp;
    @Expose
    public float velocity;
    @Expose
    public float current;
    @Expose
    public float positionReq;
    private String prefix;

    public MotorDataRecord(int index) {
        init(index);
    }


    /**
     * Resets the values and registers one DataConfig per label with a symmetric range, for example
     * -3..3 for position.
     */
    public void init(int index) {
        prefix = YrApi.getPrefixFromSide(index);
        mIndex = index;
        position = 0.0f;
        velocity = 0;
        current = 0;
        positionReq = 0;
        temp = 0;
        addDataConfig(DATA_MOTOR_POS, index, -POS_RANGE, POS_RANGE);
        addDataConfig(DATA_MOTOR_VEL, mIndex, -VEL_RANGE, VEL_RANGE);
        addDataConfig(DATA_MOTOR_CUR, mIndex, -CUR_RANGE, CUR_RANGE);
        addDataConfig(DATA_MOTOR_TEMP, mIndex, -TEMP_RANGE, TEMP_RANGE);
        addDataConfig(DATA_MOTOR_POS_REQ, mIndex, -POS_RANGE, POS_RANGE);

    }

    /**
     * super.clone already copies the primitives, and the DataConfig map and the TimeManager stay
     * shared with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        MotorDataRecord md;
        md = (MotorDataRecord) super.clone();
        md.setTimestampMs(getTimestampMs());
        md.position = position;
        md.velocity = velocity;
        md.current = current;
        md.positionReq = positionReq;
        md.temp = temp;
        return md;
    }

    /**
     * Neither decode path sets temperature, so it changes here. A missing DataConfig entry throws
     * NullPointerException here instead of being logged.
     */
    public void setTemp(final float temp, float time) {
        this.temp = temp;
        getDataConfig(DATA_MOTOR_TEMP).setVal(temp, time);
    }

    /**
     * Temperature is not packed. The halves are stored little-endian, 2 bytes each, giving
     * DATA_LEN bytes.
     */
    public byte[] getByteArray() {
        ByteBuffer bb = ByteBuffer.allocate(DATA_LEN).order(ByteOrder.LITTLE_ENDIAN);
        Half[] halfArray = new Half[4];
        halfArray[0] = new Half(position);
        halfArray[1] = new Half(velocity);
        halfArray[2] = new Half(current);
        halfArray[3] = new Half(positionReq);
        for (int i = 0; i < halfArray.length; i++) {
            bb.putShort(halfArray[i].halfValue());
        }
        return bb.array();
    }


    /**
     * Reads four halves at offsets 0, 2, 4 and 6 and expects at least DATA_LEN bytes. Only
     * position, velocity and current go to DataConfig, so the requested position is stored but not
     * plotted. The timestamp comes from this record's own TimeManager.
     */
    public void setFromByteArray(byte[] data) {
        Half[] halfArray = new Half[4];
        for (int i = 0; i < halfArray.length; i++) {
            int offset = i * 2 + BYTE_OFFSET;
            ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(data, offset, offset + 2)).order(ByteOrder.LITTLE_ENDIAN);
            short tmp = bb.getShort();
            halfArray[i] = new Half(tmp);
        }
        position = halfArray[0].floatValue();
        velocity = halfArray[1].floatValue();
        current = halfArray[2].floatValue();
        positionReq = halfArray[3].floatValue();
        setTimestampMs(mTimeManager.getCurrentTimeMs());

        float time = mTimeManager.getCurrentTimeSeconds();
        try {
            getDataConfig(DATA_MOTOR_POS, mIndex).setVal(position, time);
            getDataConfig(DATA_MOTOR_VEL, mIndex).setVal(velocity, time);
            getDataConfig(DATA_MOTOR_CUR, mIndex).setVal(current, time);
        } catch (NullPointerException ex) {
            Log.e(TAG, "Exception: " + ex.toString());
        }
    }

    /**
     * A non-null timeManager replaces this record's manager with a new TimeManager built from it.
     * With null, the previous manager is kept. Temperature is untouched.
     */
    public void setFromProtoBuf(ProtoBuf.Motor data, final TimeManager timeManager) {
        position = data.getPosition();
        velocity = data.getVelocity();
        current = data.getCurrent();
        positionReq = data.getPositionRequested();
        if(timeManager != null) {
            mTimeManager = new TimeManager(timeManager);
        }

        setTimestampMs(mTimeManager.getCurrentTimeMs());
        float time = mTimeManager.getCurrentTimeSeconds();
        try {
            getDataConfig(DATA_MOTOR_POS, mIndex).setVal(position, time);
            getDataConfig(DATA_MOTOR_VEL, mIndex).setVal(velocity, time);
            getDataConfig(DATA_MOTOR_CUR, mIndex).setVal(current, time);
        } catch (NullPointerException ex) {
            Log.e(TAG, "Exception: " + ex.toString());
        }
    }

    /**
     * Formats position, velocity, current and temperature to one decimal.
     */
    public String toString() {
        String out = "";
        out += YrConstants.floatArrayToString(new float[]{position, velocity, current, temp}, "pos, vel, cur, temp:", DecimalPoint.ONE);
        return out;
    }
}
