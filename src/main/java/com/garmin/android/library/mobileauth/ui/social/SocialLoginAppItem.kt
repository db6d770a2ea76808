/*
 * One social sign-in option: its identifier and its icon drawable resource.
 */
package com.garmin.android.library.mobileauth.ui.social

import androidx.annotation.DrawableRes

data class SocialLoginAppItem(val appId: String, @DrawableRes val icon: Int)
