package com.norvavel.cpp.app.em

import android.content.Context

import com.norvavel.cpp.lib.utils.TimeUtil

import java.util.Date

/**
 * Builds the localized lookup maps once from the given Context and reuses them for each
 * conversion.
 */
class EnumTo(val cxt: Context) {
    val g = Gender(cxt)
    val s = Side(cxt)
    val t = InjureType(cxt)

    fun getSex(k: Int): String {
        return g.get(k)
    }

    fun getSide(k: Int): String {
        return s.get(k)
    }

    /**
     * A null or unknown key gives the OTHER label.
     */
    fun getIType(k: String?): String {
        return t.get(k)
    }

    fun getAge(date: Date?): String {
        return TimeUtil.getAge(date)
    }

}
