/*
 * Routes navigation requests, each given as a tag plus a Type, to helper objects bound to the
 * current FragmentActivity. setActivity must run before open or close can do anything. It builds
 * the activity, chrome tab and dialog helpers, and the fragment helper only when a nonzero
 * container id was given; passing null drops every helper. Subclasses turn tags into concrete
 * activity classes, dialogs and fragments through the three abstract lookups, which the helpers
 * call back into. Opens are ignored while no activity is set or while it is finishing.
 */
package tacx.android.core.navigation;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import javax.annotation.Nullable;

import tacx.android.core.chrometab.utilities.WebViewFragment;

@SuppressWarnings("WeakerAccess")
public abstract class AbstractNavigation {

    /**
     * A value of zero means this navigation has no fragment container, so FRAGMENT and
     * WEBVIEW_FRAGMENT requests are silently dropped.
     */
    private final int mContainerViewId;

    private ChromeTabNavigation mChromeNavigation;

    private FragmentNavigation mFragmentNavigation;

    private ActivityNavigation mActivityNavigation;

    private DialogNavigation mDialogNavigation;

    protected FragmentActivity activity;

    public enum Type {
        ACTIVITY,
        CHROME_TAB,
        DIALOG,
        FRAGMENT,
        WEBVIEW_FRAGMENT
    }

    AbstractNavigation(int containerViewId) {
        mContainerViewId = containerViewId;
    }

    public void setActivity(@Nullable FragmentActivity activity) {
        this.activity = activity;

        if (activity != null) {
            mActivityNavigation = new ActivityNavigation(this, activity);
            mChromeNavigation = new ChromeTabNavigation(activity);

            FragmentManager fragmentManager = activity.getSupportFragmentManager();

            mDialogNavigation = new DialogNavigation(this, fragmentManager);

            // Without a container id there is nowhere to place fragments, so the fragment helper
            // stays null and the null checks in open and close skip it.
            if (mContainerViewId != 0) {
                mFragmentNavigation = new FragmentNavigation(this, mContainerViewId, fragmentManager);
            } else {
                mFragmentNavigation = null;
            }
        } else {
            mActivityNavigation = null;
            mChromeNavigation = null;
            mDialogNavigation = null;
            mFragmentNavigation = null;
        }
    }

    protected abstract Class<? extends Activity> getActivityByTag(String tag);

    protected abstract DialogFragment getDialogByTag(String tag);

    protected abstract Fragment getFragmentByTag(String tag);

    /**
     * Only FRAGMENT closes are acted on; activities, dialogs and chrome tabs are left to close
     * themselves.
     */
    protected void close(String tag, Type type) {
        switch (type) {
            case FRAGMENT:
                if (mFragmentNavigation != null) {
                    mFragmentNavigation.close(tag);
                }
                break;
            default:
                break;
        }
    }

    protected void open(String tag, Type type) {
        // Callers without options get an empty built options object instead of null, so helpers
        // can read extras from it.
        open(tag, type, new NavigationOptions.Builder().build());
    }

    protected void open(String tag, Type type, NavigationOptions navigationOptions) {
        if (activity != null) {
            // Skipping a finishing activity avoids starting transactions or dialogs on a host that
            // is being torn down.
            if (!activity.isFinishing()) {
                switch (type) {
                    case FRAGMENT:
                        if (mFragmentNavigation != null) {
                            mFragmentNavigation.open(tag, navigationOptions);
                        }
                        break;
                    case ACTIVITY:
                        if (mActivityNavigation != null) {
                            mActivityNavigation.open(tag, navigationOptions);
                        }
                        break;
                    case CHROME_TAB:
                        if (mChromeNavigation != null) {
                            // The tag plays no part here; everything the chrome tab needs comes
                            // from the options.
                            mChromeNavigation.open(navigationOptions);
                        }
                        break;
                    case DIALOG:
                        if (mDialogNavigation != null) {
                            mDialogNavigation.open(tag, navigationOptions);
                        }
                        break;
                    case WEBVIEW_FRAGMENT:
                        if (mFragmentNavigation != null) {
                            // A fresh WebViewFragment is used instead of the subclass lookup, and
                            // the tag serves only as its fragment-manager tag.
                            mFragmentNavigation.open(tag, new WebViewFragment(), navigationOptions);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
