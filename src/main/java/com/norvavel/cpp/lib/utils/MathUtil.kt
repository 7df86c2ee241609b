/*
 * Rounding, number-to-text and little-endian byte conversion helpers. decimalFloat and
 * decimalDouble scale by dp.point, round to the nearest whole number and scale back, and
 * decimalFormat builds on them to print whole results without a fractional part.
 */
package com.norvavel.cpp.lib.utils

import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import okhttp3.internal.and

object MathUtil {
    /**
     * Rounds f to a multiple of 1/dp.point via roundToLong, so the result keeps only that many
     * steps of precision.
     */
    fun decimalFloat(f: Float, dp: DecimalPoint = DecimalPoint.TWO): Float {
        return ((f * dp.point).roundToLong() * 1.0F) / dp.point
    }

    private fun decimalDouble(d: Double, dp: DecimalPoint = DecimalPoint.TWO): Double {
        return ((d * dp.point).roundToLong() * 1.0) / dp.point
    }

    fun decimalFormat(number: Number, db: DecimalPoint = DecimalPoint.TWO): String {
        return when (number) {
            is Float -> {
                // After rounding, a whole value is printed through Int, so 3.0f prints as 3 rather
                // than 3.0.
                val f = decimalFloat(number, db)
                (f.takeIf { f == f.roundToInt().toFloat() }?.roundToInt() ?: f).toString()
            }
            is Double -> {
                val d = decimalDouble(number, db)
                (d.takeIf { d == d.roundToLong().toDouble() }?.roundToLong() ?: d).toString()
            }
            else -> {
                // Other Number types such as Int, Long or BigDecimal print as Long when their
                // double value is whole, otherwise with their own toString.
                val i =
                    if (number.takeIf { number.toDouble() == number.toLong().toDouble() } != null) {
                        number.toLong()
                    } else {
                        number
                    }
                i.toString()
            }
        }
    }

    /**
     * Least significant byte first, so 1 becomes [1, 0, 0, 0].
     */
    fun intToByte(i: Int): ByteArray {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array()//小端数据
    }

    /**
     * Inverse of intToByte: the byte at index i is masked to 0 to 255 and shifted by 8 times i, so
     * [0x01, 0x02] gives 0x0201 = 513; an empty array yields 0.
     */
    fun byteToInt(bytes: ByteArray): Int {
        if (bytes.isEmpty()) return 0
        var addr = 0
        for ((index, byte) in bytes.withIndex()) {
            addr = addr or (byte.and(0xFF) shl 8 * index)
        }
        return addr
    }

    /**
     * Big-endian pair: hi = 0x01 and lo = 0xFF give 0x01FF = 511; masking both bytes stops sign
     * extension of negative values.
     */
    fun byteToShort(hi: Byte, lo: Byte): Short {
        return ((hi.and(255) shl 8) or lo.and(255)).toShort()
    }


    object FLOAT {
        val max = 1e9f
        val min = -1e9f
    }

    fun isNthBitSet(number: Int, n: Int): Boolean {
        val mask = 1 shl n
        // Infix and binds tighter than !=, so this tests (number and mask) != 0; n = 3 checks the
        // bit worth 8.
        return number and mask != 0
    }
}
