/*
 * Shows a long toast when a broadcast reports a failed write.
 */
package com.norvavel.wst

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class UnifiedReceiver internal constructor() : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent?) {
    // A null intent or any other action matches no branch and is ignored.
    when (intent?.getAction()) {
      "com.adafruit.bluefruit.bleperipheral.writeFailed" -> Toast.makeText(context, "蓝牙信道断开，请重新连接", Toast.LENGTH_LONG).show()}}}
