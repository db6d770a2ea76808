package tacx.unified.training.analytics;

import java.util.Map;

/**
 * Fallback AnalyticsWrapper whose methods have empty bodies, so anything sent to it is discarded.
 */
public class DefaultAnalyticsWrapper implements AnalyticsWrapper{
    @Override
    public void setUserID(String userId) {

    }

    @Override
    public void logEvent(String event, Map<String, Object> parameters) {

    }
}
