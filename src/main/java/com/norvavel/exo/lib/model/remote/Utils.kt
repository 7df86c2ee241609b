package com.norvavel.exo.lib.model.remote

import android.content.Context
import android.content.pm.PackageInfo
import com.norvavel.exo.BuildConfig

/**
 * App facts sent with every request and shown in settings, plus the input checks of the forms.
 */
object Utils {

    private fun packageInfo(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getCurVCode(context: Context): Int = packageInfo(context).versionCode

    @JvmStatic
    fun getCurVersion(context: Context): String = packageInfo(context).versionName ?: ""

    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName

    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    /**
     * The released build number, e.g. "1.0.0.2".
     */
    @JvmStatic
    fun getReleasedVersionCode(context: Context): String = BuildConfig.BUILD_VERSION

    /**
     * Version name and code, in the "name-code" form the splash screen compares, e.g. "1.0.0-1".
     */
    @JvmStatic
    fun getVersion(context: Context): String = "${getCurVersion(context)}-${getCurVCode(context)}"

    /**
     * True for null, and for an empty string or collection.
     */
    @JvmStatic
    fun check(value: Any?): Boolean = when (value) {
        null -> true
        is CharSequence -> value.isEmpty()
        is Collection<*> -> value.isEmpty()
        else -> false
    }

    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    @JvmStatic
    fun matchPhone(phone: String): Boolean = Regex("^1\\d{10}$").matches(phone)

    /**
     * 8 to 20 characters, with at least one letter and one digit.
     */
    @JvmStatic
    fun matchPass(pwd: String): Boolean =
        Regex("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{8,20}$").matches(pwd)
}
