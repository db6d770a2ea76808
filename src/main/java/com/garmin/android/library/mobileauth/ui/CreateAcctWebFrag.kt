/*
 * Builds the address of the embedded SSO web widget opened directly in create-account mode, with
 * options taken from fields of the shared web fragment and from config. It also supplies the
 * toolbar title and the background-image settings for this screen.
 */
package com.garmin.android.library.mobileauth.ui

import com.garmin.android.library.mobileauth.MobileAuthUtil
import com.garmin.android.library.mobileauth.R

/**
 * User creates an account via this Fragment.
 */
internal class CreateAcctWebFrag: MobileAuthAbstractWebFrag() {

    override fun constructURL(): String {
        val sb = StringBuilder()
        // Values are appended in the order shown without URL encoding, and Boolean fields appear
        // as "true" or "false". The gauthHost value is ssoHost followed by "/sso".
        sb.append(ssoHost)
            .append("/sso/embed")
            .append("?clientId=").append(clientIDLoggingOnly)
            .append("&locale=").append(locale)
            .append("&gauthHost=").append(ssoHost).append("/sso")
            .append("&reauth=true&mobile=true&id=gauth-widget&embedWidget=true&openCreateAccount=true")
            .append("&globalOptInShown=").append(config.shouldShowCreateAccountOptIn)
            .append("&connectLegalTerms=true&locationPromptShown=true&showConnectLegalAge=true&showPassword=")
            .append(showPassword)
            .append("&mfaRequired=").append(mfaRequiredForSignIn)
            .append("&cssUrl=").append(cssUrl)

        return sb.toString()
    }

    /**
     * The title is the create-account button text, passed through getRegionAwareText for the
     * current environment.
     */
    override fun constructToolbarTitle() = MobileAuthUtil
        .getRegionAwareText(
            resources, getString(R.string.account_create_account_button), environment
        )

    /**
     * Both background settings are read from config on every call, so changes to config apply the
     * next time they are read.
     */
    override fun useBackgroundImage(): Boolean = config.useBackgroundImageOnCreateAccountScreen

    override fun shouldBlurBackgroundImage(): Boolean = config.blurBackgroundImageOnCreateAccountScreen
}
