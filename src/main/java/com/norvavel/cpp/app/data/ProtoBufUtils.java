/*
 * Static helpers that turn the packed form of ProtoBuf messages into decoded messages, and build
 * mock packets in that same packed form. Raw bytes hold little-endian 16-bit half floats, and raw
 * state bitfields are unpacked into enumerated fields. fixCommPacket is the main entry point: it
 * decodes the motor, leg board and battery parts of a CommPacket. It also merges the packet's
 * system state into a caller-owned SystemState builder (made by initializeSystemState), then
 * attaches a decoded copy. The remaining helpers read bits and error names, convert messages to
 * JSON or records, and strip high-bandwidth parts.
 */
package com.norvavel.cpp.app.data;

import android.util.Half;
import android.util.Log;

import com.google.gson.Gson;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.norvavel.cpp.YrConstants;
import com.norvavel.cpp.app.data.streaming.LegDataRecord;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProtoBufUtils {
    public static final String TAG = ProtoBufUtils.class.getSimpleName();

    /**
     * Reads motorVals as consecutive little-endian half floats in the order position, velocity,
     * current, requested position, which is the order createMotorPacketMock writes them. At least
     * eight bytes are needed, because indices 0 to 3 are read; an odd trailing byte is dropped by
     * the division. The result is a new Motor holding only those four fields. An empty motorVals
     * returns the input unchanged, so already-decoded motors pass through.
     */
    public static ProtoBuf.Motor convertMotorByteArray(ProtoBuf.Motor motor) {
        if (motor.getMotorVals().size() > 0) {
            // Iterate over the ByteString and convert each index to a Half value
            byte[] data = motor.getMotorVals().toByteArray();
            Half[] vals = new Half[data.length / 2];
            for (int i = 0; i < vals.length; i++) {
                int offset = i * 2 + 0;
                // Copies two bytes at the offset and reads them as one little-endian short, the
                // raw bits of a Half; for example, byte pair 0x00 0x3C gives short 0x3C00.
                short tmp = ByteBuffer.wrap(Arrays.copyOfRange(data, offset, offset + 2)).order(ByteOrder.LITTLE_ENDIAN).getShort();
                vals[i] = new Half(tmp);
            }
            return ProtoBuf.Motor.newBuilder()
                    .setPosition(vals[0].floatValue())
                    .setVelocity(vals[1].floatValue())
                    .setCurrent(vals[2].floatValue())
                    .setPositionRequested(vals[3].floatValue())
                    .buildPartial();
        }
        return motor;
    }

    /**
     * Decodes every motor in order into a fresh packet, so any other fields of the input packet
     * are not carried over.
     */
    public static ProtoBuf.MotorPacket convertMotorPacket(ProtoBuf.MotorPacket motorPacket) {
        ProtoBuf.MotorPacket.Builder motorPacketBuilder = ProtoBuf.MotorPacket.newBuilder();
        for (int i = 0; i < motorPacket.getMotorCount(); i++) {
            ProtoBuf.Motor motor = convertMotorByteArray(motorPacket.getMotor(i));
            motorPacketBuilder.addMotor(motor);
        }
        return motorPacketBuilder.buildPartial();
    }

    /**
     * Each IMU takes six half floats (12 bytes): three gyro values, then three accel values. For
     * example, 24 bytes give 12 halves and two IMUs, and IMU 1 starts at half 6, with gyro at 6 to
     * 8 and accel at 9 to 11. The decoded board keeps only the load cell and the IMU list, and an
     * empty imuVals returns the board unchanged.
     */
    public static ProtoBuf.LegBoard convertLegBoardByteArray(ProtoBuf.LegBoard legBoard) {
        if (legBoard.getImuVals().size() > 0) {
            // Iterate over the ByteString and convert each index to a Half value
            byte[] bytes = legBoard.getImuVals().toByteArray();
            Half[] vals = new Half[bytes.length / 2];
            for (int i = 0; i < vals.length; i++) {
                int offset = i * 2;
                short tmp = ByteBuffer.wrap(Arrays.copyOfRange(bytes, offset, offset + 2)).order(ByteOrder.LITTLE_ENDIAN).getShort();
                vals[i] = new Half(tmp);
            }
            /* Iterate over the array again for new builder*/
            List<ProtoBuf.Imu> imuList = new ArrayList<>();

            // Integer division drops any partial IMU at the end of the buffer.
            int numImu = bytes.length / (3 * 2 * 2);
            for (int i = 0; i < numImu; i++) {
                List<Float> accelList = new ArrayList<>();
                List<Float> gyroList = new ArrayList<>();
                int imuOffset = i * 3 * 2;
                for (int j = 0; j < 3; j++) {
                    int gIdx = imuOffset + 0 + j;
                    int aIdx = imuOffset + 3 + j;
                    gyroList.add(vals[gIdx].floatValue());
                    accelList.add(vals[aIdx].floatValue());
                }
                imuList.add(ProtoBuf.Imu.newBuilder().addAllGyro(gyroList).addAllAccel(accelList).buildPartial());
            }

            return ProtoBuf.LegBoard.newBuilder().setLoadCell(legBoard.getLoadCell()).addAllImu(imuList).buildPartial();
        }
        else {
            return legBoard;
        }
    }

    /**
     * Returns the index of the n-th occurrence of substr, counting from 1, or -1 if there are
     * fewer. Each search starts one past the previous hit, so "A_B_C" with "_" and n=2 finds 1,
     * then 3. Any n of 1 or less returns the first occurrence.
     */
    public static int ordinalIndexOf(String str, String substr, int n) {
        int pos = str.indexOf(substr);
        while (--n > 0 && pos != -1) {
            pos = str.indexOf(substr, pos + 1);
        }
        return pos;
    }

    // Removes specified occurence of a single element of the enumeration name
    // and replaces remainder with spaces instead of underscore (for pretty display).
    public static String getEnumElementName(String input, int occurence) {
        String separator = "_";
        int pos = ordinalIndexOf(input, separator, occurence);
        // For "BIT_MOTOR_LEFT" and occurrence 1, pos is 3, giving "MOTOR LEFT". With too few
        // separators pos is -1, so the whole input is returned with spaces in place of
        // underscores.
        return input.substring(pos+1).replace("_", " ");
    }

    // Get list of unset bits for the purposes of assuming/searching which error occurred
    public static ArrayList<Integer> getUnsetBits(int bitfield, int max) {
        boolean isSet;
        ArrayList<Integer> bitList = new ArrayList<Integer>();

        for (int i = 1; i < max; i++) {
            isSet = false;
            int mask = (1 << i);
            if ((bitfield & mask) == mask) {
                isSet = true;
            }

            if (!isSet) {
                bitList.add(i);
            }
        }
        Log.v(TAG, "getUnsetBits ["+String.format("%8X", bitfield)+"] ["+bitList.toString()+"]");
        return bitList;
    }

    // For mapping out the given bits, this function generates a list of names
    // that are associated with them.
    public static <T extends MessageLite> ArrayList<String> getErrorNamesFromBits(ArrayList<Integer> bitList, T message) {
        ArrayList<String> errorList = new ArrayList<String>();

        for (int i = 0; i < bitList.size(); i++) {
            Integer bit = bitList.get(i);
            String errBitName = null;

            try {
                if (message.getClass() == ProtoBufApi.DiagnosticLeg.getDefaultInstance().getClass()) {
                    // Generated forNumber returns null for a number with no enum entry, so name()
                    // throws; the catch below logs it and the bit is skipped.
                    errBitName = ProtoBufApi.DiagnosticLeg.Bits.forNumber(bit).name();
                }
                else if (message.getClass() == ProtoBufApi.DiagnosticMainBoard.getDefaultInstance().getClass()) {
                    errBitName = ProtoBufApi.DiagnosticMainBoard.Bits.forNumber(bit).name();
                }
            }
            catch (NullPointerException exc) {
                Log.v(TAG, "getErrorNamesFromBits [" + exc.toString() + "]");
            }

            if (errBitName != null) {
                // Removes every "BIT_" in the name, not just a leading one.
                errBitName = errBitName.replace("BIT_","");
                errorList.add(errBitName);
            }
        }
        return errorList;
    }

    /**
     * For bitfield 0b1010, bit 1 gives mask 2 and returns true, while bit 2 gives mask 4 and
     * returns false.
     */
    public static boolean isBitSet(int bitfield, int bit) {
        int mask = (1 << bit);
        return (bitfield & mask) == mask;
    }

    /**
     * Decodes every leg board in order into a fresh packet, so only the leg board list survives.
     */
    public static ProtoBuf.LegBoardPacket convertLegBoardPacket(ProtoBuf.LegBoardPacket legBoardPacket) {
        ProtoBuf.LegBoardPacket.Builder legBoardPacketBuilder = ProtoBuf.LegBoardPacket.newBuilder();
        for (int i = 0; i < legBoardPacket.getLegBoardCount(); i++) {
            legBoardPacketBuilder.addLegBoard(convertLegBoardByteArray(legBoardPacket.getLegBoard(i)));
        }

        return legBoardPacketBuilder.buildPartial();
    }

    /**
     * Builds one record per leg board, in packet order, with the board's position (0, 1, ...) as
     * the record's index. Each record is filled by setFromProtoBuf with null as its second
     * argument.
     */
    public static List<LegDataRecord> convertLegBoardPacketToLegDataList(ProtoBuf.LegBoardPacket legBoardPacket) {
        List<LegDataRecord> legDataList = new ArrayList<LegDataRecord>();
        int i;

        for (i = 0; i < legBoardPacket.getLegBoardCount(); i++) {
            ProtoBuf.LegBoard legBoard = legBoardPacket.getLegBoard(i);
            LegDataRecord legDataRecord = new LegDataRecord(i);
            legDataRecord.setFromProtoBuf(legBoard, null);
            legDataList.add(legDataRecord);
        }
        return legDataList;
    }

    /**
     * Builds a CommPacket whose motor and leg board data are in packed byte form, so it must go
     * through fixCommPacket like a real packet. It also carries a battery packet, the left thermal
     * packet and a status bitfield.
     */
    public static ProtoBuf.CommPacket createMockCommPacket() {
        float sineVal;
        float p, v, sineMag = 3;
        float gyro, accel;
        int loadCell, tempThermistor, tempHeatSink, fanSpeed, soc;
        float current, voltage;

        ProtoBuf.CommPacket.Builder commPacketBuilder = ProtoBuf.CommPacket.newBuilder();

        // All values generated in mock packet are based on a sine function
        sineVal = (float)Math.sin((double)YrConstants.millis() / 1e3);

        // Motor Packet Mock
        p = sineMag * sineVal;
        v = sineMag * sineVal;
        current = sineMag * sineVal;
        commPacketBuilder.setMotorPacket(createMotorPacketMock(p, v, current, p, true));

        // Leg Board Packet Mock
        sineVal = (float)Math.sin(Math.PI * (double)YrConstants.millis() / 1e3);
        gyro = 0.4f * sineVal + 0f;
        accel = 0.8f * sineVal + 0f;
        loadCell = Math.round(10.0f * sineVal + 50);
        commPacketBuilder.setLegBoardPacket(createLegBoardPacketMock(loadCell, gyro, accel, true));

        // Battery Packet Mock
        sineVal = (float)Math.sin((double)YrConstants.millis() / 1e3);
        // Both temperatures round 23.4 to 23.6 to whole numbers, so they are only ever 23 or 24.
        // The voltage stays between 24.3 and 24.7, and soc stays between 40 and 60.
        tempThermistor = Math.round(0.1f * sineVal + 23.5f);
        tempHeatSink = Math.round(0.1f * sineVal + 23.5f);
        voltage = 0.2f * sineVal + 24.5f;
        current = 2.0f * sineVal + 0f;
        soc = Math.round(10.0f * sineVal + 50);
        // Fan speed ranges from 20 to 80 and is set on the thermal packet below, together with the
        // two temperatures.
        fanSpeed = Math.round(30.0f * sineVal + 50);
        commPacketBuilder.setBatteryPacket(ProtoBuf.BatteryPacket.newBuilder()
                .setVoltage(voltage)
                .setCurrent(current)
                .setSoc(soc).buildPartial());

        // Thermal Packet Mock
        commPacketBuilder.setThermalPacketLeft(ProtoBuf.ThermalPacket.newBuilder()
                .setTempThermistor(tempThermistor)
                .setTempHeatSink(tempHeatSink)
                .setFanSpeed(fanSpeed).buildPartial());

        // Status Bitfield Mock
        commPacketBuilder.setStatusBitfield(
                ProtoBuf.StatusBitfield.newBuilder().setBitfield(0x3FF).build()
        );

        // Comm Packet Mock
        return commPacketBuilder.buildPartial();
    }

    /**
     * Gson serializes the generated message's fields directly, so the JSON keeps the generated
     * field names and internal fields, unlike convertToJsonObject.
     */
    public static String getLegBoardPacketAsJson(ProtoBuf.LegBoardPacket legBoardPacket) {
        return new Gson().toJson(legBoardPacket);
    }

    /**
     * Gson output of a generated message uses its private fields, which end in an underscore and
     * include memoization and unknown-field bookkeeping. This method removes the bookkeeping at
     * the top level and one level down, then renames each remaining top-level key. Keys of nested
     * objects keep their underscore. Returns null if the JSON cannot be parsed or edited.
     */
    public static <T extends MessageLite> JSONObject convertToJsonObject(T message) {
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(new Gson().toJson(message));

            // Remove internal fields of the generated message class
            jsonObject.remove("memoizedSerializedSize");
            jsonObject.remove("memoizedHashCode");
            jsonObject.remove("unknownFields");

            // Keys are collected after the bookkeeping removal, so only real fields get renamed
            // below.
            ArrayList<String> keys = new ArrayList<String>();
            Iterator<String> i = jsonObject.keys();
            while (i.hasNext()) {
                String key = i.next();
                Object o = jsonObject.get(key);
                if (o instanceof JSONObject) {
                    JSONObject jo = ((JSONObject) o);
                    jo.remove("memoizedSerializedSize");
                    jo.remove("memoizedHashCode");
                    jo.remove("unknownFields");
                    jsonObject.put(key, jo);
                }

                // Track keys so that we can add back without the trailing underscore
                keys.add(key);
            }

            // Removes the trailing underscore appended to generated field names.
            for (String key : keys) {
                // Drops the last character of each key, turning "timestampMs_" into "timestampMs".
                String newKey = key.substring(0, key.length() - 1);
                jsonObject.put(newKey, jsonObject.get(key));
                jsonObject.remove(key);
            }
        }
        catch (JSONException e) {
            jsonObject = null;
        }

        return jsonObject;
    }

    /**
     * Takes the raw persistent state and decodes a copy through convertSystemState. The result has
     * exactly one bit set: bit 2 (value 4) if either motor is homing, otherwise bit 3 (value 8) if
     * both are calibrated, otherwise bit 1 (value 2). For example, a left raw phase of 0 and a
     * right raw phase of 2 give 4.
     */
    public static int getSystemStateBitfield(ProtoBuf.SystemState systemStatePersistent) {
        int m, systemIsHomingOrHomed, systemIsHomed, systemMotorHomes;
        boolean systemIsHoming;
        boolean[] isMotorCalibrating = new boolean[2];
        boolean[] isMotorCalibrated = new boolean[2];
        ProtoBuf.MotorState motorState;
        ProtoBuf.SystemState systemState = convertSystemState(systemStatePersistent);

        // Index 0 is the left motor and index 1 the right.
        for (m = 0; m < isMotorCalibrating.length; m++) {
            if (m == 0) {
                motorState = systemState.getMotorStateLeft();
            } else {
                motorState = systemState.getMotorStateRight();
            }
            // homing phase is stored with a +1 offset by convertMotorState
            systemMotorHomes = motorState.getCalibrationState().getHomingPhase() - 1;
            // A raw homing phase from 1 to 4 counts as calibrating. A motor with no calibration
            // state reads phase 0, giving -1, so it is not calibrating.
            isMotorCalibrating[m] = (systemMotorHomes > 0 && systemMotorHomes < 5);
            // convertMotorState encodes true as 2 and false as 1.
            isMotorCalibrated[m] = (motorState.getCalibrated() == 2);
        }

        systemIsHomed = (isMotorCalibrated[0] && isMotorCalibrated[1] ? 1 : 0);
        systemIsHoming = (isMotorCalibrating[0] || isMotorCalibrating[1]);

        // Primary status bit: HOMING, HOMED or INIT
        systemIsHomingOrHomed = 0;
        if (systemIsHoming) {
            systemIsHomingOrHomed = (systemIsHomingOrHomed | (1 << 2)); // HOMING
        } else if (systemIsHomed != 0) {
            systemIsHomingOrHomed = (systemIsHomingOrHomed | (1 << 3)); // HOMED
        } else {
            systemIsHomingOrHomed = (systemIsHomingOrHomed | (1 << 1)); // INIT
        }

        return systemIsHomingOrHomed;
    }

    public static String getMotorPacketAsJson(ProtoBuf.MotorPacket motorPacket) {
        return new Gson().toJson(motorPacket);
    }

    /**
     * Converts millivolts and milliamps into volts and amps, then clears the raw fields; for
     * example, 24500 mV becomes a voltage of 24.5. A raw value of 0 is left alone, so any voltage
     * or current already in the packet stays.
     */
    private static ProtoBuf.BatteryPacket convertBatteryPacket(ProtoBuf.BatteryPacket batteryPacket) {
        ProtoBuf.BatteryPacket.Builder batteryPacketBuilder = ProtoBuf.BatteryPacket.newBuilder(batteryPacket);
        if (batteryPacket.getVoltageMv() != 0) {
            batteryPacketBuilder.setVoltage(((float)batteryPacket.getVoltageMv() / 1000.0f));
            batteryPacketBuilder.clearVoltageMv();
        }
        if (batteryPacket.getCurrentMa() != 0) {
            batteryPacketBuilder.setCurrent(((float)batteryPacket.getCurrentMa() / 1000.0f));
            batteryPacketBuilder.clearCurrentMa();
        }
        return batteryPacketBuilder.buildPartial();
    }

    /**
     * With addBitfield true, the builder starts from a copy of the input, so the raw bitfield and
     * other fields stay; with false, it starts empty. Booleans are written as 2 for true and 1 for
     * false. Numeric states get +1, so a decoded value is never 0; getSystemStateBitfield undoes
     * that by subtracting 1.
     */
    private static ProtoBuf.MotorState convertMotorState(ProtoBuf.MotorState motorState,
                                                        boolean addBitfield) {
        ProtoBuf.MotorState.Builder motorStateBuilder;
        ProtoBuf.CalibrationState.Builder calibrationStateBuilder;
        ProtoBuf.CalibrationState calibrationState;
        int bitfield, homingPhase, homingStopPhase;
        boolean isEnabled, isCalibrated;
        int appState, commState;

        if (addBitfield) {
            motorStateBuilder = ProtoBuf.MotorState.newBuilder(motorState);
        } else {
            motorStateBuilder = ProtoBuf.MotorState.newBuilder();
        }

        if (motorState.hasCalibrationState()) {
            calibrationState = motorState.getCalibrationState();
            // A fresh calibration builder is used, so the decoded calibration state holds only the
            // two phase fields and not its raw bitfield.
            calibrationStateBuilder = ProtoBuf.CalibrationState.newBuilder();
            bitfield = calibrationState.getBitfield();

            // extract home and stop phase as numeric values from bitfield
            homingPhase = (bitfield & 0xe) >> 1;
            homingStopPhase = (bitfield & 0xf0) >> 4;

            calibrationStateBuilder.setHomingPhase(homingPhase + 1);
            calibrationStateBuilder.setHomingStopPhase(homingStopPhase + 1);
            motorStateBuilder.setCalibrationState(calibrationStateBuilder.buildPartial());
        }

        // Bit 1 is enabled, bit 2 is calibrated, bits 4 to 7 are the app state and bits 8 to 11
        // the comm state. For example, 0x126 gives enabled 2, calibrated 2, appState 3 and
        // commState 2.
        bitfield = motorState.getBitfield();
        isEnabled = ((bitfield & 2) > 0);
        isCalibrated = ((bitfield & 4) > 0);
        appState = (bitfield & 0xf0) >> 4;
        commState = (bitfield & 0xf00) >> 8;

        motorStateBuilder.setCalibrated(isCalibrated ? 2 : 1);
        motorStateBuilder.setEnabled(isEnabled ? 2 : 1);
        motorStateBuilder.setAppState(appState + 1);
        motorStateBuilder.setCommState(commState + 1);

        return motorStateBuilder.buildPartial();
    }

    /**
     * Motor states are decoded through convertMotorState and keep their raw bitfields. The main
     * board state is replaced by one holding only the button status, so its raw bitfield is
     * dropped from the result.
     */
    private static ProtoBuf.SystemState convertSystemState(ProtoBuf.SystemState systemState) {
        ProtoBuf.SystemState.Builder systemStateBuilder = ProtoBuf.SystemState.newBuilder(systemState);

        if (systemState.hasMainBoardState()) {
            ProtoBuf.MainBoardState mainBoardState;
            int buttonStatus, bitfield;

            mainBoardState = systemState.getMainBoardState();
            bitfield = mainBoardState.getBitfield();

            // Extract hand control button status from bitfield
            buttonStatus = (bitfield & 0x300) >> 8;
            systemStateBuilder.setMainBoardState(ProtoBuf.MainBoardState.newBuilder().setButtonStatus(buttonStatus).buildPartial());
        }

        // Convert unpacked attributes (bitfield -> decoded msg)
        if (systemState.hasMotorStateLeft()) {
            systemStateBuilder.setMotorStateLeft(convertMotorState(systemState.getMotorStateLeft(), true));
        }
        if (systemState.hasMotorStateRight()) {
            systemStateBuilder.setMotorStateRight(convertMotorState(systemState.getMotorStateRight(), true));
        }

        return systemStateBuilder.buildPartial();
    }

    /**
     * Gives fixCommPacket a persistent state where all three sub-states exist with zero bitfields.
     * Until real state arrives, the decoded motors read calibrated 1 and enabled 1, and
     * getSystemStateBitfield returns 2.
     */
    public static ProtoBuf.SystemState.Builder initializeSystemState() {
        ProtoBuf.SystemState.Builder systemStateBuilder = ProtoBuf.SystemState.newBuilder();
        systemStateBuilder.setMainBoardState(ProtoBuf.MainBoardState.newBuilder().setBitfield(0).buildPartial());
        systemStateBuilder.setMotorStateLeft(ProtoBuf.MotorState.newBuilder().setBitfield(0).buildPartial());
        systemStateBuilder.setMotorStateRight(ProtoBuf.MotorState.newBuilder().setBitfield(0).buildPartial());
        return systemStateBuilder;
    }

    /**
     * The caller owns systemStatePersistent and passes the same builder for every packet, so state
     * sent in one packet carries over to later packets that omit it. The builder always keeps the
     * raw form, and only the copy attached here is decoded. Decoding an already-decoded state
     * again would read its emptied calibration bitfield as phase 0. With a null builder, the
     * packet's system state is left as received.
     */
    public static ProtoBuf.CommPacket fixCommPacket(ProtoBuf.CommPacket commPacket,
                                                    ProtoBuf.SystemState.Builder systemStatePersistent,
                                                    int stampOffset) {
        ProtoBuf.CommPacket.Builder commPacketBuilder = ProtoBuf.CommPacket.newBuilder(commPacket);

        ProtoBuf.SystemState systemState;
        ProtoBuf.MotorPacket motorPacket;
        ProtoBuf.BatteryPacket batteryPacket;

        // Overwrites whatever timestamp the packet carried with the caller's offset.
        commPacketBuilder.setTimestampMs(stampOffset);

        // Convert packed attributes (byte arrays -> decoded msg)
        if (commPacket.hasLegBoardPacket()) {
            ProtoBuf.LegBoardPacket legBoardPacket = convertLegBoardPacket(commPacket.getLegBoardPacket());
            commPacketBuilder.clearLegBoardPacket().setLegBoardPacket(legBoardPacket);
        }

        if (commPacket.hasMotorPacket()) {
            motorPacket = convertMotorPacket(commPacket.getMotorPacket());
            commPacketBuilder.clearMotorPacket().setMotorPacket(motorPacket);
        }

        if (commPacket.hasBatteryPacket()) {
            batteryPacket = convertBatteryPacket(commPacket.getBatteryPacket());
            commPacketBuilder.clearBatteryPacket().setBatteryPacket(batteryPacket);
        }

        if (systemStatePersistent != null) {
            if (commPacket.hasSystemState()) {
                systemState = commPacket.getSystemState();

                // Each sub-state present in the packet replaces the stored one whole, while absent
                // sub-states keep their last value.
                if (systemState.hasMainBoardState()) {
                    systemStatePersistent.setMainBoardState(systemState.getMainBoardState());
                }
                if (systemState.hasMotorStateLeft()) {
                    systemStatePersistent.setMotorStateLeft(systemState.getMotorStateLeft());
                }
                if (systemState.hasMotorStateRight()) {
                    systemStatePersistent.setMotorStateRight(systemState.getMotorStateRight());
                }
            }
            commPacketBuilder.setSystemState(convertSystemState(systemStatePersistent.buildPartial()));
        }

        return commPacketBuilder.buildPartial();
    }

    /**
     * Keeps every field except the leg board and motor packets, which hold the per-sample sensor
     * and motor data.
     */
    public static ProtoBuf.CommPacket removeHighBandwidthData(ProtoBuf.CommPacket commPacket) {
        ProtoBuf.CommPacket.Builder commPacketBuilder = ProtoBuf.CommPacket.newBuilder(commPacket);
        commPacketBuilder.clearLegBoardPacket();
        commPacketBuilder.clearMotorPacket();
        return commPacketBuilder.buildPartial();
    }

    /**
     * Builds two identical motors. In byte form, the four values are packed as little-endian half
     * floats in the order convertMotorByteArray reads them (8 bytes per motor). Half precision
     * rounds the values, so decoding gives back approximate floats.
     */
    public static ProtoBuf.MotorPacket createMotorPacketMock(float position,
                                                          float velocity,
                                                          float current,
                                                          float positionReq,
                                                          boolean useByteArray) {
        ProtoBuf.Motor motor;
        ProtoBuf.MotorPacket.Builder motorPacketBuilder = ProtoBuf.MotorPacket.newBuilder();

        for (int i = 0; i < 2; i++) {
            if (useByteArray) {
                ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
                Half[] vals = new Half[] { new Half(position), new Half(velocity), new Half(current), new Half(positionReq)};
                // Compress values into a single ByteString
                for (int k = 0; k < vals.length; k++) {
                    buffer.putShort(vals[k].halfValue());
                }
                motorPacketBuilder.addMotor(ProtoBuf.Motor.newBuilder().setMotorVals(ByteString.copyFrom(buffer.array())).buildPartial());
            }
            else {
                motor = ProtoBuf.Motor.newBuilder()
                        .setPosition(position)
                        .setVelocity(velocity)
                        .setCurrent(current)
                        .setPositionRequested(positionReq).buildPartial();

                motorPacketBuilder.addMotor(motor);
            }
        }
        return motorPacketBuilder.buildPartial();
    }

    /**
     * Builds two identical leg boards, each with two IMUs of three gyro and three accel values. In
     * byte form, that is 12 half floats (24 bytes) laid out as convertLegBoardByteArray expects.
     */
    public static ProtoBuf.LegBoardPacket createLegBoardPacketMock(int loadCell,
                                                                   float g,
                                                                   float a,
                                                                   boolean useByteArray) {
        ProtoBuf.Imu imu;
        List<ProtoBuf.LegBoard> legBoardList = new ArrayList<ProtoBuf.LegBoard>();

        for (int k = 0; k < 2; k++) {
            if (useByteArray) {
                ByteBuffer buffer = ByteBuffer.allocate(4 * 2 * 3).order(ByteOrder.LITTLE_ENDIAN);
                int imuIndex0, imuIndex1;
                Half[] vals = new Half[2 * 2 * 3];

                for (int i = 0; i < 3; i++) {
                    // For each axis i, IMU 0 uses gyro index i and accel index i+3, and IMU 1 adds
                    // 6 to both. Over the three passes, all 12 entries are filled.
                    imuIndex0 = i + 0 * 6;
                    imuIndex1 = i + 1 * 6;

                    vals[imuIndex0 + 0] = new Half(g);
                    vals[imuIndex0 + 3] = new Half(a);
                    vals[imuIndex1 + 0] = new Half(g);
                    vals[imuIndex1 + 3] = new Half(a);
                }

                // Compress values into a single ByteString
                for (int i = 0; i < vals.length; i++) {
                    buffer.putShort(vals[i].halfValue());
                }
                legBoardList.add(ProtoBuf.LegBoard.newBuilder().setLoadCell(loadCell).setImuVals(ByteString.copyFrom(buffer.array())).buildPartial());
            }
            else {
                List<ProtoBuf.Imu> imuList = new ArrayList<ProtoBuf.Imu>();
                for (int i = 0; i < 2; i++) {
                    List<Float> accelList = new ArrayList<Float>();
                    List<Float> gyroList = new ArrayList<Float>();
                    for (int j = 0; j < 3; j++) {
                        accelList.add(a);
                        gyroList.add(g);
                    }
                    imu = ProtoBuf.Imu.newBuilder()
                            .addAllAccel(accelList)
                            .addAllGyro(gyroList).buildPartial();

                    imuList.add(imu);
                }

                legBoardList.add(ProtoBuf.LegBoard.newBuilder().setLoadCell(loadCell).addAllImu(imuList).buildPartial());
            }
        }

        return ProtoBuf.LegBoardPacket.newBuilder().addAllLegBoard(legBoardList).buildPartial();
    }
}
