/*
 * Maps EnumSide codes to localized side labels, inserted left, right, both, and converts labels
 * back to codes or list positions.
 */
package com.norvavel.cpp.app.em

import android.content.Context

import com.norvavel.cpp.R

class Side(val context: Context) {
    val sides: MutableMap<Int, String> = LinkedHashMap()

    init {
        sides[EnumSide.LEFT.side] = context.getString(R.string.side_left)
        sides[EnumSide.RIGHT.side] = context.getString(R.string.side_right)
        // Inserted last, so its list position is 2 even though its code is 0.
        sides[EnumSide.BOTH.side] = context.getString(R.string.side_both)
    }

    fun get(at: Int): String {
        var s = sides[at]
        if (s == null) s = ""
        return s
    }

    fun to(name: String): Int {
        sides.forEach { (k, v) ->
            if (v == name) {
                return k
            }
        }
        return EnumSide.BOTH.side
    }

    /**
     * An unknown name gives position 0, which is left.
     */
    fun index(name: String): Int {
        return sides.values.indexOf(name).let {
            if (it > -1) {
                it
            } else 0

        }
    }

}
