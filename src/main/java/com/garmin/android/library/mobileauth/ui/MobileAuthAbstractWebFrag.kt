package com.garmin.android.library.mobileauth.ui

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garmin.android.library.mobileauth.AuthenticationHelper
import com.garmin.android.library.mobileauth.MobileAuthUtil
import com.garmin.android.library.mobileauth.R
import com.garmin.android.library.mobileauth.model.MobileAuthConfig
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.ui.mfa.MFAFlowActivity
import com.garmin.android.library.mobileauth.util.CustomWebViewClient
import com.garmin.glogger.Glogger

/**
 * Abstract implementation of Web Fragment for sharing implementation of common Web Fragment tasks.
 */
abstract class MobileAuthAbstractWebFrag : MobileAuthBgBlurCapableFrag() {

    /**
     * Assigned last in onAttach, because constructURL may read the fields set before it.
     */
    private lateinit var webURL: String // main URL to be loaded in the WebView
    lateinit var webView: WebView
    lateinit var environment: MobileAuthEnvironment
    lateinit var ssoHost: String
    lateinit var config: MobileAuthConfig
    lateinit var locale: String
    lateinit var clientIDLoggingOnly: String
    var showPassword: Boolean = false
    var mfaRequiredForSignIn: Boolean = false
    lateinit var cssUrl: String

    // environment and ssoHost is defined and initialized here, since it is needed in numerous places in this class hierarchy.
    override fun onAttach(context: Context) {
        // The base onAttach sets fragListener, so it must run before anything below or in
        // constructURL relies on it.
        super.onAttach(context)

        // get the environment from the MFA Activity if in MFA flow.
        environment = if (context is MFAFlowActivity) context.environment else AuthenticationHelper.getPreferredUserEnvironment()

        ssoHost = environment.hostSSO
        config = AuthenticationHelper.mobileAuthConfig
        clientIDLoggingOnly = config.clientIDLoggingOnly
        // Every environment name needs an entry in cascadingStyleSheetURLs; a missing map or key
        // throws here and the fragment fails to attach.
        cssUrl = config.cascadingStyleSheetURLs!![environment.name]!!
        showPassword = config.showPassword
        mfaRequiredForSignIn = config.mfaRequiredForSignIn
        locale = MobileAuthUtil.getGarminLanguageCode(context)
        // constructURL is called only after every other field is assigned, since subclasses may
        // build the URL from environment, locale, cssUrl or config.
        webURL = constructURL()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.mobileauth_webview, container, false)
        val toolbarTitle: TextView = view.findViewById(R.id.toolbar_title)!!
        toolbarTitle.text = constructToolbarTitle()

        // render the WebView in software (LAYER_TYPE_SOFTWARE).
        val webView: WebView = view.findViewById(R.id.web_view)!!
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class shows the background image and overlay here; it needs fragListener from
        // onAttach.
        super.onViewCreated(view, savedInstanceState)

        // After view created, set WebViewClient and WebViewSettings
        val webView: WebView = view.findViewById(R.id.web_view)!!
        // Kept as a property so onResume, onPause, onStop and onDestroy can reach it; they throw
        // if onViewCreated never ran.
        if (this::webView.isInitialized && this.webView !== webView) this.webView.destroy()
        this.webView = webView

        // importantForAutofill only exists from API 26; on older versions this setting is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            webView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }

        // The WebView gets a transparent background so that a background image, if shown, shines through.
        if (!useBackgroundImage() || fragListener.getCurrentCyclicBgImgIdx() == View.NO_ID) {
            @Suppress("DEPRECATION")
            webView.setBackgroundColor(Color.TRANSPARENT)
        } else {
            webView.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        }
        webView.webViewClient = constructWebViewClient()

        val webViewSettings: WebSettings = webView.settings
        webViewSettings.javaScriptEnabled = true
        // Entered form values, such as credentials, are not stored by the WebView.
        webViewSettings.saveFormData = false

        Glogger.getLogger("MA#AbstractWebFrag").debug("webview user-agent: " + webViewSettings.userAgentString)

        // consume touch events within the WebView while no network is available.
        webView.setOnTouchListener(object : View.OnTouchListener {
            // Returning true consumes the event, so the page gets no touches while offline; false
            // lets the WebView handle it normally.
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                return !MobileAuthUtil.isNetworkAvailable(requireContext())
            }
        })

        // Remove history, autofill data and cache.
        webView.clearHistory()
        webView.clearFormData()
        webView.clearCache(true)

        // Clear cookies in case old session data exists at new login attempt.
        val cookieManager = CookieManager.getInstance()
        // removeAllCookies runs asynchronously; the callback reads this.webView when it fires,
        // after onViewCreated has returned.
        cookieManager.removeAllCookies { // Reenable cookies if user wants to log in a second time.
            cookieManager.setAcceptCookie(true)
            if (this.view !== view) return@removeAllCookies
            this.webView.requestFocus()
            // Load the WebView only when removing has finished.
            this.webView.loadUrl(webURL)
        }

    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Hide the virtual keyboard before the app is minimised.
        activity?.let { activity ->
            val imManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The WebView's window token identifies the window whose keyboard is hidden.
            imManager.hideSoftInputFromWindow(webView.windowToken, 0)
        }

        // Loading is stopped in onStop, and onStart does not resume it.
        webView.stopLoading()
    }

    override fun onDestroy() {
        // The WebView is destroyed before the fragment's own teardown; it must not be used after
        // this call.
        webView.destroy()
        super.onDestroy()
    }

    /**
     * Construct a new WebViewClient that reports loaded resources and finished pages to the fragment listener.
     */
    private fun constructWebViewClient() : WebViewClient {
        return object : CustomWebViewClient() {
            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)
                // Each loaded URL is passed on together with the current environment's SSO host.
                fragListener.onLoadWebViewResource(view, url, ssoHost)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                fragListener.onWebViewPageFinishedLoading(view, url, ssoHost)
            }
        }
    }

    /**
     * Construct the main URL to load in the WebView.
     *
     * @return the main URL passed finally to WebView for initialisation.
     */
    internal abstract fun constructURL(): String

    /**
     * Construct the toolbar title for the WebView.
     *
     * @return the localised toolbar title string.
     */
    internal abstract fun constructToolbarTitle(): String
}
