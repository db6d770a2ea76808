/*
 * Forwards the app's user id and analytics events to Firebase Analytics, looking up the instance
 * on each call. Before an event is logged, its parameter map is turned into a Bundle by value
 * type.
 */
package tacx.android.core.unified.impl;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.Map;

import tacx.unified.training.analytics.AnalyticsWrapper;

/**
 * Sends the app's analytics events to Firebase Analytics. Without an initialized Firebase app nothing is sent.
 */
@Singleton
public class AndroidAnalyticsWrapper implements AnalyticsWrapper {

    private final Context mContext;

    @Inject
    public AndroidAnalyticsWrapper(Context context) {
        mContext = context;
    }

    @Override
    public void setUserID(String userId) {
        final FirebaseAnalytics analytics = getAnalytics();
        if (analytics != null) {
            analytics.setUserId(userId);
        }
    }

    @Override
    public void logEvent(String event, Map<String, Object> parameters) {
        final FirebaseAnalytics analytics = getAnalytics();
        if (analytics == null) {
            return;
        }
        final Bundle bundle = new Bundle();
        if (parameters != null) {
            for (Map.Entry<String, Object> parameter : parameters.entrySet()) {
                final Object value = parameter.getValue();
                // Longs and integers go in as long values, so 42 becomes 42L. Other numbers, such
                // as Float 1.5f, go in as doubles, and any other non-null value goes in as its
                // toString text. Null values are skipped.
                if (value instanceof Long || value instanceof Integer) {
                    bundle.putLong(parameter.getKey(), ((Number) value).longValue());
                } else if (value instanceof Number) {
                    bundle.putDouble(parameter.getKey(), ((Number) value).doubleValue());
                } else if (value != null) {
                    bundle.putString(parameter.getKey(), value.toString());
                }
            }
        }
        analytics.logEvent(event, bundle);
    }

    /**
     * Returns null while no Firebase app is initialized for this context, so setUserID and
     * logEvent then do nothing and FirebaseAnalytics.getInstance is not called.
     */
    private FirebaseAnalytics getAnalytics() {
        return FirebaseApp.getApps(mContext).isEmpty() ? null : FirebaseAnalytics.getInstance(mContext);
    }
}
