/*
 * Data class that reports a failed connection with a support flag, a nullable product and optional
 * error text, and gives value equality and copy.
 */
package com.norvavel.cpp.events

import com.yr.lib.cli.demo.Product

data class EventConnectFailed(val support: Boolean = false, val product: Product?, val error: String? = null)
