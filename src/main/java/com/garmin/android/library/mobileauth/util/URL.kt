/*
 * Opens each URL connection through Firebase Performance instrumentation, hands it to a caller
 * block exactly once, and disconnects it afterwards if it is an HttpURLConnection. useConnection
 * passes the connection itself, while useInputStream passes its input stream and closes that
 * stream before disconnecting. readErrorString joins the normal and error bodies of an HTTP
 * connection into one string.
 */
package com.garmin.android.library.mobileauth.util

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Connects to this URL, executes [block] and disconnects, closing connection's resources.
 */
@OptIn(ExperimentalContracts::class)
inline fun <R> URL.useConnection(block: (URLConnection) -> R): R {
    // The contract lets callers assign vals or return from inside block, because it runs exactly
    // once.
    contract {
        callsInPlace(block, InvocationKind.EXACTLY_ONCE)
    }

    // Declared outside try so finally can reach it; it stays null if opening fails, and then
    // nothing is disconnected.
    var connection: URLConnection? = null
    try {
        connection = FirebasePerfUrlConnection.instrument(openConnection()) as URLConnection

        return block(connection)
    } finally {
        (connection as? HttpURLConnection)?.let {
            // Errors from disconnect are dropped so they never replace the block's result or its
            // exception.
            try {
                it.disconnect()
            } catch (error: Throwable) {
            }
        }
    }
}

/**
 * Connects to this URL, obtains [InputStream] from its connection, executes [block] and closes it.
 */
@OptIn(ExperimentalContracts::class)
inline fun <R> URL.useInputStream(block: (InputStream) -> R): R {
    contract {
        callsInPlace(block, InvocationKind.EXACTLY_ONCE)
    }

    var connection: URLConnection? = null
    try {
        connection = FirebasePerfUrlConnection.instrument(openConnection()) as URLConnection

        // use closes the stream even when block throws, before finally disconnects.
        return connection.inputStream.use(block)
    } finally {
        (connection as? HttpURLConnection)?.let {
            try {
                it.disconnect()
            } catch (error: Throwable) {
            }
        }
    }
}

/**
 * Reads error response from an [HttpURLConnection] stream.
 * Failures while reading either stream are ignored.
 */
internal fun HttpURLConnection.readErrorString(): String =
        StringBuilder().apply {
            // Each read has its own runCatching, so if the input stream throws on an error status,
            // the error stream is still read.
            runCatching {
                inputStream.use {
                    append(it.readString())
                    append('\n')
                }
            }

            runCatching {
                // errorStream can be null when the server sent no error body, and then nothing is
                // appended.
                errorStream?.use {
                    append(it.readString())
                }
            }
        }.toString()
