/*
 * Declares display, short and head text and derives a background color from display()'s hash.
 */
package com.norvavel.exo.lib.model.data

import com.norvavel.exo.lib.di.letter_colors

interface HeadTo {
    fun display(): String
    fun short(): String
    fun head(): String
    /**
     * With hashCode 2 and four colors, 2 * 35 = 70 and 70 % 4 picks index 2; a negative product is
     * negated before the modulo.
     */
    fun resBg(): Int = letter_colors[(display().hashCode() * 35).let { h ->
                (if (h < 0) -h else h) % letter_colors.size
            }
        ]
}
