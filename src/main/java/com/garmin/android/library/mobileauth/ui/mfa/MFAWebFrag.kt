/*
 * Shows the MFA step of web sign-in in a WebView. createInstance stores a login token and a
 * service in the fragment arguments, and constructURL reads them back to build the login page
 * address. Back presses step through web history first.
 */
package com.garmin.android.library.mobileauth.ui.mfa

import android.os.Bundle
import com.garmin.android.library.mobileauth.ui.MobileAuthAbstractWebFrag
import java.net.URLEncoder

class MFAWebFrag : MobileAuthAbstractWebFrag() {

    companion object {

        fun createInstance(
            loginToken: String,
            service: String
        ) = MFAWebFrag().apply {
            // These keys must match those read in constructURL. requireArguments throws if the
            // fragment was built without createInstance.
            arguments = Bundle(2).apply {
                putString(
                    "loginToken",
                    loginToken
                )
                putString(
                    "service",
                    service
                )
            }
        }
    }

    override fun constructToolbarTitle(): String {
        return ""
    }

    override fun constructURL(): String = ssoHost + "/sso/login?logintoken=" + requireArguments().getString("loginToken") +
            "&performMFACheck=true&mobile=true&locale=" + locale + "&clientId=" + clientIDLoggingOnly + "&service=" +
            URLEncoder.encode(requireArguments().getString("service"), "UTF-8") + "&cssUrl=" +
            URLEncoder.encode(cssUrl, "UTF-8")

    /**
     * Returns true when the WebView handled the back press by going back one page, and false when
     * the caller should handle it.
     */
    fun handleBackButtonPressed(): Boolean =
        if (webView.canGoBack()) {
            webView.goBack()
            true
        } else {
            false
        }

    override fun useBackgroundImage(): Boolean = config.useBackgroundImageOnSignInScreen

    override fun shouldBlurBackgroundImage(): Boolean = config.blurBackgroundImageOnSignInScreen
}
