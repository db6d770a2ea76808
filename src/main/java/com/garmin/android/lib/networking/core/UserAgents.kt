/*
 * Builds identifying strings for outgoing requests from the application's package name and
 * version. buildUserAgent joins app, optional library, device, Android SDK and the system
 * http.agent into semicolon-separated segments, while buildShortUserAgent yields a compact
 * tag-Android-version form.
 */
package com.garmin.android.lib.networking.core

import android.content.Context
import android.os.Build
import android.text.TextUtils

fun Context.buildUserAgent(libName: String? = null, libVersion: String? = null): String {
    val context = applicationContext

    val packageName = context.packageName
    val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
    // A null package info or version name yields an empty version, e.g. 'com.example.app/; '.
    val versionName = packageInfo?.versionName ?: ""

    val appInfo = StringBuilder()

    // e.g. com.example.app/1.0.0;
    appInfo.append(packageName)
        .append('/')
        .append(versionName)
        .append("; ")

    // The library segment needs both values; if either is null or empty it stays blank, giving
    // 'com.example.app/1.0.0; ; Google/...'.
    if (!TextUtils.isEmpty(libName) && !TextUtils.isEmpty(libVersion)) {
        // e.g. some-lib/1.2.3
        appInfo.append(libName)
            .append('/')
            .append(libVersion)
    }

    appInfo.append("; ") // separator

    // e.g. 'Google/Pixel 5/google; Android/31; '
    appInfo.append(Build.MANUFACTURER.sanitized()).append('/')
        .append(Build.MODEL.sanitized()).append('/')
        .append(Build.BRAND.sanitized()).append("; ")
        .append("Android/").append(Build.VERSION.SDK_INT).append("; ")

    // system agent with non-ASCII characters stripped
    appInfo.append(System.getProperty("http.agent")?.replace("[^\\p{ASCII}]".toRegex(), "") ?: "")

    return appInfo.toString()
}

/**
 * Packages missing here fall back to their full package name as the tag.
 */
private val knownApps = mapOf(
    "com.garmin.android.apps.connectmobile" to "GCM",
    "com.garmin.connectiq" to "CIQ",
    "com.garmin.android.apps.golf" to "GOLF",
    "com.garmin.android.apps.dive" to "DIVE",
    "com.garmin.android.apps.vivokid" to "JR",
    "com.garmin.android.apps.explore" to "EXPL",
    "com.garmin.apps.xero" to "XERO",
    "com.garmin.android.apps.variamobile" to "VARIA"
)

// Short tag for known apps, otherwise the package name, e.g. 'CIQ-Android-1.0'
fun Context.buildShortUserAgent(): String {
    val context = applicationContext
    val id = context.packageName
    val tag = knownApps[id] ?: id
    val version = context.packageManager.getPackageInfo(id, 0)?.versionName ?: ""
    return "$tag-Android-$version"
}

// Removes the characters used as separators in the user agent
private fun String.sanitized(): String = filterNot { it in "/;" }
