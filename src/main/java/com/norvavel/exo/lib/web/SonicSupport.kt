/*
 * Wraps the VasSonic engine to preload and serve one URL into a JstWebView. Call init before
 * setUp, because setUp reads the headers and session client that init stores. If init created a
 * session, page resources are served through it. Otherwise setUp loads the URL directly. destroy
 * releases the session, after which resource interception falls back to normal loading.
 */
package com.norvavel.exo.lib.web

import android.content.Context
import android.os.Build
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebView
import com.tencent.sonic.sdk.SonicConfig
import com.tencent.sonic.sdk.SonicEngine
import com.tencent.sonic.sdk.SonicSession
import com.tencent.sonic.sdk.SonicSessionConfig

class SonicSupport(private val cxt: Context, val url: String) {

    companion object {

        fun initSonic(cxt: Context) {
            // The engine is created only once per process, with the application context so that no
            // Activity is held.
            if (!SonicEngine.isGetInstanceAllowed()) {
                SonicEngine.createInstance(SonicRuntimeImpl(cxt.applicationContext), SonicConfig.Builder()
                        .setGetCookieWhenSessionCreate(true)
                        .build())
            }
        }
    }

    private var headers: Map<String, String>? = null
    private var sonicSession: SonicSession? = null
    private var sonicSessionClient: SonicSessionClientImpl? = null

    fun init(headers: Map<String, String>?) {
        this.headers = headers
        initSonic(cxt)
        val sessionConfigBuilder = SonicSessionConfig.Builder()
        sessionConfigBuilder.setSupportLocalServer(true)
        if (headers != null) {
            sessionConfigBuilder.setCustomRequestHeaders(headers)
        }
        // Pre-creates the session, then creates it. The second createSession call retries once if
        // the first returned null.
        SonicEngine.getInstance().preCreateSession(url, sessionConfigBuilder.build())
        sonicSession = SonicEngine.getInstance().createSession(url, sessionConfigBuilder.build())
        if (null == sonicSession) {
            sonicSession = SonicEngine.getInstance().createSession(url, sessionConfigBuilder.build())
        }

        if (null != sonicSession) {
            sonicSessionClient = SonicSessionClientImpl()
            sonicSession!!.bindClient(sonicSessionClient)
        }
    }

    fun setUp(webView: JstWebView) {
        // This anonymous subclass keeps the watchdog and error handling of JstWebViewClient. It
        // also tells the session when a page finishes and lets it answer requests. A null response
        // means the view loads the resource itself.
        val webViewClient: JstWebViewClient = object : JstWebViewClient(webView) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (null != sonicSession) {
                    sonicSession!!.sessionClient?.pageFinish(url)
                }
            }

            override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                if (null != sonicSession) {
                    return sonicSession!!.sessionClient?.requestResource(url) as WebResourceResponse?
                }
                return null
            }
        }
        // Third-party cookies are only switched on from API level 21 upward.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }
        webView.webViewClient = webViewClient
        val sonicSessionClient = this.sonicSessionClient
        // When a session client exists, clientReady starts the load through Sonic. Otherwise the
        // URL is loaded directly, with the custom headers if any were given.
        if (sonicSessionClient != null) {
            sonicSessionClient.bindWebView(webView)
            sonicSessionClient.clientReady()
        } else { // default mode
            headers?.let {
                webView.loadUrl(url, it)
            } ?: run {
                webView.loadUrl(url)
            }
        }
        // Arms the watchdog at once. startTimer replaces any earlier callback, so the later start
        // in onPageStarted does not stack a second one.
        webViewClient.startTimer(webView)
    }

    fun destroy() {
        if (null != sonicSession) {
            sonicSession!!.destroy()
            // Clearing the field makes later page-finish and intercept calls skip the released
            // session.
            sonicSession = null
        }
    }
}
