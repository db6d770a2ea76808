/*
 * Applies a fixed connect timeout, the environment's read timeout and the environment's extra
 * headers to any ApiRequest it is given.
 */
package tacx.unified.training.api;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.util.functional.Optional;

/**
 * Initializes api requests with common options.
 */
public class ApiRequestInitializer {

    /**
     * TimeUnit converts 10 seconds to 10000 milliseconds, well inside the int range of the cast.
     */
    private static final int CONNECT_TIMEOUT = (int) TimeUnit.SECONDS.toMillis(10L);

    private final EnvironmentManager mEnvironmentManager;

    protected ApiRequestInitializer(EnvironmentManager environmentManager) {
        mEnvironmentManager = environmentManager;
    }

    protected void initialize(ApiRequest request, Optional<String> bearerToken) {
        request.setConnectTimeout(CONNECT_TIMEOUT);
        request.setReadTimeout(mEnvironmentManager.getReadTimeout());

        // The header map comes from the environment and takes the bearer token as input. Each
        // entry becomes one setHeader call.
        for (Map.Entry<String, String> requestHeader : mEnvironmentManager.getAdditionalRequestHeaders(bearerToken).entrySet()) {
            request.setHeader(requestHeader.getKey(), requestHeader.getValue());
        }
    }
}
