/*
 * Each getter looks its key up through value, then coerces what it finds. The numeric getters
 * share number, which turns numeric strings and booleans into numbers.
 */
package com.norvavel.cpp.lib.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads values out of the maps Gson makes of untyped server data: numbers arrive as Double, and
 * a value may come as a string. A missing map, key or unreadable value gives the default.
 */
object JsonUtil {
    private fun value(map: Any?, key: String): Any? = (map as? Map<*, *>)?.get(key)

    /**
     * A whole Double prints without its fraction: 3.0 gives "3" and 3.5 gives "3.5". Other values
     * use toString.
     */
    fun getString(map: Any?, key: String): String? = when (val v = value(map, key)) {
        null -> null
        is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
        else -> v.toString()
    }

    fun getString(map: Any?, key: String, def: String): String = getString(map, key) ?: def

    /**
     * Strings are trimmed before parsing, so " 12 " gives 12.0. true and false give 1 and 0.
     */
    private fun number(map: Any?, key: String): Number? = when (val v = value(map, key)) {
        is Number -> v
        is String -> v.trim().toDoubleOrNull()
        is Boolean -> if (v) 1 else 0
        else -> null
    }

    /**
     * toInt truncates, so 3.9 gives 3.
     */
    fun getInt(map: Any?, key: String, def: Int = 0): Int = number(map, key)?.toInt() ?: def

    /**
     * Non-Double numbers go through their text, so an Int 7 becomes "7", then 7.0, then 7.
     */
    fun getLong(map: Any?, key: String, def: Long = 0): Long = number(map, key)?.let {
        if (it is Double) it.toLong() else it.toString().toDoubleOrNull()?.toLong()
    } ?: def

    fun getFloat(map: Any?, key: String, def: Float = 0f): Float = number(map, key)?.toFloat() ?: def

    /**
     * Numbers are truncated first, so 0.5 is false. A string is true only for "true" in any case
     * or "1", so "yes" gives false, not null.
     */
    fun getBool(map: Any?, key: String): Boolean? = when (val v = value(map, key)) {
        is Boolean -> v
        is Number -> v.toInt() != 0
        is String -> v.equals("true", true) || v.trim() == "1"
        else -> null
    }

    fun getBool(map: Any?, key: String, def: Boolean): Boolean = getBool(map, key) ?: def

    /** Epoch milliseconds, or a "yyyy-MM-dd[ HH:mm:ss]" string. */
    fun getDate(map: Any?, key: String): Date? = when (val v = value(map, key)) {
        is Number -> Date(v.toLong())
        is String -> listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd").firstNotNullOfOrNull {
            // The full pattern is tried first because parse reads from the start and ignores what
            // follows. Tried first, the date-only pattern would accept a full timestamp and drop
            // its time. The device's default time zone applies.
            try {
                SimpleDateFormat(it, Locale.ROOT).parse(v)
            } catch (e: Exception) {
                null
            }
        }
        else -> null
    }
}
