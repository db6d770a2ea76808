package com.garmin.android.library.mobileauth.util

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view client of the sign-in pages: every page, the sign-in service's own and those it leads to, loads in
 * the same web view, so that the sign-in flow never leaves the app.
 */
open class CustomWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false
}
