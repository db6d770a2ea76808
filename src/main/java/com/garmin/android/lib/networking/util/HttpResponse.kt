/*
 * Holds a response status code, the header fields and an optional body.
 */
package com.garmin.android.lib.networking.util

data class HttpResponse(
    val responseCode: Int,
    val headers: Map<String, List<String>> = mapOf(),
    val body: ByteArray? = null
)
