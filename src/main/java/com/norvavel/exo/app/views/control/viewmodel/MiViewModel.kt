/*
 * Holds the view model that links up to two muscle-indicator slots and a relink slot to the native
 * ExoData layer, driven by state flows the UI writes. Setting mi0 or mi1 to a device creates that
 * slot's native handle. It then sends a rate request and reads the serial number and board info.
 * Board info that arrives is stored through MiRepo. Setting a flow back to null clears the slot.
 * setMiEnd marks every stored session ended and then starts the session sync worker.
 */
package com.norvavel.exo.app.views.control.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.yr.lib.cli.demo.YrBleModel
import com.yr.lib.util.logi
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.app.data.ProtoBufParam
import com.norvavel.cpp.app.data.ProtoBufResponse
import com.norvavel.cpp.ble.utils.BleUtils
import com.norvavel.cpp.ble.utils.YrApi
import com.norvavel.cpp.lib.viewmodel.YViewModel
import com.norvavel.exo.app.service.SessionOperations
import com.norvavel.exo.app.views.settings.viewmodel.version
import com.norvavel.exo.lib.model.interactors.collectStatus
import com.norvavel.exo.lib.model.interactors.withInvokeStatus
import com.norvavel.exo.lib.model.local.entity.MuscleIndicator
import com.norvavel.exo.lib.model.repo.MiRepo
import com.norvavel.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MiViewModel(
    private val miRepo: MiRepo,
    val logger: Logger,
) : YViewModel() {
    /**
     * Taken from the runtime class, so a subclass would log under its own name.
     */
    private val TAG = javaClass.simpleName

    /**
     * Sends a set request for parameter 46 carrying rate to the device at mi.mac, with a 300 ms
     * timeout; both the reply and the timeout are only logged, and nothing is retried.
     */
    private fun miSpeed(mi: MuscleIndicator, rate: Int = 5) {
        ExoData.getInstance().sendProtoBufRequest(
            mi.mac,
            ProtoBufParam(46, ProtoBufApi.IntType.newBuilder().build())
                .apply { setTimeoutMs(300) }
                .makeSetRequestSmf(
                    ProtoBufApi.IntType.newBuilder().setVal(rate).build(),
                    object : ProtoBufResponse<ProtoBufApi.IntType> {
                        override fun onSuccess(reply: ProtoBufApi.IntType) {
                            logger.v(TAG, "set [speed] mac: [${mi.mac}] params set speed: [$rate]")
                        }

                        override fun onTimeOut() {
                            logger.v(
                                TAG,
                                "set [speed] mac: [${mi.mac}] timeout code: [${mi.mac}, $rate]"
                            )
                        }
                    }
                ).request.let { req ->
                    val data = YrApi.addPacketHeader(
                        5.toByte(),
                        req.toByteArray()
                    )
                    System.out.println(
                        "set [speed] mac: [${mi.mac}] bytes: [${
                            BleUtils.bytesToHex2(
                                data
                            )
                        }]"
                    )
                    req
                }

        )

    }

    /**
     * Requests the serial number and the board info from mi.mac, both filling the same mi object.
     * Only a board-info timeout retries, calling this again with retry+1, so there are at most
     * three passes (retry 0, 1, 2). Each pass also re-sends the serial-number request.
     */
    private fun getFwInfo(
        mi: MuscleIndicator,
        retry: Int = 0
    ) {
        ExoData.getInstance().sendProtoBufRequest(
            mi.mac,
            ExoData.getInstance().paramSerialNum.apply { setTimeoutMs(300) }
                .makeGetRequest {
                    // This only updates mi in memory; the record is persisted by saveMi in the
                    // board-info success path, with whatever serial number is set by then.
                    mi.serialNumber = it.`val`
                    logger.v(TAG, "get [fw - info] mac: [${mi.mac}] retry: [$retry] [主板] sn: [${it.`val`}]")
                }
        )
        ExoData.getInstance().sendProtoBufRequest(
            mi.mac,
            ExoData.getInstance().paramBoardInfoGet.apply { setTimeoutMs(500) }.makeGetRequest(
                object : ProtoBufResponse<ProtoBufApi.BoardInfo> {
                    override fun onSuccess(reply: ProtoBufApi.BoardInfo) {
                        val gd32 =
                            reply.hasHardwareVersion() && reply.hardwareVersion.chipNum != 0
                        mi.version = reply.firmwareVersion.version()
                        saveMi(mi)
                        logger.v(TAG, "get [fw - info] mac: [${mi.mac}] retry: [$retry] [主板: ${mi.version}] gd32: [$gd32]:[$reply]")
                    }

                    override fun onTimeOut() {
                        logger.i(TAG, "get [fw - info] mac: [${mi.mac}] retry: [$retry] getBoardInfo: [onTimeOut]")
                        if (retry < 2) getFwInfo(mi, retry + 1)
                    }
                }
            )
        )

    }


    /**
     * Runs the repository write on the IO dispatcher, so callbacks can call it without blocking.
     */
    private fun saveMi(mi: MuscleIndicator) {
        viewModelScope.launch(Dispatchers.IO) {
            withInvokeStatus {
                miRepo.saveMi(mi)
            }.collectStatus()
        }
    }

    /**
     * A non-null value creates the native relink handle, and null clears it; the model's contents
     * are not read.
     */
    val relink = MutableStateFlow<YrBleModel?>(null)

    val wst = MutableStateFlow<YrBleModel?>(null)
    /**
     * The slot index passed to createMiJni and clearMiJni is 0 for mi0 and 1 for mi1.
     */
    val mi0 = MutableStateFlow<YrBleModel?>(null)
    val mi1 = MutableStateFlow<YrBleModel?>(null)


    init {
        viewModelScope.launch {
            relink.collectLatest {
                if (it != null) {
                    ExoData.getInstance().createRelinkJni()
                } else {
                    ExoData.getInstance().clearRelinkJni()
                }
            }

        }

        viewModelScope.launch {
            // collectLatest cancels this block when a new value arrives. If the device changes or
            // is set to null within the 500 ms wait, the older device gets no rate or firmware
            // request.
            mi0.collectLatest {
                if (it != null) {
                    ExoData.getInstance().createMiJni(0)
                    delay(500)
                    // A fresh MuscleIndicator is built from the scan identifier and name each
                    // time, so firmware results are saved onto this new object.
                    val mi = MuscleIndicator(mac = it.identifier)
                        .also { mi -> mi.name = it.name }
                    miSpeed(mi)
                    delay(50)
                    getFwInfo(mi)
                } else {
                    ExoData.getInstance().clearMiJni(0)
                }
            }

        }

        viewModelScope.launch {
            mi1.collectLatest {
                if (it != null) {
                    ExoData.getInstance().createMiJni(1)
                    delay(500)
                    val mi = MuscleIndicator(mac = it.identifier)
                        .also { mi -> mi.name = it.name }
                    miSpeed(mi)
                    delay(50)
                    getFwInfo(mi)
                } else {
                    ExoData.getInstance().clearMiJni(1)
                }
            }

        }
    }

    override fun observeLifecycle(owner: LifecycleOwner) {
        super.observeLifecycle(owner)
    }

    private fun Context.syncMiSessionsWorker() {
        logi(TAG, "***** start sync worker [mi] *****")
        SessionOperations(this).buildSyncMiSessionsWorker().enqueue()
    }

    /**
     * updateAllMiSessionEnd runs first, and the sync worker is enqueued only after it returns
     * without throwing, so the worker sees sessions already marked ended.
     */
    fun setMiEnd(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            withInvokeStatus {
                miRepo.updateAllMiSessionEnd()
                context.syncMiSessionsWorker()
            }.collectStatus()
        }
    }

}
