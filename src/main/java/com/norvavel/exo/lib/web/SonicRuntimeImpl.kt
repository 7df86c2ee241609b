/*
 * Gives Sonic sessions the cookies that the SDK WebView's CookieManager stores for a URL;
 * everything else comes from SonicRuntime.
 */
package com.norvavel.exo.lib.web

import android.content.Context
import com.tencent.smtt.sdk.CookieManager
import com.tencent.sonic.sdk.SonicRuntime

/**
 * The app's Sonic runtime: a new session takes the WebView's cookie for its page.
 */
class SonicRuntimeImpl(context: Context) : SonicRuntime(context) {

    override fun getCookie(url: String): String? = CookieManager.getInstance().getCookie(url)
}
