/*
 * Room type converters that store a protobuf CommPacket as Base64 text of its serialized bytes and
 * parse it back. On reading, a NULL column, invalid Base64 and bytes that fail to parse each
 * return the same fallback packet, which holds only a battery packet with soc set to 49, instead
 * of throwing.
 */
package com.norvavel.exo.app.db;

import android.util.Log;

import androidx.room.TypeConverter;

import com.google.protobuf.InvalidProtocolBufferException;
import com.norvavel.cpp.app.data.ProtoBuf;

import java.util.Base64;

/**
 * define the table that use the converter here the column must have the
 * TypeConverter annotation
 */
public class DataTypeConverterPbData {
    public static final String TAG = DataTypeConverterPbData.class.getSimpleName();

    @TypeConverter
    public static ProtoBuf.CommPacket stringToObject(String data) {

        if (data == null) {
            // The same fallback is built in three places, so any change to it must be made in each
            // of them.
            return ProtoBuf.CommPacket.newBuilder()
                    .setBatteryPacket(ProtoBuf.BatteryPacket
                            .newBuilder()
                            .setSoc(49)
                            .buildPartial())
                    .build();
        }

        try {

            // The basic Base64 decoder throws IllegalArgumentException on characters outside its
            // alphabet, and the first catch turns that into the fallback.
            byte[] actualByte = Base64.getDecoder().decode(data);

            return ProtoBuf.CommPacket
                    .parseFrom(actualByte);

        } catch (IllegalArgumentException e) {
            Log.v(TAG, "error: invalid: " + e);
            return ProtoBuf.CommPacket.newBuilder()
                    .setBatteryPacket(ProtoBuf.BatteryPacket
                            .newBuilder()
                            .setSoc(49)
                            .buildPartial())
                    .build();
        } catch (InvalidProtocolBufferException e) {
            Log.v(TAG, "error: invalid: " + e);
            return ProtoBuf.CommPacket.newBuilder()
                    .setBatteryPacket(ProtoBuf.BatteryPacket
                            .newBuilder()
                            .setSoc(49)
                            .buildPartial())
                    .build();
        }
    }


    @TypeConverter
    public static String objectToString(ProtoBuf.CommPacket someObjects) {
        // someObjects must not be null, since calling toByteArray on null throws
        // NullPointerException.
        byte[] actualByte = someObjects.toByteArray();

        return Base64.getEncoder().encodeToString(actualByte);
    }

}
