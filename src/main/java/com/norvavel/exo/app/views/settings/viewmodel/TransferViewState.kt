/*
 * Immutable flags for whether a transfer is reading or receiving.
 */
package com.norvavel.exo.app.views.settings.viewmodel

data class TransferViewState(
    /**
     *  读取
     */
    val reading: Boolean = false,
    /**
     *  接收
     */
    val receiving: Boolean = false,
)
