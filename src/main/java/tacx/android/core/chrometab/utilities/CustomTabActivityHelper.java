package tacx.android.core.chrometab.utilities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.List;

/**
 * Keeps the connection to the browser's custom tabs service of an activity, and opens a page in a custom tab, or
 * through the fallback where no browser offers custom tabs.
 */
public class CustomTabActivityHelper {

    // ===========================================================
    // Fields
    // ===========================================================

    @Nullable
    private CustomTabsClient mClient;

    @Nullable
    private CustomTabsSession mCustomTabsSession;

    @Nullable
    private CustomTabsServiceConnection mConnection;

    @Nullable
    private ConnectionCallback mConnectionCallback;

    // ===========================================================
    // Methods
    // ===========================================================

    /**
     * Opens the uri in a custom tab of the browser that offers them, else hands it to the fallback.
     */
    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri,
            @Nullable CustomTabFallback fallback) {
        final String packageName = getCustomTabsPackage(activity);
        if (packageName == null) {
            if (fallback != null) {
                fallback.openUri(activity, uri);
            }
        } else {
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }

    @Nullable
    private static String getCustomTabsPackage(Context context) {
        final List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
                new android.content.Intent(androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION), 0);
        return services == null || services.isEmpty() ? null : services.get(0).serviceInfo.packageName;
    }

    public void setConnectionCallback(@Nullable ConnectionCallback connectionCallback) {
        mConnectionCallback = connectionCallback;
    }

    /**
     * Binds the activity to the custom tabs service, where a browser offers one and no binding is held.
     */
    public void bindCustomTabsService(@NonNull Activity activity) {
        if (mClient != null || mConnection != null) {
            return;
        }
        final String packageName = getCustomTabsPackage(activity);
        if (packageName == null) {
            return;
        }
        mConnection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(@NonNull ComponentName name, @NonNull CustomTabsClient client) {
                mClient = client;
                mClient.warmup(0L);
                if (mConnectionCallback != null) {
                    mConnectionCallback.onCustomTabsConnected();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                mClient = null;
                mCustomTabsSession = null;
                if (mConnectionCallback != null) {
                    mConnectionCallback.onCustomTabsDisconnected();
                }
            }
        };
        if (!CustomTabsClient.bindCustomTabsService(activity, packageName, mConnection)) {
            mConnection = null;
        }
    }

    public void unbindCustomTabsService(@NonNull Activity activity) {
        if (mConnection == null) {
            return;
        }
        activity.unbindService(mConnection);
        mClient = null;
        mCustomTabsSession = null;
        mConnection = null;
    }

    /**
     * Tells the browser that the uri will likely be opened; false while no service is connected.
     */
    public boolean mayLaunchUrl(Uri uri, Bundle extras, @Nullable List<Bundle> otherLikelyBundles) {
        if (mClient == null) {
            return false;
        }
        if (mCustomTabsSession == null) {
            mCustomTabsSession = mClient.newSession(null);
        }
        return mCustomTabsSession != null && mCustomTabsSession.mayLaunchUrl(uri, extras, otherLikelyBundles);
    }

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

    /**
     * Told when the custom tabs service connects and disconnects.
     */
    public interface ConnectionCallback {

        void onCustomTabsConnected();

        void onCustomTabsDisconnected();
    }

    /**
     * Opens the page where no browser offers custom tabs.
     */
    public interface CustomTabFallback {

        void openUri(Activity activity, Uri uri);
    }
}
