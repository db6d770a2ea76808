/*
 * Stand-in for the cloud servers the app calls (the Cloud Endpoints APIs under com.appspot.* and the REST APIs under
 * io.swagger.client.api.*). It is not a rebuild of those servers: one small HTTP server on this machine that stores
 * the JSON it is sent and answers from it, for a single user without a paid subscription.
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * A stand-in cloud server. Every path is a resource: a JSON document stored under its path, or a collection whose items
 * are the documents one segment below it. GET reads a document or lists a collection, POST adds to a collection (or
 * updates the document stored at the path), PUT stores, DELETE removes. {@link CloudRules} answers the calls that need
 * a rule of the real service (user, consent, tokens, quota, files, searches).
 * <p>
 * The app is pointed at it by the system property {@link #URL_PROPERTY} (read by EnvironmentManager):
 * <pre>
 *     CloudServer server = CloudServer.start();
 *     System.setProperty(CloudServer.URL_PROPERTY, server.baseUrl());
 *     ...
 *     server.stop();
 * </pre>
 * {@code java standin.cloud.CloudServer [port]} runs it alone and prints its base URL.
 */
public class CloudServer {

    /**
     * The system property that points the app's cloud URLs at a server; unset, the app uses its own URLs.
     */
    public static final String URL_PROPERTY = "cloud.api.url";

    /**
     * Where the Cloud Endpoints services are rooted: EnvironmentManager's "api" app id plus "tacx-cloud".
     */
    static final String ENDPOINTS_ROOT = "/api/tacx-cloud/";

    /**
     * Where uploaded and downloadable file contents live.
     */
    static final String BLOBS = "/blobs/";

    /**
     * Where the firmware host keeps its files: the update index and the firmware images, stored as sent.
     */
    static final String FIRMWARE = "/firmware/";

    private final HttpServer mHttpServer;
    private final Map<String, JsonElement> mDocuments = new LinkedHashMap<>();
    private final Map<String, byte[]> mBlobs = new LinkedHashMap<>();
    private final CloudRules mRules = new CloudRules(this);

    private CloudServer(final int port) throws IOException {
        mHttpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mHttpServer.createContext("/", this::handle);
        mHttpServer.setExecutor(Executors.newCachedThreadPool(runnable -> {
            final Thread thread = new Thread(runnable, "cloud-standin");
            thread.setDaemon(true);
            return thread;
        }));
    }

    ///Public methods

    /**
     * Starts a server with an empty store on a free port of this machine.
     */
    public static CloudServer start() throws IOException {
        return start(0);
    }

    /**
     * Starts a server with an empty store on the given port (0 for a free one).
     */
    public static CloudServer start(final int port) throws IOException {
        final CloudServer server = new CloudServer(port);
        server.mHttpServer.start();
        return server;
    }

    /**
     * The base URL to hand to the app through {@link #URL_PROPERTY}, without a trailing slash.
     */
    public String baseUrl() {
        return "http://localhost:" + mHttpServer.getAddress().getPort();
    }

    public void stop() {
        mHttpServer.stop(0);
    }

    /**
     * Stores a JSON document under a path as is, with no rule applied (for tests and the start command, which fill the
     * store as the real service's other clients would).
     */
    public synchronized void put(final String path, final String json) {
        mDocuments.put(normalize(path), JsonParser.parseString(json));
    }

    /**
     * The JSON document stored under a path, or null.
     */
    public synchronized String get(final String path) {
        final JsonElement document = mDocuments.get(normalize(path));
        return document == null ? null : document.toString();
    }

