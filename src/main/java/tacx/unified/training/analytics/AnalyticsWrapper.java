package tacx.unified.training.analytics;

import java.util.Map;

/**
 * The AnalyticsWrapper hands events and the user id to an analytics library.
 */

public interface AnalyticsWrapper {

    /**
     * userId may be null; AnalyticsManagerImpl forwards it unchanged.
     */
    public void setUserID(String userId);

    /**
     * event is an AnalyticsEvent description; parameters come from ParameterBuilder.
     */
    public void logEvent(String event, Map<String, Object> parameters);
}
