/*
 * Extends the bridge-enabled web client so that each page load is watched by a 20-second watchdog
 * and certain failures redirect to the error screen through XWebActivity.jumpError. onPageStarted
 * arms the watchdog, and onPageFinished and the error callbacks disarm it, so a load that never
 * finishes ends in code -8. On page start it also records the last http(s) URL and a flag in view
 * tags. On page finish it may copy the page title into the hosting XBaseActivity.
 */
package com.norvavel.exo.lib.web

import android.graphics.Bitmap
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.norvavel.cpp.lib.activity.XBaseActivity
import com.norvavel.cpp.lib.utils.CustomToast
import com.norvavel.exo.R
import com.norvavel.exo.lib.base.web.XWebActivity
import java.util.Locale

open class JstWebViewClient(web: JstWebView) : BridgeWebViewClient(web) {

    /**
     * Holds the one pending watchdog callback. Both startTimer and stopTimer clear it, so at most
     * one callback is tracked.
     */
    private var runnable: Runnable? = null

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        stopTimer(view)
        super.onReceivedHttpError(view, request, errorResponse)
        // The check against view.url limits this to failures of the page itself. A 404 on an image
        // or script that the page loads does not leave the page.
        val statusCode = errorResponse?.statusCode
        if (view != null && view.url == request?.url?.toString()) {
            if (statusCode != null && 404 == statusCode) {
                XWebActivity.jumpError(view, if (404 == statusCode) -4 else -2)
            }
        }
    }

    /**
     * 开启定时
     * @param view
     */
    fun startTimer(view: WebView?) {
        // Cancels any earlier watchdog first. Starting a new load then never leaves two callbacks
        // that could both fire jumpError.
        stopTimer(view)
        runnable = Runnable {
            view?.apply {
                this.stopLoading()
                XWebActivity.jumpError(this, -8)
                stopTimer(view)
            }
        }
        runnable?.apply {
            view?.postDelayed(this, TIME_OUT)
        }
    }

    /**
     * 关闭定时器
     * @param view
     */
    private fun stopTimer(view: WebView?) {
        if (null != runnable && view != null) {
            view.removeCallbacks(runnable)
        }
        runnable = null
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        if (null != url && null != view) {
            if (url.contains("wxapi/erropage")) {
                // The offset is minus the current history index, so it points at the first entry.
                // For example, at index 3 this goes back 3 to index 0. The early return skips
                // super and the watchdog for this redirected load.
                if (view.canGoBackOrForward(-view.copyBackForwardList().currentIndex)) {
                    view.stopLoading()
                    view.goBackOrForward(-view.copyBackForwardList().currentIndex)
                    CustomToast.info(view.context, "您当前页面停留时间过长，系统将自动返回OA主页")
                    return
                }
            }
        }
        super.onPageStarted(view, url, favicon)
        if (view != null) {
            if ("about:blank" != url && url != null && url.lowercase(Locale.ROOT).startsWith("http")) {
                view.setTag(R.id.tag_web_url, url)
            }

            // The tag is reset to null for every other URL, so the flag holds only while a
            // matching page is loading.
            if (url != null && url.contains("mobile/plugin/1/RequestOperatio")) {
                view.setTag(R.id.tag_web_1, true)
            } else {
                view.setTag(R.id.tag_web_1, null)
            }
        }
        // Runs after super so that every page start that is not redirected is timed.
        startTimer(view)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        stopTimer(view)
        println("################## onPageFinished $url")
        super.onPageFinished(view, url)
        if (null != url) {
            // A load that ends on about:blank or an empty URL counts as a failure and goes to the
            // error screen with code 0.
            if ("about:blank" == url ||
                    "" == url) {
                XWebActivity.jumpError(view, 0)
            }
        }
        setWebTitle(url, view)
    }

    private fun setWebTitle(url: String?, view: WebView?) {
        var title = view?.title
        if (title != null && title != url && url != null && !url.contains(title)
                && !title.contains("/") && title.length <= 12) {
        } else {
            title = null
        }
        if (title != null) {
            if (view?.context is XBaseActivity) {
                (view.context as XBaseActivity).setTitle(title)
            }
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // Only host-lookup, connect and timeout errors leave the page. For these, the raw error
        // code is passed to jumpError. All other codes leave the page as is.
        when (errorCode) {
            WebViewClient.ERROR_HOST_LOOKUP, WebViewClient.ERROR_CONNECT, WebViewClient.ERROR_TIMEOUT -> {
                stopTimer(view)
                view?.stopLoading()
                XWebActivity.jumpError(view, errorCode)
            }
            else -> {
            }
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        val errorCode = error?.errorCode
        // As with HTTP errors, only failures of the request for the current URL count. Failed
        // sub-resources are ignored.
        if (view != null && view.url == request?.url?.toString()) {
            if (errorCode != null && errorCode == WebViewClient.ERROR_HOST_LOOKUP
                    || errorCode != null && errorCode == WebViewClient.ERROR_CONNECT
                    || errorCode != null && errorCode == WebViewClient.ERROR_TIMEOUT) {
                stopTimer(view)
                view.stopLoading()
                XWebActivity.jumpError(view, errorCode!!)
            }
        }
    }

    companion object {
        /**
         * The watchdog delay in milliseconds: 20 000, or 20 seconds.
         */
        const val TIME_OUT = (1000 * 20).toLong()
    }
}
