/*
 * Room type converters that store a single Statistics, or an array of them, as JSON through the
 * shared Gson instance and read them back.
 */
package com.norvavel.exo.app.db;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.norvavel.cpp.lib.db.GsonHolderKt;

import java.lang.reflect.Type;

/**
 * define the table that use the converter here the column must have the
 * TypeConverter annotation
 */
public class DataTypeConverterStatistics {

    /**
     * A separate TypeToken for the array lets Gson parse an array column differently from a
     * single-object column.
     */
    private static Type listType = new TypeToken<Statistics[]>() {}.getType();

    private static Type type = new TypeToken<Statistics>() {}.getType();

    @TypeConverter
    public static Statistics[] stringToObjectArray(String data) {
        // Unlike the metrics converter, a NULL column reads back as null, so callers must handle a
        // missing value.
        if (data == null) {
            return null;
        }

        return GsonHolderKt.getGson().fromJson(data, listType);
    }

    @TypeConverter
    public static String objectArrayToString(Statistics[] arrays) {

        return GsonHolderKt
                .getGson()
                .toJson(arrays);
    }

    @TypeConverter
    public static String objectToString(Statistics obj) {

        return GsonHolderKt
                .getGson()
                .toJson(obj);
    }

    @TypeConverter
    public static Statistics stringToObject(String data) {
        if (data == null) {
            return null;
        }

        return GsonHolderKt
                .getGson()
                .fromJson(data, type);
    }

}
