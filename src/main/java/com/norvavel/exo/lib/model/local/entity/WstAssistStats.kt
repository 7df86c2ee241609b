/*
 * Serializable assist statistics whose default mode -1 means no data, so every text getter returns
 * an empty string.
 */
package com.norvavel.exo.lib.model.local.entity

import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import java.io.Serializable

data class WstAssistStats(
    val mode:Int = -1,
    val time:Long = 0,
    val mean:Int = 0,
    val max:Int = 0
):Serializable {
    fun timeTxt(): String  = if( mode == -1) "" else  TimeUtil.getCountDownTime(time)
    /**
     * Only modes 0 and 1 resolve to string resources through the app instance; any other mode
     * gives an empty string.
     */
    fun modeTxt(): String = when(mode) {
        0 -> YRApp.instance.getString(R.string.wst_force_mode_one)
        1 -> YRApp.instance.getString(R.string.wst_force_mode_two)
        else -> ""
    }
    fun meanTxt():String = if( mode == -1) "" else  mean.toString()

    fun maxTxt():String = if( mode == -1) "" else  max.toString()
}
