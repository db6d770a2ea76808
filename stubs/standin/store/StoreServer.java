/*
 * Stand-in for the app store's web pages (the store page of an app, from which AndroidStoreVersionProvider reads the
 * latest version). It is not a rebuild of the store: one small HTTP server on this machine that serves, for each package
 * whose version a test or a run has set, a store page naming that version; other packages have no page.
 */
package standin.store;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A stand-in store. {@code GET /store/apps/details?id=<package>} answers the package's store page, with its version in
 * the schema.org {@code softwareVersion} item, or 404 where no version is set.
 * <p>
 * The app is pointed at it by the system property {@link #URL_PROPERTY} (read by AndroidStoreVersionProvider):
 * <pre>
 *     StoreServer store = StoreServer.start();
 *     store.setVersion("tacx.android", "4.30.0");
 *     System.setProperty(StoreServer.URL_PROPERTY, store.baseUrl());
 * </pre>
 * {@code java standin.store.StoreServer [port [package version]]} runs it alone and prints its base URL.
 */
public class StoreServer {

    /**
     * The system property that points the store page's address at a server; unset, the app reads the real store.
     */
    public static final String URL_PROPERTY = "store.url";

    private static final String PAGE_PATH = "/store/apps/details";

    private final HttpServer mHttpServer;
    private final Map<String, String> mVersions = new ConcurrentHashMap<>();

    private StoreServer(final int port) throws IOException {
        mHttpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mHttpServer.createContext(PAGE_PATH, this::handle);
    }

    ///Public methods

    /**
     * Starts a server without pages on a free port of this machine.
     */
    public static StoreServer start() throws IOException {
        return start(0);
    }

    /**
     * Starts a server without pages on the given port (0 for a free one).
     */
    public static StoreServer start(final int port) throws IOException {
        final StoreServer server = new StoreServer(port);
        server.mHttpServer.start();
        return server;
    }

    /**
     * The base URL to hand to the app through {@link #URL_PROPERTY}, without a trailing slash.
     */
    public String baseUrl() {
        return "http://localhost:" + mHttpServer.getAddress().getPort();
    }

    /**
     * Publishes a version of a package: its store page names it from now on.
     */
    public void setVersion(final String packageName, final String version) {
        mVersions.put(packageName, version);
    }

    public void stop() {
        mHttpServer.stop(0);
    }

    public static void main(final String[] args) throws IOException {
        final StoreServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        if (args.length > 2) {
            server.setVersion(args[1], args[2]);
        }
        System.out.println(server.baseUrl());
    }

    ///Private methods

    private void handle(final HttpExchange exchange) throws IOException {
        try {
            final String version = mVersions.get(packageName(exchange.getRequestURI().getRawQuery()));
            if (!exchange.getRequestMethod().equals("GET") || version == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            final byte[] page = ("<html><body><div itemscope itemtype=\"http://schema.org/SoftwareApplication\">"
                    + "<div itemprop=\"softwareVersion\">" + version + "</div></div></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The value of the query's {@code id} parameter, or null.
     */
    private static String packageName(final String rawQuery) {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.startsWith("id=")) {
                    return URLDecoder.decode(pair.substring(3), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }
}
