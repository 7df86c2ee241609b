/*
 * Describes a BLE device by identifier, name, connection flag and optional product.
 */
package com.yr.lib.cli.demo

data class YrBleModel(val identifier: String,
                      val name: String = "",
                      val connected: Boolean = false,
                      val product: Product? = null,
                      val productIndex: Int = 0) {

    val isRelink
        get() = product?.isRelink() == true

    val isMi
        get() = product?.isMi() == true

    val isWst
        get() = product?.isWst() == true
}
