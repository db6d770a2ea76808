/*
 * Sends HTTP requests from a URL through four extension functions (GET, POST, PUT and DELETE) that
 * all hand off to one private execute with the method name. execute runs inside useConnection,
 * which opens a Firebase-instrumented connection and rejects anything that is not an
 * HttpURLConnection. Within it, execute sets timeouts and headers, writes any body, then reads the
 * status and payload into an HttpResponse. The connection is disconnected in a finally block
 * whether the request succeeds or throws. GET and DELETE never send a body.
 */
package com.garmin.android.lib.networking.util

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

// region HTTP
fun URL.get(
    headers: Map<String, List<String>> = mapOf(),
    connectTimeoutInMillis: Int = 30_000,
    readTimeoutInMillis: Int = 60_000
): HttpResponse {
    return execute(this, connectTimeoutInMillis, readTimeoutInMillis, "GET", headers, null)
}

fun URL.post(
    headers: Map<String, List<String>> = mapOf(),
    body: ByteArray? = null,
    connectTimeoutInMillis: Int = 30_000,
    readTimeoutInMillis: Int = 60_000
): HttpResponse {
    return execute(this, connectTimeoutInMillis, readTimeoutInMillis, "POST", headers, body)
}

fun URL.put(
    headers: Map<String, List<String>> = mapOf(),
    body: ByteArray? = null,
    connectTimeoutInMillis: Int = 30_000,
    readTimeoutInMillis: Int = 60_000
): HttpResponse {
    return execute(this, connectTimeoutInMillis, readTimeoutInMillis, "PUT", headers, body)
}

fun URL.delete(
    headers: Map<String, List<String>> = mapOf(),
    connectTimeoutInMillis: Int = 30_000,
    readTimeoutInMillis: Int = 60_000
): HttpResponse {
    return execute(this, connectTimeoutInMillis, readTimeoutInMillis, "DELETE", headers, null)
}

private fun execute(
    url: URL,
    connectTimeoutInMillis: Int,
    readTimeoutInMillis: Int,
    method: String,
    headers: Map<String, List<String>>,
    body: ByteArray?
): HttpResponse =
    url.useConnection { connection ->
        connection.connectTimeout = connectTimeoutInMillis
        connection.readTimeout = readTimeoutInMillis
        // Turning caches off means every call goes to the network instead of reusing a cached
        // response.
        connection.useCaches = false
        connection.requestMethod = method
        // Each value in a header's list is added separately, so a key with two values yields two
        // request properties rather than the second replacing the first.
        headers.forEach { header ->
            header.value.forEach { value ->
                connection.addRequestProperty(header.key, value)
            }
        }

        // A null or empty body writes nothing and leaves doOutput off. For example, ByteArray(0)
        // on a POST sends no body.
        if (body?.isNotEmpty() == true) {
            connection.doOutput = true

            connection.setRequestProperty("Content-Length", body.size.toString())

            connection.outputStream.use {
                it.write(body)
            }
        }

        // Reading responseCode triggers the exchange, so it must come after the body has been
        // written.
        val responseCode = connection.responseCode

        // Codes 200 to 399 are read from inputStream, which throws for error codes. Any other
        // code, such as 404, reads errorStream instead, which may be null and then gives a null
        // body.
        val bytes = if (responseCode in 200..399) {
            connection.inputStream.use {
                it.readBytes()
            }
        } else {
            connection.errorStream?.use {
                it.readBytes()
            }
        }

        HttpResponse(
            responseCode,
            connection.headerFields,
            bytes
        )
    }

private inline fun <R> URL.useConnection(block: ((HttpURLConnection) -> R)): R {
    var connection: URLConnection? = null

    return try {
        // The instrumented wrapper is cast back to URLConnection so its type can be checked below.
        connection = FirebasePerfUrlConnection.instrument(this.openConnection()) as URLConnection

        if (connection is HttpURLConnection) {
            block(connection)
        } else {
            throw IllegalStateException("Expecting an HttpURLConnection")
        }
    } finally {
        if (connection is HttpURLConnection) {
            // runCatching stops a failure in disconnect from replacing the block's result or its
            // original exception.
            runCatching {
                connection.disconnect()
            }
        }
    }
}
// endregion HTTP
