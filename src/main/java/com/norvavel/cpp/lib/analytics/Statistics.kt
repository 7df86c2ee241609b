/*
 * Gathers device and network details as strings, such as brand, model, OS level, language,
 * ANDROID_ID, serial, IP, Wi-Fi name and Wi-Fi MAC. Most getters turn a missing or failing value
 * into an empty string, while getSerial may return null. The serial lookup walks several sources
 * in order and stops at the first usable one. location is a mutable slot kept on the singleton.
 */
package com.norvavel.cpp.lib.analytics

import android.content.Context
import android.location.Location
import android.os.Build
import android.provider.Settings
import com.yr.lib.util.logd
import com.yr.lib.util.loge
import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

object Statistics {
    var location: Location? = null
    
    /**
     * Compares Build.BRAND against fixed brand names, ignoring case.
     */
    fun isLowDevices(): Boolean {
        return Build.BRAND.equals("Redmi", true) || Build.BRAND.equals("Lenovo", true)
    }
    
    fun isXiaomi(): Boolean {
        return Build.BRAND.equals("xiaomi", true)
    }
    
    /**
     * Returns an empty string if the settings lookup throws.
     */
    fun getDeviceId(context: Context): String {
        return try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            ""
        }
    }
    
    fun getIpAddress(context: Context): String {
        return IpUtils.getIPAddress(context) ?: ""
    }
    
    fun getWIFISSID(context: Context): String {
        return IpUtils.getWIFISSID(context) ?: ""
    }
    
    fun getDeviceModel(): String {
        return Build.MODEL ?: ""
    }
    
    fun getPhoneBrand(): String {
        return Build.BRAND ?: ""
    }
    
    fun getSysVersion(): String {
        return Build.VERSION.SDK_INT.toString()
    }
    
    fun getSysLanguage(): String {
        return Locale.getDefault().language ?: ""
    }
    
    // Tries Build.getSerial, Build.SERIAL, the system property, then getprop
    fun getSerial(): String? {
        // The value "unknown" from either Build source counts as absent. Build.getSerial throws a
        // SecurityException without the needed permission, which sends control on to the property
        // lookups.
        var serial: String? = null
        try {
            serial = Build.getSerial()
            if (serial == "unknown") {
                serial = null
            }
            if (serial == null) {
                serial = Build.SERIAL
                if (serial == "unknown") {
                    serial = null
                }
            }
        } catch (e: Exception) {
            loge("Statistics", e.message)
            serial = null
        }
        
        if (serial == null) {
            var ret = ""
            try {
                // SystemProperties is read by reflection. The static get ignores the receiver
                // passed to invoke, and a blank result moves on to execRootCmd.
                val c = Class.forName("android.os.SystemProperties")
                val get: Method? = c.getMethod("get", String::class.java)
                ret = get?.invoke(c, "ro.serialno").toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            serial = if (ret.isNotBlank()) ret else null
            if (serial == null) {
                serial = execRootCmd()
            }
        }
        return serial
    }
    
    /**
     * Runs getprop, waits for it to exit, and returns its first output line; any further lines are
     * only logged. Returns null when there is no output and an empty string if the command fails.
     */
    private fun execRootCmd(): String? {
        var result: String? = null
        try {
            val process = Runtime.getRuntime().exec("getprop ro.serialno")
            val instream = process.inputStream
            val reader = BufferedReader(InputStreamReader(instream))
            try {
                process.waitFor()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            result = reader.readLine()
            var line = result
            while (line != null) {
                logd("Statistics", "line:[$line]")
                line = reader.readLine()
            }
            instream.close()
            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
            result = ""
        }
        return result
    }
    
    fun getWifiMac(): String {
        try {
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                // Only the interface named wlan0, in any case, is used; if none exists the method
                // ends with the empty string.
                if (!nif.name.equals("wlan0", true)) {
                    continue
                }
                val macBytes = nif.hardwareAddress ?: return ""
                val res1 = StringBuilder()
                // Each byte becomes two uppercase hex digits, with negative bytes shown unsigned,
                // so bytes 10 and -1 give "0A:FF" once the trailing colon is removed.
                for (b in macBytes) {
                    res1.append(String.format("%02X:", b))
                }
                if (res1.isNotEmpty()) {
                    res1.deleteCharAt(res1.length - 1)
                }
                return res1.toString()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ""
    }
}
