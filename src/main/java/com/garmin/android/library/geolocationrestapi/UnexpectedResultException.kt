package com.garmin.android.library.geolocationrestapi

/**
 * Thrown when the geolocation service answers with another status than 200.
 */
class UnexpectedResultException(message: String) : RuntimeException(message)
