/*
 * Runs the app's content download path against a local CloudServer. The test uploads a part over
 * HTTP PUT, asks a ContentDownloadManager to load it, and waits until the callback receives the
 * same bytes. One server serves the whole class, and its base URL goes into a system property that
 * the app's cloud code reads. Koin's global context is stopped after each test.
 */
package tacx.android.streaming.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static tacx.unified.training.AppTestSupport.waitFor;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.cloud.CloudServer;
import tacx.android.StartAppTest;
import tacx.unified.training.AppTestSupport;

/**
 * A video part asked for by the streaming library (job 32) is downloaded by the worker that WorkManager runs, as the
 * app schedules it, and handed to the library's callback.
 */
@RunWith(StartAppTest.AppRunner.class)
@Config(shadows = StartAppTest.ShadowStringRetriever.class, instrumentedPackages = "tacx.android.streaming.jni")
public class ContentDownloadWorkerTest {

    private static CloudServer sServer;

    @BeforeClass
    public static void startCloud() throws IOException {
        sServer = CloudServer.start();
        // The property is set before any test so that code reading CloudServer.URL_PROPERTY gets
        // this server's address.
        System.setProperty(CloudServer.URL_PROPERTY, sServer.baseUrl());
    }

    @AfterClass
    public static void stopCloud() {
        AppTestSupport.stopCloud(sServer);
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void partIsDownloadedByTheWorkerThatWorkManagerRuns() throws IOException {
        final Application app = RuntimeEnvironment.getApplication();
        // the app's process has its default name, as Android gives it (WorkManager runs work in that process only), and
        // the device is online on a validated network (what WorkManager asks for a download's network constraint)
        app.getApplicationInfo().processName = app.getPackageName();
        final ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        final NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The validated capabilities are attached to the active network, because that is the
        // network the download's constraint is checked on. Without them the work would stay queued
        // and waitFor would never see a result.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        final byte[] part = {1, 2, 3, 4};
        // The part is stored first, at the same URL the manager is later asked to load, so the
        // download has bytes to return.
        final HttpURLConnection put = (HttpURLConnection) new URL(sServer.baseUrl() + "/blobs/videos/v1/part0.ts").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(part);
        }
        // 201 confirms the server stored the part before the download is requested.
        assertEquals(201, put.getResponseCode());

        // The callback adds to this list and waitFor polls it; an empty list means nothing has
        // been delivered yet.
        final List<Object> results = new ArrayList<>();
        final ContentDownloadManager manager = new ContentDownloadManager(app, new BaseContentLoaderCallback() {
            @Override
            public void loadedPartData(final byte[] data, final String uuid, final int partIndex, final int index) {
                results.add(data);
            }
        });
        // The 7 is the index passed with the part; the test checks only the delivered data, not
        // the indices the callback receives.
        manager.loadPart(sServer.baseUrl() + "/blobs/videos/v1/part0.ts", 7);
        waitFor(() -> !results.isEmpty());
        // The first delivered array must equal the four uploaded bytes.
        assertArrayEquals(part, (byte[]) results.get(0));
    }
}
