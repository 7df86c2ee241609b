/*
 * Callback that receives a DFU state as a plain integer code.
 */
package com.norvavel.exo.app.views.dialog

interface DfuStateCallback {
    fun onDfuStateCallback(state: Int)
}
