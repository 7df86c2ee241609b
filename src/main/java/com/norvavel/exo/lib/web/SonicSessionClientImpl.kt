/*
 * Bridges a Sonic session to one JstWebView: bindWebView must run before the session loads a page,
 * since loadUrl quietly does nothing while no view is bound.
 */
package com.norvavel.exo.lib.web

import com.tencent.sonic.sdk.SonicSessionClient

/**
 * Session client that loads the session's page into the bound JstWebView, with the session's
 * headers when it has any.
 */
class SonicSessionClientImpl : SonicSessionClient() {

    private var webView: JstWebView? = null

    fun bindWebView(webView: JstWebView) {
        this.webView = webView
    }

    override fun loadUrl(url: String, headers: Map<String, String>?) {
        val web = webView ?: return
        if (headers.isNullOrEmpty()) {
            web.loadUrl(url)
        } else {
            web.loadUrl(url, headers)
        }
    }
}
