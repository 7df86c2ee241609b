/*
 * Holds the start and end values of one timed segment, and converts a three-slot array of them to
 * "&"-joined text of comma-separated fields and back, with each entry keeping its slot index.
 */
package com.norvavel.exo.app.views.control.viewmodel

data class TenMiTraining(
    var startTime: Long,
    var startDistance: Float,
    var startIndex: Long,
    var endTime: Long = 0L,
    var endDistance: Float = 0F,
    var endIndex: Long = 0L
) {
    companion object {
        // Joins the entries with "&"; a null entry is written as an empty slot.
        fun cover(array: Array<TenMiTraining?>): String {
            val sb = StringBuilder()
            array.forEachIndexed { index, item ->
                if(item == null) {
                    sb.append("&")
                } else {
                    sb.append(item.toStr())
                    // For example, [a, null, b] becomes "a&&b", and splitting that gives a, an
                    // empty slot, and b at slots 0 to 2.
                    if(index < array.size - 1) {
                        sb.append("&")
                    }
                }
            }
            return sb.toString()
        }
        // Parses a string made by cover(array) back into three slots; incomplete entries stay null.
        fun cover(str: String): Array<TenMiTraining?> {
            val array = arrayOfNulls<TenMiTraining>(3)
            str.split("&").forEachIndexed { index, item ->
                val its = item.split(",")
                // Fields must come in toStr order; a non-number field throws, and so would a
                // complete entry past the third slot.
                if(its.size >= 6) {
                    val training = TenMiTraining(
                        its[0].toLong(),
                        its[1].toFloat(),
                        its[2].toLong(),
                        its[3].toLong(),
                        its[4].toFloat(),
                        its[5].toLong()
                    )
                    array[index] = training
                }

            }
            return array
        }
    }
    /**
     * While endTime is still its default 0, this returns minus startTime.
     */
    fun getManuallyMs() = endTime - startTime

    fun toStr() = "$startTime,$startDistance,$startIndex,$endTime,$endDistance,$endIndex"
}
