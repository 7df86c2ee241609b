/*
 * Saves each incoming force-profile packet into the injected MMKV store and posts it on RxBus when
 * any curve point differs from the stored one. instance() creates the helper on first call and
 * returns the same object afterwards.
 */
package com.norvavel.cpp.lib.db

import com.hwangjr.rxbus.RxBus
import com.tencent.mmkv.MMKV
import com.norvavel.cpp.app.data.ProtoBuf
import com.norvavel.cpp.events.EventForcePackage
import org.koin.java.KoinJavaComponent.inject

class MMKVHelper {

    companion object {
        private var instance: MMKVHelper? = null
        fun instance(): MMKVHelper {
            if (instance == null) {
                instance = MMKVHelper()
            }
            return instance!!
        }
    }

    private val mmkv: MMKV by inject(MMKV::class.java)


    fun setForceProfilePacket(data: ProtoBuf.ForceProfilePacket) {
        // Packets that arrive less than 2000 ms after the stored devForceTime are dropped. For
        // example, if the stored time is 1500 ms ago, nothing is written.
        if (System.currentTimeMillis() - mmkv.devForceTime < 2000) {
            return
        }

        // The run mode is always written but never sets changed, so a packet that changes only the
        // mode posts no event.
        mmkv.devRunMode = data.mode == ProtoBuf.ForceProfilePacket.Mode.MODE_AUTO
        var changed = false
        if (data.yPeakL != mmkv.devPeakY_L) {
            changed = true
        }
        mmkv.devPeakY_L = data.yPeakL
        if (data.yPeakR != mmkv.devPeakY) {
            changed = true
        }
        mmkv.devPeakY = data.yPeakR

        if (data.xPeak != mmkv.devPeakX) {
            changed = true
        }
        mmkv.devPeakX = data.xPeak

        if (data.xOffset != mmkv.devOffX) {
            changed = true
        }
        mmkv.devOffX = data.xOffset

        if (data.xOnset != mmkv.devOnX) {
            changed = true
        }
        mmkv.devOnX = data.xOnset

        if (changed) {
            //通知力位曲线有改变
            RxBus.get().post(EventForcePackage(data))
        }

    }

}
