/*
 * Reads the device's own network identity: a local IPv4 address from the network interfaces, and
 * the SSID from the Wi-Fi service. Each lookup returns null instead of throwing.
 */
package com.norvavel.cpp.lib.analytics

import android.content.Context
import android.net.wifi.WifiManager
import java.net.Inet4Address
import java.net.NetworkInterface

object IpUtils {
    /** The first IPv4 address of an interface that is up, not the loopback. */
    fun getIPAddress(context: Context): String? = try {
        // Interfaces and addresses are scanned in enumeration order; a device with only IPv6
        // addresses yields null.
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address }?.hostAddress
    } catch (e: Exception) {
        null
    }

    /** The SSID of the Wi-Fi network, without its quotes. */
    fun getWIFISSID(context: Context): String? = try {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        // removeSurrounding strips the quotes only when both ends have them, so an unquoted SSID
        // passes through unchanged.
        wifi?.connectionInfo?.ssid?.removeSurrounding("\"")
    } catch (e: Exception) {
        null
    }
}
