/*
 * Runs the generated OkHttp API clients against an in-process JDK HttpServer on a free localhost
 * port. The server's handler records each request as one string (method, URI, AppKey header and
 * body) and replies with the status and body the test set beforehand. Each test sets mAnswer or
 * mStatus, starts an asynchronous call with a Result callback, blocks in Result.get, and then
 * checks mRequest and the parsed value. The server starts before each test and stops after it, so
 * every test gets a new port and fresh state.
 */
package io.swagger.client.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3DeviceSettings;
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3DeviceType;
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3DeviceWrapper;
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3FanController;
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3TrainingProtocol;
import io.swagger.client.model.TacxBackendCoreApiModelsDeviceV3UserDeviceSettings;
import io.swagger.client.model.TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The OkHttp REST clients against a local HTTP server: request path, headers and body out, JSON back in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestClientTest {
    private HttpServer mServer;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile; it is
     * assigned before the reply is sent, so it is already set once the client's callback has run.
     */
    private volatile String mRequest;
    private volatile int mStatus = 200;
    private volatile String mAnswer = "";

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which client() then reads back; backlog 0 means
        // the system default.
        mServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The root context catches every path, so the handler sees /api/devices, /api/settings and
        // the others alike.
        mServer.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                // The whole request body is read before replying, so that a POST body is in
                // mRequest.
                in.transferTo(body);
            }
            // With no body the string ends in a space, e.g. "GET /api/devices AppKey=key "; a
            // missing header shows as AppKey=null.
            mRequest = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " AppKey="
                + exchange.getRequestHeaders().getFirst("AppKey") + " " + body.toString(StandardCharsets.UTF_8.name());
            byte[] answer = mAnswer.getBytes(StandardCharsets.UTF_8);
            // For HttpServer, a length of -1 means no response body, while 0 would mean a chunked
            // body, so an empty answer has to become -1.
            exchange.sendResponseHeaders(mStatus, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        mServer.start();
    }

    @After
    public void stopServer() {
        mServer.stop(0);
    }

    private ApiClient client() {
        // The base path carries /api, so every generated path is requested under /api/.
        return new ApiClient().setBasePath("http://localhost:" + mServer.getAddress().getPort() + "/api");
    }

    @Test
    public void devicesAreFetchedAndParsed() throws Exception {
        mAnswer = "[{\"trainer\":{\"name\":\"Neo\",\"type\":\"Trainer\",\"protocols\":[\"Fec\",\"Ftms\"]}}]";
        Result<List<TacxBackendCoreApiModelsDeviceV3DeviceWrapper>> result = new Result<>();

        new DevicesApi(client()).getDevicesAsync("key", "4.29.4", result);

        List<TacxBackendCoreApiModelsDeviceV3DeviceWrapper> devices = result.get();
        // The first argument of getDevicesAsync arrives as the AppKey header; the trailing space
        // is the empty GET body.
        assertEquals("GET /api/devices AppKey=key ", mRequest);
        assertEquals("Neo", devices.get(0).getTrainer().getName());
        assertEquals(TacxBackendCoreApiModelsDeviceV3DeviceType.TRAINER, devices.get(0).getTrainer().getType());
        // The wire value "Ftms" at index 1 maps to the FTMS constant, so enums are read by wire
        // value, not by constant name.
        assertEquals(TacxBackendCoreApiModelsDeviceV3TrainingProtocol.FTMS, devices.get(0).getTrainer().getProtocols().get(1));
    }

    @Test
    public void settingsAreSentAsJsonWithWireValues() throws Exception {
        TacxBackendCoreApiModelsDeviceV3UserDeviceSettings settings = new TacxBackendCoreApiModelsDeviceV3UserDeviceSettings();
        settings.setUserId(UUID.fromString("00000000-0000-0000-0000-000000000001"));
        TacxBackendCoreApiModelsDeviceV3DeviceSettings deviceSettings = new TacxBackendCoreApiModelsDeviceV3DeviceSettings();
        // HEARTRATE is written as its wire value "HeartRate", as the expected body below shows.
        deviceSettings.setFanController(TacxBackendCoreApiModelsDeviceV3FanController.HEARTRATE);
        settings.setDeviceSettings(deviceSettings);
        Result<Void> result = new Result<>();

        new SettingsApi(client()).createUserSettingsAsync("key", "4.29.4", settings, result);

        assertNull(result.get());
        // Only the two fields that were set appear, in the order userId then deviceSettings; unset
        // fields are left out.
        assertEquals("POST /api/settings AppKey=key {\"userId\":\"00000000-0000-0000-0000-000000000001\","
            + "\"deviceSettings\":{\"fanController\":\"HeartRate\"}}", mRequest);
    }

    @Test
    public void errorStatusAndMissingParametersFail() throws Exception {
        mStatus = 404;
        mAnswer = "no such device";
        Result<TacxBackendCoreApiModelsDeviceV3DeviceWrapper> result = new Result<>();

        // The path parameter "a b" has to be escaped to a%20b in the URI, as checked below.
        new DevicesApi(client()).getDeviceByIdAsync("a b", "key", "4.29.4", result);

        try {
            result.get();
            fail();
        } catch (ApiException e) {
            // A non-2xx status reaches onFailure as an ApiException that carries both the status
            // and the raw response body.
            assertEquals(404, e.getCode());
            assertEquals("no such device", e.getResponseBody());
        }
        assertTrue(mRequest.startsWith("GET /api/devices/a%20b "));
        try {
            // A null required parameter throws from the call itself, before any request is sent,
            // so code 0 means there was no HTTP status; result.get is never reached.
            new DevicesApi(client()).getDevicesAsync(null, "4.29.4", new Result<>());
            fail();
        } catch (ApiException e) {
            assertEquals(0, e.getCode());
        }
    }

    @Test
    public void workoutProgressIsReportedWithoutLeavingAnInterceptorOnTheClient() throws Exception {
        // "{}" is enough for the collection response to parse.
        mAnswer = "{}";
        ApiClient client = client();
        AtomicBoolean downloaded = new AtomicBoolean();
        Result<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO> result = new Result<TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO>() {
            @Override
            public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
                // Becomes true the first time done is reported and never reverts, however many
                // progress calls follow.
                downloaded.compareAndSet(false, done);
            }
        };

        new WorkoutsApi(client).getWorkoutsAsync("auth", "key", "4.29.4", null, null, null, result);

        result.get();
        assertTrue(downloaded.get());
        // The progress reporting for this call must not leave a network interceptor on the shared
        // client, or later calls on it would report to this callback.
        assertTrue(client.getHttpClient().networkInterceptors().isEmpty());
    }

    /** Waits for the answer of an asynchronous call. */
    private static class Result<T> implements ApiCallback<T> {
        /**
         * Completed by the callback methods on the client's thread and awaited by get on the test
         * thread.
         */
        private final CompletableFuture<T> mFuture = new CompletableFuture<>();

        T get() throws Exception {
            try {
                // The timeout turns a call that never answers into a TimeoutException instead of a
                // hung test.
                return mFuture.get(10, TimeUnit.SECONDS);
            } catch (java.util.concurrent.ExecutionException e) {
                // Unwraps the ExecutionException, so that tests catch the ApiException passed to
                // onFailure directly.
                throw (Exception) e.getCause();
            }
        }

        @Override
        public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
            mFuture.completeExceptionally(e);
        }

        @Override
        public void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders) {
            mFuture.complete(result);
        }

        /**
         * Progress is ignored here; the workouts test overrides onDownloadProgress.
         */
        @Override
        public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
        }

        @Override
        public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
        }
    }
}
