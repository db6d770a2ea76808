/*
 * Performs one blocking HTTP GET against a geolocation endpoint and turns the reply into a typed
 * result. A Builder collects the environment, endpoint and Gson target Type, and build() passes
 * them to the private constructor. execute() opens the connection and reads the body through
 * getRawBody. Only on status 200 does it parse the body into T and wrap the code, headers, parsed
 * body and raw text in a GeoLocationHttpResponse; every other status throws
 * UnexpectedResultException.
 */
package com.garmin.android.library.geolocationrestapi

import com.garmin.android.library.geolocationrestapi.dto.DTO
import com.garmin.connectenvironment.ConnectEnvironment
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.GsonBuilder
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL

class GeoLocationHttpRequest<T : DTO> private constructor(
        private val connectEnvironment: ConnectEnvironment,
        private val endpoint: GeoLocationEndpoint,
        private val responseType: Type) {

    private val gson = GsonBuilder().serializeNulls().create()

    /**
     * Each !! throws NullPointerException if build() runs before the matching Builder setter, so
     * all three values are required.
     */
    private constructor(builder: Builder<T>) : this(
            builder.environment!!,
            builder.endpoint!!,
            builder.type!!)

    /**
     * Executes the request
     *
     * @return the request response
     */
    fun execute(): GeoLocationHttpResponse<T> {
        val environmentURL = GeoLocationProperties.getEnvironmentURL(connectEnvironment)
        // The endpoint URI is appended directly to the environment base URL, so GET_COUNTRY_LIST
        // yields the base URL followed by "/geolocation/countries".
        val url = URL("$environmentURL${endpoint.URI}")

        val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        urlConnection.doInput = true
        urlConnection.connectTimeout = 15000
        urlConnection.readTimeout = 15000
        urlConnection.requestMethod = "GET"
        urlConnection.connect()

        val httpResponseCode = urlConnection.responseCode
        if (httpResponseCode == HttpURLConnection.HTTP_OK) {

            val content = urlConnection.inputStream
            val rawBody = getRawBody(content)
            // Because T is erased at runtime, Gson picks the class from responseType, and nothing
            // checks that it agrees with T.
            val dto = gson.fromJson<T>(rawBody, responseType)
            val headers = urlConnection.headerFields

            val builder = GeoLocationHttpResponse.Builder<T>()
            builder.setHttpResponseCode(httpResponseCode)
            builder.setHeaders(headers)
            builder.setBody(dto)
            builder.setRawBody(rawBody)
            return builder.build()

        } else if (httpResponseCode in 201..399) {

            val content = urlConnection.inputStream
            val messages = getRawBody(content)
            throw UnexpectedResultException("Expect 200 but receive [$httpResponseCode]. Messages:$messages")

        } else {

            // Every remaining code, such as 4xx or 5xx, reads errorStream instead, which can be
            // null when there is no body, leaving the message empty.
            val content = urlConnection.errorStream
            val messages = if (content != null) getRawBody(content) else ""
            throw UnexpectedResultException("Expect 200 but receive [$httpResponseCode]. Messages:$messages")
        }
    }

    private fun getRawBody(inputStream: InputStream): String {
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val responseBuilder = StringBuilder()
        try {
            while (true) {
                // readLine strips line terminators, so lines are joined with no separator: "a\nb"
                // becomes "ab".
                val line = bufferedReader.readLine() ?: break
                responseBuilder.append(line)
            }
        } finally {
            bufferedReader.close()
        }
        return responseBuilder.toString()
    }

    class Builder<T : DTO> {

        internal var environment: ConnectEnvironment? = null

        internal var endpoint: GeoLocationEndpoint? = null

        internal var type: Type? = null

        fun selectedEnvironment(environment: ConnectEnvironment) = apply {
            this.environment = environment
        }

        fun endpoint(endpoint: GeoLocationEndpoint) = apply {
            this.endpoint = endpoint
        }

        fun responseType(type: Type) = apply {
            this.type = type
        }

        fun build() = GeoLocationHttpRequest<T>(this)
    }
}
