package io.swagger.client;

/**
 * Holds the process-wide default ApiClient that API classes use when they are created without one.
 */
public class Configuration {
    private static final ApiClient defaultApiClient = new ApiClient();

    public static ApiClient getDefaultApiClient() {
        return defaultApiClient;
    }
}
