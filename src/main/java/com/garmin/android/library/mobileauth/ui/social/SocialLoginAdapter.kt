/*
 * Supplies the social sign-in apps for each environment and runs the chosen app's sign-in, passing
 * a string result to callback.
 */
package com.garmin.android.library.mobileauth.ui.social

import android.app.Activity
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment

interface SocialLoginAdapter {
    fun getAppList(env: MobileAuthEnvironment): List<SocialLoginAppItem>
    fun onClickSocialLoginApp(activity: Activity, item: SocialLoginAppItem, callback: (String) -> Unit)
}
