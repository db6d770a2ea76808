/*
 * Checks that the Catalog, Quota and File endpoint clients, built with a local root URL, produce
 * the expected request URLs for several calls. Only the URLs are built; no request is sent.
 */
package com.appspot.tacx_cloud;

import static org.junit.Assert.assertEquals;

import com.appspot.tacx_cloud.catalog.Catalog;
import com.appspot.tacx_cloud.file.File;
import com.appspot.tacx_cloud.quota.Quota;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;

import org.junit.Test;

/** The request URLs of the Cloud Endpoints clients: root URL, service path, path parameters and query. */
public class EndpointRequestUrlTest {
    /**
     * Local development root; every expected URL starts with it, so a client that ignored
     * setRootUrl would fail.
     */
    private static final String ROOT = "http://localhost:8080/_ah/api/";

    @Test
    public void requestsResolveAgainstTheConfiguredRootUrl() throws Exception {
        Catalog catalog = new Catalog.Builder(new NetHttpTransport(), new JacksonFactory(), null).setRootUrl(ROOT).build();
        assertEquals(ROOT + "catalog/v1/workout", catalog.getByID("workout").buildHttpRequestUrl().build());

        Quota quota = new Quota.Builder(new NetHttpTransport(), new JacksonFactory(), null).setRootUrl(ROOT).build();
        // The space in the device id d 1 must appear percent-encoded as %20 in the path.
        assertEquals(ROOT + "quota/v1/device/d%201/training/42/video/vendor/start",
            quota.startVideo("d 1", "42", "vendor").buildHttpRequestUrl().build());

        File file = new File.Builder(new NetHttpTransport(), new JacksonFactory(), null).setRootUrl(ROOT).build();
        File.Download download = file.download("d1", "u1");
        download.setProtobufType("Course");
        // A query parameter set on the request after it is created still appears in the URL, as
        // protobufType=Course.
        assertEquals(ROOT + "file/v1/device/d1/u1/download?protobufType=Course", download.buildHttpRequestUrl().build());
        // A boolean path parameter is written as the text true.
        assertEquals(ROOT + "file/v1/u1/favorite/true", file.favorite("u1", true).buildHttpRequestUrl().build());
    }
}
