/*
 * Builds the embedded sign-in page URL that OAuth2ITSignInActivity shows, and supplies the toolbar
 * title and background image choices for the shared web fragment base.
 */
package com.garmin.android.library.mobileauth.ui

import com.garmin.android.library.mobileauth.MobileAuthUtil
import com.garmin.android.library.mobileauth.R

class SignInWebFrag : MobileAuthAbstractWebFrag() {

    /**
     * Values are appended as they are held. gauthHost reuses ssoHost plus "/sso", so host H gives
     * "H/sso/embed?clientId=…&gauthHost=H/sso…". The later ticket redirect to that host is what
     * onLoadWebViewResource detects.
     */
    override fun constructURL(): String {
        val buf = StringBuilder()

        buf.append(ssoHost)
        buf.append("/sso/embed")
        buf.append("?clientId=")
        buf.append(clientIDLoggingOnly)
        buf.append("&locale=")
        buf.append(locale)
        buf.append("&gauthHost=")
        buf.append(ssoHost)
        buf.append("/sso")
        buf.append("&reauth=true")
        buf.append("&mobile=true")
        buf.append("&id=gauth-widget")
        buf.append("&embedWidget=true")
        buf.append("&createAccountShown=false")
        buf.append("&displayNameShown=false")
        buf.append("&showPassword=")
        buf.append(showPassword)
        buf.append("&mfaRequired=")
        buf.append(mfaRequiredForSignIn)
        buf.append("&cssUrl=")
        buf.append(cssUrl)

        return buf.toString()
    }

    override fun constructToolbarTitle() : String {
        // The title is the sign-in button text passed through getRegionAwareText for the current
        // environment.
        return MobileAuthUtil.getRegionAwareText(resources, getString(R.string.txt_sign_in_button), environment)
    }

    override fun useBackgroundImage() : Boolean {
        return config.useBackgroundImageOnSignInScreen
    }

    override fun shouldBlurBackgroundImage() : Boolean {
        return config.blurBackgroundImageOnSignInScreen
    }
}
