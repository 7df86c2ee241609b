/*
 * A JsBridge BridgeWebView whose settings are applied when the base class asks for its client,
 * which is a JstWebViewClient. init attaches a SonicSupport and calls its setUp with this view.
 * onDestroy clears the history and destroys the attached SonicSupport.
 */
package com.norvavel.exo.lib.web

import android.content.Context
import android.os.Build
import android.util.AttributeSet

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.tencent.smtt.sdk.WebSettings
import com.norvavel.cpp.lib.utils.FileHelper

class JstWebView : BridgeWebView {

	private var sonicSupport: SonicSupport? = null

	constructor (context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

	constructor(context: Context) : super(context)

	/**
	 * Storage settings are applied only when a web cache directory exists, but the default bridge
	 * handler is always set.
	 */
	private fun initSettings() {
		val path = FileHelper.getWebCacheDir(context)?.absolutePath
		if (path != null) {
			val webSettings = settings
			if (webSettings != null) {
				webSettings.cacheMode = WebSettings.LOAD_NO_CACHE // 缓存模式
				webSettings.domStorageEnabled = true // 开启 DOM storage API 功能
				webSettings.databaseEnabled = true //开启 database storage API 功能
				webSettings.setAppCacheEnabled(true) // 开启 Application Caches 功能
				webSettings.allowContentAccess = true

				webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //设置内容自适应屏幕
				webSettings.loadWithOverviewMode = true  //设置内容自适应屏幕
				webSettings.useWideViewPort = true //设置内容自适应屏幕。此模式按<meta>标签规定的大小显示。如果没有设定，则WebView宽度不会超过屏幕宽度。
				webSettings.setSupportZoom(true)  //支持缩放

				// The database and app cache share the web cache directory returned by FileHelper.
				webSettings.setDatabasePath(path)
				webSettings.setAppCachePath(path)
				// The framework constant for mixed-content compatibility is passed to the X5
				// settings on API 21 and above.
				if (Build.VERSION.SDK_INT >= 21) {
					webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
				}
			}
		}
		setDefaultHandler(DefaultHandler())
	}

	fun init(sonic: SonicSupport) {
		sonicSupport = sonic
		sonic.setUp(this)
	}

	/**
	 * This is called by the base class when it installs its client, so the settings are applied at
	 * that moment.
	 */
	override fun generateBridgeWebViewClient(): BridgeWebViewClient {
		initSettings()
		return JstWebViewClient(this)
	}

	/**
	 * The Sonic instance is destroyed once and then cleared, so repeated calls only clear the
	 * history.
	 */
	fun onDestroy() {
		clearHistory()
		sonicSupport?.let {
			it.destroy()
			sonicSupport = null
		}
	}
}
