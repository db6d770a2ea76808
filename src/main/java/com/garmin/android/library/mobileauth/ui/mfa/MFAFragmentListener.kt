/*
 * Gives MFA screens a form of the shared auth fragment listener in which the terms, navigation and
 * social-login callbacks below do nothing. The account, debug-build and environment queries return
 * null or false, so an implementer overrides only what MFA needs.
 */
package com.garmin.android.library.mobileauth.ui.mfa

import com.garmin.android.library.mobileauth.model.GarminAccount
import com.garmin.android.library.mobileauth.ui.MobileAuthFragmentListener
import com.garmin.android.library.mobileauth.ui.TermsOfUseFrag
import com.garmin.android.library.mobileauth.ui.social.SocialLoginAppItem

interface MFAFragmentListener : MobileAuthFragmentListener {

    override fun onTermsOfUseApproval(flow: TermsOfUseFrag.Companion.Flow) {}

    override fun onTermsOfUseBackPressed(flow: TermsOfUseFrag.Companion.Flow) {}

    override fun onClickLoadCountrySelector() {}

    override fun onClickLoadCreateAccount() {}

    override fun onClickLoadSignIn() {}

    override fun onClickSkipSignIn() {}

    override fun onClickContinue() {}

    override fun onClickLoadWelcome() {}

    override fun onClickSwitchAccounts() {}

    /**
     * Returning null means no account is reported unless an implementer overrides this.
     */
    override fun getGarminAccount(): GarminAccount? = null

    override fun onClickSocialLoginApp(app: SocialLoginAppItem) {}

    override fun isAppDebugBuild(): Boolean = false

    override fun isChinaEnvironment(): Boolean = false
}
