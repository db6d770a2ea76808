/*
 * Callback for a tap on one social sign-in icon.
 */
package com.garmin.android.library.mobileauth.ui.social

interface OnSocialLoginAppClickListener {
    fun onClickSocialLoginApp(app: SocialLoginAppItem)
}
