/*
 * Callback contract reporting whether a geolocation request succeeded, alongside its response.
 */
package com.garmin.android.library.geolocationrestapi

import com.garmin.android.library.geolocationrestapi.dto.DTO

interface GeoLocationListener<T : DTO> {

    fun onComplete(isSuccess: Boolean, geoLocationHttpResponse: GeoLocationHttpResponse<T>)
}
