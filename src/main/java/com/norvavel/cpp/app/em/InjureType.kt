/*
 * Maps injury-type keys from EnumInjureType to localized labels, in key order 1 to 8. It also
 * converts labels back to keys or list positions, falling back to Other wherever a lookup fails.
 */
package com.norvavel.cpp.app.em

import android.content.Context

import com.norvavel.cpp.R

class InjureType(val context: Context) {
    val types: MutableMap<String, String> = LinkedHashMap()

    init {
        types[EnumInjureType.STROKE.key] = context.getString(R.string.ij_1)
        types[EnumInjureType.SPINAL_INJURY.key] = context.getString(R.string.ij_2)
        types[EnumInjureType.PARKINSON.key] = context.getString(R.string.ij_3)
        types[EnumInjureType.CPNI.key] = context.getString(R.string.ij_4)
        types[EnumInjureType.POLIO.key] = context.getString(R.string.ij_5)
        types[EnumInjureType.CERP.key] = context.getString(R.string.ij_6)
        types[EnumInjureType.TBI.key] = context.getString(R.string.ij_7)
        types[EnumInjureType.OTHER.key] = context.getString(R.string.ij_8)
    }

    /**
     * A label that matches no entry maps to the Other key, 8.
     */
    fun to(name: String): String {
        types.forEach { (k, v) ->
            if (v == name) {
                return k
            }
        }
        return EnumInjureType.OTHER.key
    }

    /**
     * Null or unknown keys yield the Other label. The empty string is returned only if that label
     * is also absent.
     */
    fun get(k: String?): String {
        var s: String? = null
        if (k != null) {
            s = types[k]
        }
        if (s == null) {
            s = types[EnumInjureType.OTHER.key]
        }
        if (s == null) {
            s = ""
        }
        return s
    }

    /**
     * Position in insertion order. An unknown label gives the last index, 7 for eight entries,
     * which is Other.
     */
    fun index(v: String): Int {
        return types.values.indexOf(v).let {
            if (it > -1) {
                return it
            }
            types.size - 1
        }
    }

}
