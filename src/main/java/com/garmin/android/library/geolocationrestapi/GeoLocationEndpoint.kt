package com.garmin.android.library.geolocationrestapi

/**
 * Geo location rest api endpoints
 */
enum class GeoLocationEndpoint(val URI: String) {
    /**
     * Paths are appended to the environment base URL, so each starts with a slash.
     */
    GET_COUNTRY_LIST("/geolocation/countries"),

    GET_WHERE_AM_I("/geolocation/whereami/akamai")
}
