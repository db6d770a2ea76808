package io.swagger.client;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Builds and runs the HTTP calls of the generated API classes on OkHttp: base path, default headers, query
 * parameters, JSON bodies (Gson, see {@link JSON}) and the handling of the response.
 */
public class ApiClient {
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    private String basePath = "http://localhost";
    private final Map<String, String> defaultHeaderMap = new LinkedHashMap<String, String>();
    private final OkHttpClient httpClient;
    private JSON json;

    public ApiClient() {
        httpClient = new OkHttpClient();
        json = new JSON();
        setUserAgent("Swagger-Codegen/1.0.0/java");
    }

    // region Settings

    public String getBasePath() {
        return basePath;
    }

    /**
     * @param basePath the URL that every request path is appended to, e.g. "http://host:8080/api"
     */
    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public ApiClient setUserAgent(String userAgent) {
        addDefaultHeader("User-Agent", userAgent);
        return this;
    }

    /**
     * Adds a header that is sent with every later request of this client (a header of the call itself wins).
     */
    public ApiClient addDefaultHeader(String key, String value) {
        defaultHeaderMap.put(key, value);
        return this;
    }

    /**
     * @param connectionTimeout connection timeout in milliseconds, 0 for none
     */
    public ApiClient setConnectTimeout(int connectionTimeout) {
        httpClient.setConnectTimeout(connectionTimeout, TimeUnit.MILLISECONDS);
        return this;
    }

    /**
     * @param readTimeout read timeout in milliseconds, 0 for none
     */
    public ApiClient setReadTimeout(int readTimeout) {
        httpClient.setReadTimeout(readTimeout, TimeUnit.MILLISECONDS);
        return this;
    }

    // endregion

    // region Parameters

    /**
     * Formats a parameter value as a string: null gives "", a collection its values joined by commas.
     */
    public String parameterToString(Object param) {
        if (param == null) {
            return "";
        } else if (param instanceof Collection) {
            StringBuilder b = new StringBuilder();
            for (Object o : (Collection<?>) param) {
                if (b.length() > 0) {
                    b.append(",");
                }
                b.append(String.valueOf(o));
            }
            return b.toString();
        } else {
            return String.valueOf(param);
        }
    }

