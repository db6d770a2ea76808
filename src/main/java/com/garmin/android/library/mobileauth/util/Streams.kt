package com.garmin.android.library.mobileauth.util

import java.io.InputStream
import java.nio.charset.Charset

/**
 * Reads and decodes this stream into a String with optionally given [charset].
 */
internal fun InputStream.readString(charset: Charset = Charsets.UTF_8): String =
    String(readBytes(), charset)
