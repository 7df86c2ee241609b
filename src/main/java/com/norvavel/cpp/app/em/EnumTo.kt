/*
 * Bundles the Gender, Side and InjureType lookups built from one Context, and forwards
 * code-to-label requests to them; ages come from TimeUtil.
 */
package com.norvavel.cpp.app.em

import android.content.Context

import com.norvavel.cpp.lib.utils.TimeUtil

import java.util.Date

class EnumTo(val context: Context) {
    val gender = Gender(context)
    val side = Side(context)
    val injureType = InjureType(context)

    fun getSex(key: Int): String {
        return gender.get(key)
    }

    fun getSide(key: Int): String {
        return side.get(key)
    }

    /**
     * A null or unknown key yields the Other label.
     */
    fun getInjureType(key: String?): String {
        return injureType.get(key)
    }

    fun getAge(date: Date?): String {
        return TimeUtil.getAge(date)
    }

}
