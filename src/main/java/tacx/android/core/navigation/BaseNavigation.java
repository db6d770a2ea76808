package tacx.android.core.navigation;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The base of the app's navigations: a view model's request names a screen by tag, and the subclass resolves that
 * tag to an activity, dialog or fragment. A tag a subclass doesn't know resolves to null here.
 */
public abstract class BaseNavigation extends AbstractNavigation {

    /**
     * A navigation without a fragment container: fragment requests are ignored.
     */
    public BaseNavigation() {
        this(0);
    }

    /**
     * @param containerViewId the view that fragments opened by this navigation replace.
     */
    public BaseNavigation(int containerViewId) {
        super(containerViewId);
    }

    /**
     * The activity that screens are opened from, or null while there is none.
     */
    public FragmentActivity getActivity() {
        return activity;
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(String tag) {
        return null;
    }

    @Override
    protected DialogFragment getDialogByTag(String tag) {
        return null;
    }

    @Override
    protected Fragment getFragmentByTag(String tag) {
        return null;
    }
}
