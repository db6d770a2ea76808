/*
 * Holds the result of a geolocation request: either a failure, or the HTTP status, headers, parsed
 * body and raw text. Instances are made only through Builder, whose build picks one of two private
 * constructors. When an exception is set, the result carries only that exception; otherwise every
 * other field is copied in.
 */
package com.garmin.android.library.geolocationrestapi;

import com.garmin.android.library.geolocationrestapi.dto.DTO;

import java.util.List;
import java.util.Map;

public class GeoLocationHttpResponse<T extends DTO> {

    private int httpResponseCode;
    private Map<String, List<String>> headers;
    private T body;
    private String rawBody;
    private Throwable exception;

    /**
     * Failure form: the response code stays 0, and the headers and both bodies stay null.
     */
    private GeoLocationHttpResponse(Throwable ex) {
        this.exception = ex;
    }

    /**
     * Success form, which leaves exception null so that getException signals no error.
     */
    private GeoLocationHttpResponse(int responseCode, Map<String, List<String>> headers, T body, String rawBody) {
        this.httpResponseCode = responseCode;
        this.headers = headers;
        this.body = body;
        this.rawBody = rawBody;
    }

    /**
     * Returns the deserialized data object, or null if none was set.
     */
    public T getData() {
        return body;
    }

    /**
     * Returns the raw response body.
     */
    public String getRawData() {
        return rawBody;
    }

    /**
     * Returns the http response code for the request.
     */
    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    /**
     * The exception, or null if no error occurred
     */
    public Throwable getException() {
        return exception;
    }

    /**
     * Map<String , List<String>> of the headers.
     */
    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public static class Builder<T extends DTO> {
        private int httpResponseCode;
        private Map<String, List<String>> headers;
        private T body;
        private String rawBody;
        private Throwable exception;

        public Builder setHttpResponseCode(int httpResponseCode) {
            this.httpResponseCode = httpResponseCode;
            return this;
        }

        public Builder setHeaders(Map<String, List<String>> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setBody(T body) {
            this.body = body;
            return this;
        }

        public Builder setRawBody(String body) {
            this.rawBody = body;
            return this;
        }

        public Builder setException(Throwable exception) {
            this.exception = exception;
            return this;
        }

        public GeoLocationHttpResponse<T> build() {
            // An exception takes precedence, and any code, headers or body set on the builder are
            // dropped, so getData returns null on such a response. A builder with only a body and
            // no exception yields a response with that body and code 0, as GeoLocationServiceMgr
            // does for its fallback.
            if (this.exception != null) {
                return new GeoLocationHttpResponse<>(exception);
            }
            return new GeoLocationHttpResponse<>(httpResponseCode, headers, body, rawBody);
        }
    }

}
