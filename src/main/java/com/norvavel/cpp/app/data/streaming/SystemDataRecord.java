/*
 * Holds one system telemetry sample (temperature, battery voltage and current, a time-left value,
 * fan speed and a status bitfield) and converts it to and from a 12-byte little-endian packet.
 * getByteArray writes five half-precision floats followed by the 16-bit status word.
 * setFromByteArray reads the same layout back in the same order, then stamps the record with the
 * current time and pushes each displayed value into its display config. The constructor registers
 * those four configs, and decoding looks them up by key.
 */
package com.norvavel.cpp.app.data.streaming;

import android.util.Half;

import com.google.gson.annotations.Expose;
import com.yr.lib.wst.StatusBitfield;
import com.norvavel.cpp.YrConstants;
import com.norvavel.cpp.lib.utils.DecimalPoint;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class SystemDataRecord extends StreamingData implements Cloneable {
    public static final String TAG = SystemDataRecord.class.getSimpleName();

    public static final String DATA_TEMP = "system_temp";
    public static final String DATA_BATTERY_VOLTAGE = "battery_voltage";
    public static final String DATA_BATTERY_CURRENT = "battery_current";
    public static final String DATA_FAN_SPEED = "fan_speed";

    /**
     * Each display range runs from MIN to MIN + RANGE: temperature 3 to 6, fan speed 0 to 100,
     * voltage 16 to 28 and current 0 to 10.
     */
    public static final float TEMP_MIN = 3.0f;
    public static final float TEMP_RANGE = 3.0f;

    public static final float FAN_SPEED_MIN = 0.0f;
    public static final float FAN_SPEED_RANGE = 100.0f;

    public static final float BATTERY_VOLTAGE_MIN = 16.0f;
    public static final float BATTERY_VOLTAGE_RANGE = 12.0f;

    public static final float BATTERY_CUR_MIN = 0.0f;
    public static final float BATTERY_CUR_RANGE = 10.0f;

    /**
     * DATA_LEN is six 16-bit words, or 12 bytes; SHORT_LEN counts only the five half-float words
     * that come before the status word.
     */
    public static final int DATA_LEN = 12;
    public static final int SHORT_LEN = 5;

    @Expose
    public float temp = 0.0f;
    @Expose
    public float fanSpeed = 0.0f;
    @Expose
    public float voltage = 0.0f;

    public float current = 0.0f;
    public float timeLeftHours = 10.0f;
    public int batterySoc = 100;
    public StatusBitfield statusBitfield = new StatusBitfield();

    public SystemDataRecord() {
        super();
        addDataConfig(DATA_TEMP, 0, TEMP_MIN, TEMP_MIN + TEMP_RANGE);
        addDataConfig(DATA_BATTERY_VOLTAGE, 0, BATTERY_VOLTAGE_MIN, BATTERY_VOLTAGE_MIN + BATTERY_VOLTAGE_RANGE);
        addDataConfig(DATA_BATTERY_CURRENT, 0, BATTERY_CUR_MIN, BATTERY_CUR_MIN + BATTERY_CUR_RANGE);
        addDataConfig(DATA_FAN_SPEED, 0, FAN_SPEED_MIN, FAN_SPEED_MIN + FAN_SPEED_RANGE);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        SystemDataRecord c = (SystemDataRecord) super.clone();
        c.setTimestampMs(this.getTimestampMs());
        // The clone shares this StatusBitfield instance rather than a copy, so setBitfield on
        // either record changes both.
        c.statusBitfield = this.statusBitfield;
        c.temp = this.temp;
        c.fanSpeed = this.fanSpeed;
        c.voltage = this.voltage;
        c.current = this.current;
        c.batterySoc = this.batterySoc;
        c.timeLeftHours = this.timeLeftHours;
        return c;
    }

    public byte[] getByteArray() {
        ByteBuffer buff = ByteBuffer.allocate(DATA_LEN).order(ByteOrder.LITTLE_ENDIAN);
        // This order fixes the wire layout and must match the index order in setFromByteArray.
        // Half precision rounds each value: a voltage of 24.3 is stored as 24.296875, because
        // halves between 16 and 32 step by 1/64.
        Half[] shorts = {new Half(temp), new Half(voltage), new Half(current), new Half(timeLeftHours), new Half(fanSpeed)};
        for (Half s : shorts) {
            buff.putShort(s.halfValue());
        }

        // The status word occupies bytes 10 and 11, which fills the 12-byte buffer exactly.
        buff.putShort(statusBitfield.getBitfield());
        return buff.array();
    }

    @Override
    public void setFromByteArray(byte[] array) {
        super.setFromByteArray(array);
        Half[] shorts = new Half[SHORT_LEN];
        int len = Short.BYTES;
        // Word i is read from bytes 2i and 2i+1 in little-endian order, and its bits are then
        // reinterpreted as a half-precision float; for example, bytes 0x00 0x3C give 0x3C00, which
        // is 1.0.
        for (int i = 0; i < shorts.length; i++) {
            int idx = i * len;
            short s = ByteBuffer.wrap(Arrays.copyOfRange(array, idx, idx + len))
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .getShort();
            shorts[i] = new Half(s);
        }
        temp = shorts[0].floatValue();
        voltage = shorts[1].floatValue();
        current = shorts[2].floatValue();
        timeLeftHours = shorts[3].floatValue();
        fanSpeed = shorts[4].floatValue();

        // status bitfield follows the half-float values
        int idx = SHORT_LEN * len;
        short bits = ByteBuffer.wrap(Arrays.copyOfRange(array, idx, idx + len)).order(ByteOrder.LITTLE_ENDIAN).getShort();
        statusBitfield.setBitfield(bits);
        // The packet carries no charge value, so each decode resets batterySoc to 100.
        batterySoc = 100;

        // As the other records: the decode time stamps the record and its display configs.
        setTimestampMs(mTimeManager.getCurrentTimeMs());
        // All four configs get one timestamp in seconds, read from the same time manager as the
        // record's millisecond stamp.
        float time = mTimeManager.getCurrentTimeSeconds();
        getDataConfig(DATA_TEMP).setVal(temp, time);
        getDataConfig(DATA_BATTERY_VOLTAGE).setVal(voltage, time);
        getDataConfig(DATA_BATTERY_CURRENT).setVal(current, time);
        getDataConfig(DATA_FAN_SPEED).setVal(fanSpeed, time);
    }

    @Override
    public String toString() {
        // Only four values are printed; timeLeftHours and the status word are left out.
        float[] arr = {temp, voltage, current, fanSpeed};
        return YrConstants.floatArrayToString(arr, "temp, voltage, cur, fan speed:", DecimalPoint.ONE);
    }
}
