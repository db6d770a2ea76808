/*
 * Opens a URL in a Custom Tab tied to one activity and can warm the page up in advance. The
 * constructor builds the close icon, creates a CustomTabActivityHelper with this object as its
 * connection callback, registers for application-wide activity lifecycle events and binds the
 * Custom Tabs service at once. After that the binding follows the owning activity: it is bound
 * again on start and released on stop, and the lifecycle registration is removed when the activity
 * is destroyed. Once connected, the page is pre-rendered if requested, and openChromeTab builds
 * the styled intent and hands the helper a WebViewFallback.
 */
package tacx.android.core.chrometab;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import tacx.android.R;
import tacx.android.core.chrometab.utilities.CustomTabActivityHelper;
import tacx.android.core.chrometab.utilities.WebViewFallback;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.core.util.BitmapUtils;

public class ChromeTabImpl implements ChromeTab, Application.ActivityLifecycleCallbacks, CustomTabActivityHelper.ConnectionCallback {

    public static final String TAG = "CHROME_TAB";

    private static final String KEY_PRE_RENDER = "PRE_RENDER";
    private static final String KEY_URL = "URL";

    private final Bitmap mCloseButton;

    private final Activity mActivity;
    private final CustomTabActivityHelper mCustomTabActivityHelper;
    private final Uri mUri;
    private final boolean mIsPreRenderingRequired;

    /**
     * extractPreRender and extractUrl read back what generateNavigationOptions writes; a missing
     * pre-render key reads as false and a missing URL as null.
     */
    public static boolean extractPreRender(Bundle extras) {
        return extras.getBoolean(KEY_PRE_RENDER);
    }

    public static String extractUrl(Bundle extras) {
        return extras.getString(KEY_URL);
    }

    /**
     * Packs both values into NavigationOptions extras so the destination can read them with the
     * two extract methods, as WebViewFragment does for the URL.
     */
    public static NavigationOptions generateNavigationOptions(boolean preRender, String url) {
        final Bundle extras = new Bundle();
        extras.putBoolean(KEY_PRE_RENDER, preRender);
        extras.putString(KEY_URL, url);

        return new NavigationOptions.Builder()
                .extras(extras)
                .build();
    }

    public ChromeTabImpl(Activity activity, String url) {
        this(activity, false, url);
    }

    public ChromeTabImpl(Activity activity, boolean isPreRenderingRequired, String url) {

        Drawable dr = ContextCompat.getDrawable(activity, R.drawable.ic_chevron_left_24dp);
        // Below Lollipop the drawable is wrapped and mutated so the bitmap conversion works on its
        // own copy instead of the shared drawable state.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            dr = DrawableCompat.wrap(dr).mutate();
        }
        mCloseButton = BitmapUtils.fromVectorDrawable(dr);

        mActivity = activity;
        mCustomTabActivityHelper = new CustomTabActivityHelper();
        mCustomTabActivityHelper.setConnectionCallback(this);
        mIsPreRenderingRequired = isPreRenderingRequired;
        mUri = Uri.parse(url);

        // Callbacks arrive for every activity in the application, which is why each handler below
        // compares the activity with mActivity.
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        // Binding here, not only in onActivityStarted, lets the connection and any pre-render
        // begin before the activity's next start.
        bindCustomTabsService();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Unused
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Unused
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Unused
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Unused
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Unregistering stops events once the owning activity is gone; the service binding was
        // already released in onActivityStopped, which comes before destruction.
        if (activity.equals(mActivity)) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (activity.equals(mActivity)) {
            bindCustomTabsService();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (activity.equals(mActivity)) {
            unBindCustomTabsService();
        }
    }

    @Override
    public final void onCustomTabsConnected() {
        if (mIsPreRenderingRequired) {
            // Bundle.EMPTY and the null list mean the hint carries no extra parameters and no
            // other likely URLs.
            mCustomTabActivityHelper.mayLaunchUrl(mUri, Bundle.EMPTY, null);
        }
    }

    @Override
    public final void onCustomTabsDisconnected() {
        // Unused
    }

    @Override
    public void openChromeTab() {

        final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setCloseButtonIcon(mCloseButton);
        builder.setShowTitle(true);
        // The toolbar colour is resolved from the activity's resources each time a tab opens.
        builder.setToolbarColor(ContextCompat.getColor(mActivity, R.color.tacx_grey));

        mCustomTabActivityHelper.openCustomTab(mActivity, builder.build(), mUri, new WebViewFallback());
    }

    private void bindCustomTabsService() {
        mCustomTabActivityHelper.bindCustomTabsService(mActivity);
    }

    private void unBindCustomTabsService() {
        mCustomTabActivityHelper.unbindCustomTabsService(mActivity);
    }

}
