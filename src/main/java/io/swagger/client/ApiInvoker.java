package io.swagger.client;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the requests of the Volley API classes (e.g. IdentityTokensApi) on a request queue of its own: default
 * headers, connection timeout, query parameters and JSON bodies (see {@link JsonUtil}). Responses are delivered
 * on the main thread, as Volley does.
 */
public class ApiInvoker {
    private static final int DEFAULT_CONNECTION_TIMEOUT = 60;

    private final Map<String, String> defaultHeaderMap = new LinkedHashMap<String, String>();
    private RequestQueue mRequestQueue;
    private int connectionTimeout = DEFAULT_CONNECTION_TIMEOUT;

    public ApiInvoker() {
        // no disk cache: the answers of this API are not cached
        mRequestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        mRequestQueue.start();
    }

    public void addDefaultHeader(String key, String value) {
        defaultHeaderMap.put(key, value);
    }

    /**
     * @param connectionTimeout the connection timeout in seconds
     */
    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public static String escapeString(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    public static String serialize(Object obj) {
        return obj == null ? null : JsonUtil.serialize(obj);
    }

    public static Object deserialize(String json, String containerType, Class cls) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        if ("list".equalsIgnoreCase(containerType) || "array".equalsIgnoreCase(containerType)) {
            return JsonUtil.deserializeToList(json, cls);
        } else if (String.class.equals(cls)) {
            return json.length() > 1 && json.startsWith("\"") && json.endsWith("\"") ? json.substring(1, json.length() - 1) : json;
        } else {
            return JsonUtil.deserializeToObject(json, cls);
        }
    }

    /**
     * Queues a request; the listener gets the response body as a string, the error listener a VolleyError
     * (with the network response for an HTTP error status).
     *
     * @param host the base path, e.g. "http://host:8080/api"
     * @param path the path of the operation, e.g. "/identitytokens"
     * @param method GET, POST, PUT, PATCH or DELETE
     * @param queryParams the query parameters
     * @param body the body object, sent as JSON (null for none)
     * @param headerParams the headers of this request
     * @param contentType the content type of the body
     */
    public void invokeAPI(String host, String path, String method, List<Pair> queryParams, Object body,
                          Map<String, String> headerParams, String contentType,
                          Response.Listener<String> stringRequest, Response.ErrorListener errorListener) throws ApiException {
        StringBuilder b = new StringBuilder();
        b.append("?");
        if (queryParams != null) {
            for (Pair queryParam : queryParams) {
                if (queryParam.getName() != null && !queryParam.getName().isEmpty()) {
                    b.append(escapeString(queryParam.getName())).append("=").append(escapeString(queryParam.getValue())).append("&");
                }
            }
        }
        String querystring = b.substring(0, b.length() - 1);
        String url = host + path + querystring;

        final Map<String, String> headers = new HashMap<String, String>(defaultHeaderMap);
        headers.putAll(headerParams);
        final String bodyContentType = contentType != null ? contentType : "application/json";
        final byte[] content = body != null ? serialize(body).getBytes(StandardCharsets.UTF_8) : null;

        Request<String> request = new Request<String>(methodOf(method), url, errorListener) {
            @Override
            public Map<String, String> getHeaders() {
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return bodyContentType;
            }

            @Override
            public byte[] getBody() {
                return content;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                String parsed = new String(response.data, StandardCharsets.UTF_8);
                return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            protected void deliverResponse(String response) {
                stringRequest.onResponse(response);
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(connectionTimeout * 1000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(request);
    }

    private static int methodOf(String method) throws ApiException {
        switch (method) {
            case "GET":
                return Request.Method.GET;
            case "POST":
                return Request.Method.POST;
            case "PUT":
                return Request.Method.PUT;
            case "PATCH":
                return Request.Method.PATCH;
            case "DELETE":
                return Request.Method.DELETE;
            default:
                throw new ApiException("unknown method type " + method);
        }
    }
}
