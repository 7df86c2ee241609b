package com.norvavel.exo.lib.model.local.converter

import android.util.Log
import com.norvavel.cpp.app.data.DataConfBufApi
import com.norvavel.cpp.app.data.SMF
import com.norvavel.exo.app.db.DataTypeConverterPbData
import com.norvavel.wst.proto.ProtoWstBuf
import java.util.Base64
import java.util.Date

/**
 * Type converters for the room local db.
 */
object DbDataTypeConverter {

    /**
     * Base64 string to protobuf packet
     */
    @JvmStatic
    fun stringToMiBundle(data: String): SMF.Frame {
        // A malformed Base64 string or protobuf payload never throws here; it yields an empty
        // default Frame, so callers cannot tell a corrupt row from an empty one.
        return try {
            SMF.Frame.parseFrom(Base64.getDecoder().decode(data))
        } catch (e: Exception) {
            Log.v(DataTypeConverterPbData.TAG, "error: invalid: $e")
            SMF.Frame.newBuilder().build()
        }
    }

    /**
     * From protobuf packet to Base64 string
     * @param obj protobuf packet
     * @return Base64 string
     */
    @JvmStatic
    fun objToString(obj: SMF.Frame): String {
        // Standard Base64 with padding, the same alphabet that stringToMiBundle decodes.
        return Base64.getEncoder().encodeToString(obj.toByteArray())
    }

    /**
     * Base64 string to protobuf packet
     */
    @JvmStatic
    fun stringToWstBundle(data: String): ProtoWstBuf.WstTransmissionPacket {
        // Any decode or parse failure falls back to an empty default packet rather than null, so
        // the column is treated as non-null.
        return try {
            ProtoWstBuf.WstTransmissionPacket.parseFrom(Base64.getDecoder().decode(data))
        } catch (e: Exception) {
            Log.v(DataTypeConverterPbData.TAG, "error: invalid: $e")
            ProtoWstBuf.WstTransmissionPacket.newBuilder().build()
        }
    }

    /**
     * From protobuf packet to Base64 string
     * @param obj protobuf packet
     * @return Base64 string
     */
    @JvmStatic
    fun objToString(obj: ProtoWstBuf.WstTransmissionPacket): String {
        return Base64.getEncoder().encodeToString(obj.toByteArray())
    }

    /**
     * Base64 string to protobuf packet
     */
    @JvmStatic
    fun stringToWstReport(data: String?): ProtoWstBuf.AssistStatsPacket? {
        // Null, empty or whitespace-only text maps to null before decoding, and a parse failure
        // also gives null.
        return data?.takeIf { it.isNotBlank() }?.let {
            try {
                ProtoWstBuf.AssistStatsPacket.parseFrom(Base64.getDecoder().decode(it))
            } catch (e: Exception) {
                Log.v(DataTypeConverterPbData.TAG, "error: invalid: $e")
                null
            }
        }
    }

    /**
     * From protobuf packet to Base64 string
     * @param obj protobuf packet
     * @return Base64 string
     */
    @JvmStatic
    fun objToString(obj: ProtoWstBuf.AssistStatsPacket?): String? {
        // Null in gives null out, so a nullable column round-trips with stringToWstReport.
        return obj?.let {
            Base64.getEncoder().encodeToString(obj.toByteArray())
        }
    }

    /**
     * Base64 string to protobuf packet
     */
    @JvmStatic
    fun stringToDataConf(data: String?): DataConfBufApi.DataConf? {
        // Unlike stringToWstReport, a blank string is still decoded here; decoding "" gives an
        // empty DataConf rather than null.
        return data?.let {
            try {
                DataConfBufApi.DataConf.parseFrom(Base64.getDecoder().decode(data))
            } catch (e: Exception) {
                Log.v(DataTypeConverterPbData.TAG, "error: invalid: $e")
                null
            }
        }
    }

    /**
     * From protobuf packet to Base64 string
     * @param obj protobuf packet
     * @return Base64 string
     */
    @JvmStatic
    fun objToString(obj: DataConfBufApi.DataConf): String {
        return Base64.getEncoder().encodeToString(obj.toByteArray())
    }

    /**
     * Timestamp转Date
     */
    @JvmStatic
    fun toDate(dateLong: Long?): Date? {
        // Epoch milliseconds; a null column stays null instead of becoming the epoch.
        return dateLong?.let {
            Date(it)
        }
    }

    /**
     * Date转Timestamp
     */
    @JvmStatic
    fun fromDate(date: Date?): Long? {
        return date?.time
    }

    /**
     * Splits on commas with no trimming, so an element that does not parse becomes a null slot
     * instead of failing. Example: "1.5,,2" gives [1.5, null, 2.0], and "" gives a single null.
     */
    @JvmStatic
    fun toArrayFloat(str: String?): Array<Float?>? {
        return str?.split(",")?.let {
            val size = it.size
            val array = arrayOfNulls<Float>(size)
            (0 until size).forEach { index ->
                array[index] = it[index].toFloatOrNull()
            }
            array
        }
    }

    /**
     * Null elements are written as the text "null", which toArrayFloat reads back as a null slot.
     */
    @JvmStatic
    fun fromArrayFloat(array: Array<Float?>?): String? {
        return array?.joinToString(",")
    }
}
