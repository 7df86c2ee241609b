/*
 * Maps EnumSex codes to localized labels in insertion order, male first, and converts labels back
 * to codes or list positions.
 */
package com.norvavel.cpp.app.em

import android.content.Context

import com.norvavel.cpp.R

class Gender(val context: Context) {
    val genders: MutableMap<Int, String> = LinkedHashMap()


    init {
        genders[EnumSex.MALE.sex] = context.getString(R.string.male)
        genders[EnumSex.FEMALE.sex] = context.getString(R.string.female)
    }

    /**
     * 将性别名(男、女)转换成枚举类型
     */
    fun nameToSex(name: String): Int {
        // An unmatched name falls back to the male code.
        genders.forEach { (k, v) ->
            if (name == v) {
                return k
            }
        }
        return EnumSex.MALE.sex
    }

    fun get(k: Int): String {
        var s = genders[k]
        if (s == null) s = ""
        return s
    }

    /**
     * Position in insertion order: male is 0 and female 1. An unknown label also gives 0.
     */
    fun index(v: String): Int {
        return genders.values.indexOf(v).let {
            if (it > -1) {
                return it
            }
            0
        }
    }
}
