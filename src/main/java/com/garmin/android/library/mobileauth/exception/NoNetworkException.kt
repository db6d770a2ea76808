package com.garmin.android.library.mobileauth.exception

/**
 * Thrown when an operation needs the network and there is no connection.
 */
class NoNetworkException : Exception("No network connection")
