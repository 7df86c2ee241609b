/*
 * Holds state that screens share: the exoskeleton data for two legs, protobuf parameter holders,
 * recording and calibration flags, and a list of EventAction listeners. doRestEvent and
 * doCalibrationEvent broadcast to every listener with codes 1 and 2.
 */
package com.norvavel.exo.app.views.mi

import androidx.lifecycle.MutableLiveData

import com.yr.lib.cli.demo.YrBleModel
import com.norvavel.cpp.app.data.ProtoBuf
import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.app.data.ProtoBufParam
import com.norvavel.cpp.lib.viewmodel.YViewModel

import kotlinx.coroutines.flow.MutableStateFlow

class AppViewModel : YViewModel() {

    var maxEmgGet: Float? = null //肌电峰值
    val paramEnable = ProtoBufParam<ProtoBufApi.IntType>(
        1, ProtoBufApi.IntType.newBuilder().build()
    )
    val paramProfile = ProtoBufParam<ProtoBuf.ForceProfilePacket>(
        13,
        ProtoBuf.ForceProfilePacket.newBuilder().build()
    )//助力曲线
    /**
     * The array always has two slots, which start as null until data for a leg arrives.
     */
    val mis = MutableStateFlow<Array<YrBleModel?>>(arrayOfNulls(2)) //每个腿的外骨骼数据
    val record = MutableLiveData(false) //是否记录数据
    val calibrationStandard = MutableLiveData<Int?>(null) //校准完成读取基准

    /**
     * Listeners are called in the order they were added; the first argument is the event code and
     * the second its value.
     */
    val events = mutableListOf<EventAction>()

    fun doRestEvent(zero: Int) = events.forEach { it.action(1, zero) }
    fun doCalibrationEvent(value: Float) = events.forEach { it.action(2, value) }


}
