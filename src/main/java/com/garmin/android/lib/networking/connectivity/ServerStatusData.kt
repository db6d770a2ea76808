/*
 * Holds the maintenance card and banner texts with their dismissible flags. The defaults are empty
 * strings and false.
 */
package com.garmin.android.lib.networking.connectivity

data class ServerStatusData (
    val maintenanceCardMessage : String = "",
    val maintenanceBannerMessage : String = "",
    val cardDismissible : Boolean = false,
    val bannerDismissible : Boolean = false)
