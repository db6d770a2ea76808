package com.garmin.android.library.mobileauth.exception

/**
 * Some exception for HTTP response.
 */
class HttpResponseException(val responseCode: Int) : RuntimeException("Unexpected HTTP response code: $responseCode")
