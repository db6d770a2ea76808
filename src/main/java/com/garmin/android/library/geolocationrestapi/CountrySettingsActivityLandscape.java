package com.garmin.android.library.geolocationrestapi;

/**
 * The country setting screen for apps that run in landscape; the manifest fixes its orientation.
 */
public class CountrySettingsActivityLandscape extends CountrySettingActivity {
}