    /**
     * A query parameter as a list of pairs: empty for a null value or name, one pair per value for a collection
     * (the "multi" format), else one pair.
     */
    public List<Pair> parameterToPair(String name, Object value) {
        List<Pair> params = new ArrayList<Pair>();
        if (name == null || name.isEmpty() || value == null) {
            return params;
        }
        if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                params.add(new Pair(name, parameterToString(item)));
            }
        } else {
            params.add(new Pair(name, parameterToString(value)));
        }
        return params;
    }

    /**
     * @return the first JSON type of the list, else all of them joined by commas, or null for an empty list
     */
    public String selectHeaderAccept(String[] accepts) {
        if (accepts.length == 0) {
            return null;
        }
        for (String accept : accepts) {
            if (isJsonMime(accept)) {
                return accept;
            }
        }
        return String.join(",", accepts);
    }

    /**
     * @return the first JSON type of the list, else its first type; "application/json" for an empty list
     */
    public String selectHeaderContentType(String[] contentTypes) {
        if (contentTypes.length == 0) {
            return "application/json";
        }
        for (String contentType : contentTypes) {
            if (isJsonMime(contentType)) {
                return contentType;
            }
        }
        return contentTypes[0];
    }

    /**
     * Escapes a value for use in a URL path segment (spaces as %20).
     */
    public String escapeString(String str) {
        try {
            return URLEncoder.encode(str, "utf8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    public boolean isJsonMime(String mime) {
        return mime != null && (mime.matches("(?i)^(application/json|[^;/ \t]+/[^;/ \t]+[+]json)[ \t]*(;.*)?$")
            || mime.equals("*/*"));
    }

    // endregion

    // region Calls

    /**
     * Builds the HTTP call of a request.
     *
     * @param path the path after the base path, e.g. "/workouts"
     * @param method GET, POST, PUT, PATCH or DELETE
     * @param queryParams query parameters
     * @param collectionQueryParams query parameters of collections, already formatted
     * @param body the body object, serialized as JSON (null for none)
     * @param headerParams headers of this request
     * @param formParams form fields, sent url-encoded when the content type asks for it
     * @param authNames the auth schemes of the operation; the headers above carry the credentials here
     * @param progressRequestListener told of the upload progress of a body (may be null)
     */
    public Call buildCall(String path, String method, List<Pair> queryParams, List<Pair> collectionQueryParams, Object body,
                          Map<String, String> headerParams, Map<String, Object> formParams, String[] authNames,
                          ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Request request = buildRequest(path, method, queryParams, collectionQueryParams, body, headerParams, formParams,
            progressRequestListener);
        return httpClient.newCall(request);
    }

    private Request buildRequest(String path, String method, List<Pair> queryParams, List<Pair> collectionQueryParams,
                                 Object body, Map<String, String> headerParams, Map<String, Object> formParams,
                                 ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        HttpUrl url = HttpUrl.parse(basePath + path);
        if (url == null) {
            throw new ApiException("Invalid URL: " + basePath + path);
        }
        HttpUrl.Builder urlBuilder = url.newBuilder();
        List<Pair> allQueryParams = new ArrayList<Pair>();
        if (queryParams != null) {
            allQueryParams.addAll(queryParams);
        }
        if (collectionQueryParams != null) {
            allQueryParams.addAll(collectionQueryParams);
        }
        for (Pair param : allQueryParams) {
            urlBuilder.addQueryParameter(param.getName(), param.getValue());
        }
        Request.Builder reqBuilder = new Request.Builder().url(urlBuilder.build());

        Map<String, String> headers = new LinkedHashMap<String, String>(defaultHeaderMap);
        headers.putAll(headerParams);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                reqBuilder.header(header.getKey(), header.getValue());
            }
        }

        String contentType = headerParams.get("Content-Type");
        if (contentType == null) {
            contentType = "application/json";
        }
        RequestBody reqBody = null;
        if ("GET".equals(method) || "HEAD".equals(method)) {
            reqBody = null;
        } else if ("application/x-www-form-urlencoded".equals(contentType)) {
            FormEncodingBuilder formBuilder = new FormEncodingBuilder();
            for (Map.Entry<String, Object> param : formParams.entrySet()) {
                formBuilder.add(param.getKey(), parameterToString(param.getValue()));
            }
            reqBody = formBuilder.build();
        } else if (body == null) {
            // OkHttp refuses a POST, PUT or PATCH without a body: send an empty one
            reqBody = "DELETE".equals(method) ? null : RequestBody.create(MediaType.parse(contentType), "");
        } else if (body instanceof String) {
            reqBody = RequestBody.create(MediaType.parse(contentType), (String) body);
        } else {
            reqBody = RequestBody.create(isJsonMime(contentType) ? MediaType.parse(contentType) : MEDIA_TYPE_JSON,
                json.serialize(body));
        }

        if (reqBody != null && progressRequestListener != null) {
            reqBody = new ProgressRequestBody(reqBody, progressRequestListener);
        }
        return reqBuilder.method(method, reqBody).build();
    }

    /**
     * Runs the call and deserializes the response body into the given type.
     */
    public <T> ApiResponse<T> execute(Call call, Type returnType) throws ApiException {
        try {
            Response response = call.execute();
            T data = handleResponse(response, returnType);
            return new ApiResponse<T>(response.code(), response.headers().toMultimap(), data);
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }

    /**
     * Queues the call; the callback is told of the result on OkHttp's thread.
     */
    public <T> void executeAsync(Call call, final Type returnType, final ApiCallback<T> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                callback.onFailure(new ApiException(e), 0, null);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                T result;
                try {
                    result = handleResponse(response, returnType);
                } catch (ApiException e) {
                    callback.onFailure(e, response.code(), response.headers().toMultimap());
                    return;
                }
                callback.onSuccess(result, response.code(), response.headers().toMultimap());
            }
        });
    }

    /**
     * Queues a call whose response body is not read.
     */
    public <T> void executeAsync(Call call, ApiCallback<T> callback) {
        executeAsync(call, null, callback);
    }

    /**
     * @return the body deserialized into the return type; null for no return type or "204 No Content"
     * @throws ApiException for an unsuccessful status (with its code, headers and body) or a body that can't
     *                      be read
     */
    public <T> T handleResponse(Response response, Type returnType) throws ApiException {
        try {
            if (!response.isSuccessful()) {
                String respBody = response.body() != null ? response.body().string() : null;
                throw new ApiException(response.message(), response.code(), response.headers().toMultimap(), respBody);
            }
            if (returnType == null || response.code() == 204) {
                if (response.body() != null) {
                    response.body().close();
                }
                return null;
            }
            String respBody = response.body().string();
            if (respBody == null || respBody.isEmpty()) {
                return null;
            }
            return json.deserialize(respBody, returnType);
        } catch (IOException | RuntimeException e) {
            throw new ApiException(e.getMessage(), response.code(), response.headers().toMultimap(), null);
        }
    }

    // endregion
}
