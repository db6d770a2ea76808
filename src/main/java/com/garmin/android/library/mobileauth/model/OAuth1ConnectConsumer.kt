package com.garmin.android.library.mobileauth.model

/**
 * A data class that holds the key and secret for an OAuth1 Connect Consumer
 */
data class OAuth1ConnectConsumer(val key: String, val secret: String)
