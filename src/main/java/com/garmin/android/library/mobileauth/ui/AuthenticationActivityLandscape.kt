package com.garmin.android.library.mobileauth.ui

/**
 * The sign-in screen for apps whose configuration doesn't fix the screen to portrait; the manifest declares its
 * orientation.
 */
class AuthenticationActivityLandscape : AuthenticationActivity()
