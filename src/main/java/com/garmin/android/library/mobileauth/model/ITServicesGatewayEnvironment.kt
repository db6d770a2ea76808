/*
 * Maps each services gateway environment to the base URL its constant carries; the base URL alone
 * does not always identify the environment.
 */
package com.garmin.android.library.mobileauth.model

internal enum class ITServicesGatewayEnvironment(val servicesBaseURL: String) {
    PROD("https://services.vendor.example"),
    CHINA("https://services-cn.vendor.example"),
    TEST("https://servicestest.vendor.example"),
    STAGE("https://servicesstg.vendor.example"),
    /**
     * DEMO and every constant after it reuse the TEST base URL, so only the constant itself, not
     * its URL, tells these apart.
     */
    DEMO("https://servicestest.vendor.example"),
    PINK("https://servicestest.vendor.example"),
    BLUE("https://servicestest.vendor.example"),
    RED("https://servicestest.vendor.example"),
    AQUA("https://servicestest.vendor.example"),
    MANGO("https://servicestest.vendor.example"),
    JADE("https://servicestest.vendor.example")
}
