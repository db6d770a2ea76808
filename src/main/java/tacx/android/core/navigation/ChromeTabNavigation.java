package tacx.android.core.navigation;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import tacx.android.core.chrometab.ChromeTabImpl;

/**
 * Opens the URL that the options carry (see {@link ChromeTabImpl#generateNavigationOptions}) in a custom tab, or in
 * the app's web view where no browser offers custom tabs.
 */
@SuppressWarnings("WeakerAccess")
class ChromeTabNavigation {

    @NonNull
    private final FragmentActivity mActivity;

    ChromeTabNavigation(@NonNull FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Options without a URL open nothing.
     */
    void open(NavigationOptions navigationOptions) {
        if (navigationOptions == null) {
            return;
        }
        final String url = ChromeTabImpl.extractUrl(navigationOptions.getExtras());
        if (url == null) {
            return;
        }
        final boolean preRender = ChromeTabImpl.extractPreRender(navigationOptions.getExtras());
        new ChromeTabImpl(mActivity, preRender, url).openChromeTab();
    }
}
