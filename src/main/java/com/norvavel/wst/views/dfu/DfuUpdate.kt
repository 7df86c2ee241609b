/*
 * Adds firmware-update steps to MainActivity. showDfuUpdateDialog checks the version model and, if
 * an update is needed, asks for confirmation; confirming calls showDfuProcessDialog. That function
 * checks device battery, pad battery and signal strength before opening the progress dialog. The
 * progress dialog's click listener calls showDfuUpdateDialog again, so the flow can loop back to
 * the version check.
 */
package com.norvavel.wst.views.dfu

import android.content.DialogInterface
import com.norvavel.cpp.app.em.FirmwareType
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.exo.app.views.dialog.DfuStateCallback
import com.norvavel.exo.app.views.dialog.DialogDfuProcess
import com.norvavel.exo.app.views.settings.viewmodel.VersionModel
import com.norvavel.wst.MainActivity
import com.norvavel.wst.R

fun MainActivity.showDfuUpdateDialog(): Boolean {
  // Throws if no version has been posted yet.
  val version = mScannerViewModel.versionModel.value!!
  // Returns false only for a linked device whose version check failed.
  if (version.linkId.isNotBlank() && version.isCheckedFailed) {
    showToast(getString(R.string.connect_update))
    return false
  }
  if (!version.needUpdate()) {
    return true
  }
  YesOrNoDialog.Builder(this)
      .setTitle(R.string.update)
      .apply {
        // Both lowV.value and versionModel are forced non-null, so either being unset throws.
        if (version.isForce || mScannerViewModel.lowV.value!!) {
          setMessage(R.string.error_fw_version_low)
        } else {
          setMessage(
              String.format(
                  this.getString(R.string.update_tips),
                  ""))
        }
      }
      .setOkText(R.string.update)
      .setCancelText(R.string.cancel)
      .setOnClickLister { _, which ->
        if (which == DialogInterface.BUTTON_POSITIVE) {
          showDfuProcessDialog(version)
        }
      }
      .setCancelable(false)
      .show(supportFragmentManager)
  // Returns true without waiting for the user's answer.
  return true
}

fun MainActivity.showDfuProcessDialog(v: VersionModel) {
  // Limits are inclusive: battery 50 is blocked and 51 passes, pad 20 is blocked and 21 passes,
  // and rssi -110 is blocked while -109 passes.
  if (mScannerViewModel.battery.value <= 50) {
    showToast(getString(R.string.update_low_battery))
    return
  }
  if (padBatteryPercentage <= 20) {
    showToast(getString(R.string.update_low_battery_pad))
    return
  }
  val rssi = mScannerViewModel.getBleRssi(v.linkId)
  if (rssi <= -110) {
    showToast(getString(R.string.update_signal_weak))
    return
  }
  DialogDfuProcess.show(
          supportFragmentManager,
          v,
          object : DfuStateCallback {
            override fun onDfuStateCallback(state: Int) {
              when (state) {
                FirmwareType.ST_SUCCESS -> {
                  // After a successful update, info is reloaded for the same linkId.
                  vm.getWstInfo(v.linkId, "")
                }
                FirmwareType.ST_RESTART -> {
                  // Records when the device restarts in the view model.
                  mScannerViewModel.mLastUpdateTime = System.currentTimeMillis()
                }
              }
            }
          })
      .setOnClickListener({ showDfuUpdateDialog() }, true)
}