    public static void main(final String[] args) throws IOException {
        final CloudServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    ///Package methods (store, used by the rules)

    synchronized JsonElement document(final String path) {
        return mDocuments.get(normalize(path));
    }

    synchronized void store(final String path, final JsonElement document) {
        mDocuments.put(normalize(path), document);
    }

    synchronized JsonElement remove(final String path) {
        final String key = normalize(path);
        // Removing a document removes what lies below it as well.
        mDocuments.keySet().removeIf(existing -> existing.startsWith(key + "/"));
        return mDocuments.remove(key);
    }

    /**
     * The documents one segment below a path, in the order they were first stored.
     */
    synchronized List<JsonElement> items(final String path) {
        final String prefix = normalize(path) + "/";
        final List<JsonElement> items = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : mDocuments.entrySet()) {
            final String rest = entry.getKey().substring(Math.min(prefix.length(), entry.getKey().length()));
            if (entry.getKey().startsWith(prefix) && !rest.contains("/")) {
                items.add(entry.getValue());
            }
        }
        return items;
    }

    /**
     * All documents whose path starts with a prefix.
     */
    synchronized List<JsonElement> documentsUnder(final String prefix) {
        final List<JsonElement> documents = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : mDocuments.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                documents.add(entry.getValue());
            }
        }
        return documents;
    }

    /**
     * Adds a document to a collection: its id is its "id" or "uuid" member, or a new one, stored as "uuid" in the
     * Cloud Endpoints services and as "id" in the REST services.
     */
    JsonObject add(final String collection, final JsonObject item) {
        String id = text(item, "id");
        if (id == null) {
            id = text(item, "uuid");
        }
        if (id == null) {
            id = UUID.randomUUID().toString();
            item.addProperty(collection.startsWith(ENDPOINTS_ROOT) ? "uuid" : "id", id);
        }
        store(collection + "/" + id, item);
        return item;
    }

    static String text(final JsonObject object, final String member) {
        final JsonElement value = object.get(member);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    ///Private methods

    private void handle(final HttpExchange exchange) throws IOException {
        try {
            final String path = normalize(exchange.getRequestURI().getPath());
            final String method = exchange.getRequestMethod();
            final byte[] body = readBody(exchange);
            final Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (path.startsWith(BLOBS) || path.startsWith(FIRMWARE)) {
                handleBlob(exchange, method, path, body);
                return;
            }
            final String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            Response response;
            // One call at a time, as the rules change stored documents in place.
            synchronized (this) {
                response = mRules.handle(method, path, query, body, authorization);
                if (response == null) {
                    response = handleGeneric(method, path, body);
                }
            }
            send(exchange, response);
        } catch (RuntimeException e) {
            send(exchange, Response.error(500, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    /**
     * The collection rules: GET reads or lists, POST adds (or updates a stored document), PUT stores, DELETE removes.
     */
    private Response handleGeneric(final String method, final String path, final byte[] body) {
        switch (method) {
            case "GET": {
                final JsonElement document = document(path);
                if (document != null) {
                    return Response.json(200, document);
                }
                final List<JsonElement> items = items(path);
                // A path that has never been written reads as an empty collection, unless it names an item or a file.
                if (items.isEmpty() && looksLikeItem(path.substring(path.lastIndexOf('/') + 1))) {
                    return Response.error(404, "Not found: " + path);
                }
                return Response.json(200, Response.collection(path, items));
            }
            case "POST": {
                final JsonElement sent = parse(body);
                final JsonElement stored = document(path);
                if (stored != null && stored.isJsonObject() && sent.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> member : sent.getAsJsonObject().entrySet()) {
                        stored.getAsJsonObject().add(member.getKey(), member.getValue());
                    }
                    return Response.json(200, stored);
                }
                if (!sent.isJsonObject()) {
                    store(path, sent);
                    return Response.json(200, sent);
                }
                return Response.json(200, add(path, sent.getAsJsonObject()));
            }
            case "PUT": {
                final JsonElement sent = parse(body);
                store(path, sent);
                return Response.json(200, sent);
            }
            case "DELETE":
                return remove(path) == null && items(path).isEmpty()
                        ? Response.error(404, "Not found: " + path) : Response.empty();
            default:
                return Response.error(405, method);
        }
    }

    private void handleBlob(final HttpExchange exchange, final String method, final String path, final byte[] body)
            throws IOException {
        final byte[] blob;
        synchronized (this) {
            if (method.equals("PUT") || method.equals("POST")) {
                mBlobs.put(path, fileContent(exchange.getRequestHeaders().getFirst("Content-Type"), body));
                mRules.fileReceived(path, mBlobs.get(path));
            } else if (method.equals("DELETE")) {
                mBlobs.remove(path);
            }
            blob = mBlobs.get(path);
        }
        if (method.equals("GET") && blob == null) {
            send(exchange, Response.error(404, "Not found: " + path));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        final byte[] answer = method.equals("GET") ? blob : new byte[0];
        final int code = method.equals("GET") ? 200 : method.equals("DELETE") ? 204 : 201;
        exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
        if (answer.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
    }

    /**
     * The content of a file sent as is, or of the file part of a multipart form.
     */
    private static byte[] fileContent(final String contentType, final byte[] body) {
        if (contentType == null || !contentType.startsWith("multipart/") || !contentType.contains("boundary=")) {
            return body;
        }
        // ISO-8859-1 maps each byte to one char, so the file's bytes come back unchanged.
        final String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            final int contentStart = part.indexOf("\r\n\r\n");
            if (contentStart > 0 && part.substring(0, contentStart).contains("filename=")) {
                final String content = part.substring(contentStart + 4);
                return content.substring(0, content.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return body;
    }

    private static void send(final HttpExchange exchange, final Response response) throws IOException {
        if (response.mBody == null) {
            exchange.sendResponseHeaders(response.mCode, -1);
            return;
        }
        final byte[] bytes = response.mBody.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(response.mCode, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readBody(final HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        // The Google API client gzips the JSON it sends.
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static JsonElement parse(final byte[] body) {
        final String text = new String(body, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
    }

    private static Map<String, String> parseQuery(final String rawQuery) {
        final Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                final int equals = pair.indexOf('=');
                final String key = equals < 0 ? pair : pair.substring(0, equals);
                final String value = equals < 0 ? "" : pair.substring(equals + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String normalize(final String path) {
        String normalized = path.replaceAll("/+", "/");
        while (normalized.length() > 1 && normalized.endsWith("/")) {
            normalized = normalized.substring(0, normalized.length() - 1);
        }
        return normalized.startsWith("/") ? normalized : "/" + normalized;
    }

    /**
     * An id holds a digit (numbers, uuids, serial numbers) and a file name a dot; names of collections and actions
     * hold neither.
     */
    private static boolean looksLikeItem(final String segment) {
        return segment.matches(".*[\\d.].*");
    }

    /**
     * An answer: a status code and a JSON body, or no body.
     */
    static final class Response {
        final int mCode;
        final String mBody;

        private Response(final int code, final String body) {
            mCode = code;
            mBody = body;
        }

        static Response json(final int code, final JsonElement body) {
            return new Response(code, body.toString());
        }

        static Response empty() {
            return new Response(204, null);
        }

        /**
         * An error in the shape the Google API client reads (error.code, error.message) that the REST clients carry as
         * their message.
         */
        static Response error(final int code, final String message) {
            final JsonObject error = new JsonObject();
            error.addProperty("code", code);
            error.addProperty("message", message);
            final JsonObject body = new JsonObject();
            body.add("error", error);
            // The account service's clients read the message at the top.
            body.addProperty("message", message);
            return json(code, body);
        }

        /**
         * A list in the shape its service answers with: {"items": [...]} for the Cloud Endpoints services and the
         * workout API, a plain array for the other REST services.
         */
        static JsonElement collection(final String path, final List<JsonElement> items) {
            final com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            items.forEach(array::add);
            if (!path.startsWith(ENDPOINTS_ROOT) && !path.startsWith("/api/tacx-account/")
                    && !path.startsWith("/api/workout-api/")) {
                return array;
            }
            final JsonObject collection = new JsonObject();
            collection.add("items", array);
            return collection;
        }
    }
}
