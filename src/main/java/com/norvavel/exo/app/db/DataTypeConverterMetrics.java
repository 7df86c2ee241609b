/*
 * Room type converters that store a SessionMetricsData as JSON text and read it back through the
 * shared Gson instance.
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
public class DataTypeConverterMetrics {

    private static Type type = new TypeToken<SessionMetricsData>() {}.getType();

    @TypeConverter
    public static SessionMetricsData stringToObject(String data) {

        // A NULL column yields a freshly constructed SessionMetricsData rather than null.
        if (data == null) {
            return new SessionMetricsData();
        }

        return GsonHolderKt
                .getGson()
                .fromJson(data, type);
    }

    @TypeConverter
    public static String objectToString(SessionMetricsData o) {
        // A null object is written as the JSON text null, not as a NULL column.
        return GsonHolderKt
                .getGson()
                .toJson(o);
    }

}
