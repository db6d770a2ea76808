/*
 * Callbacks a hosting activity implements so the mobile-auth fragments can read account,
 * environment and build state, and hand it clicks, web view page loads, terms-of-use results and
 * social-login choices.
 */
package com.garmin.android.library.mobileauth.ui

import android.webkit.WebView

import com.garmin.android.library.mobileauth.model.GarminAccount
import com.garmin.android.library.mobileauth.ui.social.SocialLoginAppItem

interface MobileAuthFragmentListener {
    fun getGarminAccount() : GarminAccount?
    fun getCurrentCyclicBgImgIdx() : Int
    /**
     * MobileAuthCyclicBgCapableFrag calls this with 0 for a single image and with each new index
     * from the cycling drawable.
     */
    fun onCyclicBgImgChanged(currentIndex: Int)
    fun isChinaEnvironment() : Boolean
    fun isAppDebugBuild(): Boolean
    fun onClickSwitchAccounts()
    fun onClickContinue()
    fun onClickLoadSignIn()
    fun onClickLoadCreateAccount()
    fun onClickLoadCountrySelector()
    fun onClickLoadWelcome()
    fun onLoadWebViewResource(view: WebView, url: String, ssoHost: String)
    fun onWebViewPageFinishedLoading(view: WebView, url: String, ssoHost: String)
    fun onTermsOfUseApproval(flow: TermsOfUseFrag.Companion.Flow)
    fun onTermsOfUseBackPressed(flow: TermsOfUseFrag.Companion.Flow)
    fun onClickSocialLoginApp(app: SocialLoginAppItem)
    fun onClickSkipSignIn()
}
