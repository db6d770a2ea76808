package com.garmin.android.library.geolocationrestapi.dto;

import android.os.Parcelable;

/**
 * The base interface for all response DTOs
 */
public interface DTO extends Parcelable {
}
