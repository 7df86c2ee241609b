/*
 * Extension functions on MainActivity that gate and launch a firmware update. showDfuUpdateDialog
 * first handles a failed version check by asking the view model to check again. If an update is
 * needed, it shows a confirm dialog that cannot be cancelled, and its positive button leads to
 * showDfuProcessDialog. That function refuses to start when either battery is low or the signal is
 * weak, and otherwise opens DialogDfuProcess. The dialog's callback reacts to two state codes, and
 * its click listener goes back to showDfuUpdateDialog.
 */
package com.norvavel.exo.app.dfu

import android.content.DialogInterface

import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.exo.R
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.views.dialog.DfuStateCallback
import com.norvavel.exo.app.views.dialog.DialogDfuProcess
import com.norvavel.exo.app.views.settings.viewmodel.VersionModel

/**
 * Returns false only when a recheck was triggered. It returns true when no update is needed or
 * when the dialog is shown.
 */
fun MainActivity.showDfuUpdateDialog(): Boolean {
    val versionModel = mScannerViewModel.versionModel.value

    if (versionModel.linkId.isNotBlank() && versionModel.isCheckedFailed) {
        showToast(getString(R.string.connect_update))
        // The recheck is skipped when relinkInfo is null, but false is still returned.
        mScannerViewModel.relinkInfo.value?.let {
            mScannerViewModel.checkFwUpdate(it)
        }
        return false
    }

    if (!versionModel.needUpdate()) return true

    val builder = YesOrNoDialog.Builder(this)
        .setTitle(R.string.update)
    // Forced updates and the lowV flag show the low-version message instead of the optional-update
    // tip.
    if (versionModel.isForce || mScannerViewModel.lowV.value) {
        builder.setMessage(R.string.error_fw_version_low)
    } else {
        // The tip's format argument is filled with an empty string.
        builder.setMessage(String.format(builder.getString(R.string.update_tips), ""))
    }
    builder.setOkText(R.string.update)
        .setCancelText(R.string.cancel)
        .setOnClickLister { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                showDfuProcessDialog(versionModel)
            }
        }.setCancelable(false)
        .show(supportFragmentManager)
    return true
}

fun MainActivity.showDfuProcessDialog(versionModel: VersionModel) {
    // All three limits include the boundary value. A battery reading of exactly 50 is refused and
    // 51 passes; the same holds at 20 for the pad and at -110 for the RSSI.
    if (mScannerViewModel.battery.value <= 50) {
        showToast(getString(R.string.update_low_battery))
        return
    }

    if (padBatteryPercentage <= 20) {
        showToast(getString(R.string.update_low_battery_pad))
        return
    }

    if (mScannerViewModel.getBleRssi(versionModel.linkId) <= -110) {
        showToast(getString(R.string.update_signal_weak))
        return
    }

    DialogDfuProcess.show(
        supportFragmentManager,
        versionModel,
        object : DfuStateCallback {
            override fun onDfuStateCallback(state: Int) {
                // Only states 3 and 200 are handled; every other state is ignored.
                when (state) {
                    3 -> {
                        mScannerViewModel.mLastUpdateTime = System.currentTimeMillis()
                    }
                    200 -> {
                        mScannerViewModel.checkNxpOrGd32(5, true)
                    }
                }
            }
        }).setOnClickListener({
            showDfuUpdateDialog()
        }, true)
}
