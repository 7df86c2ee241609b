/*
 * Clears cookies in the X5 WebView cookie store, either session cookies only or all of them. It
 * uses the callback-based calls on API 21 and above and the older calls below that. It then
 * flushes the store and clears the web cache through FileHelper.
 */
package com.norvavel.exo.lib.web

import android.os.Build

import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.norvavel.cpp.lib.utils.FileHelper

object CookiesUtil {
	/**
	 * 清除cookie
	 */
	fun clearCookies(sessionCookieOnly: Boolean) {
		val cookieManager = CookieManager.getInstance()
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			if (sessionCookieOnly) {
				// With a null callback the removal is not awaited; flush runs right after it.
				cookieManager.removeSessionCookies(null)
			} else {
				cookieManager.removeAllCookies(null)
			}
		} else {
			if (sessionCookieOnly)
				cookieManager.removeSessionCookie()
			else
				cookieManager.removeAllCookie()
		}
		flush()
		FileHelper.clearWebCache()
	}

	/**
	 * 刷新cookie缓存
	 */
	private fun flush() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			CookieManager.getInstance().flush()
		} else {
			CookieSyncManager.getInstance().sync()
		}
	}
}
