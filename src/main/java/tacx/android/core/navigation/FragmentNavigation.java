/*
 * Places fragments into one container view, keyed by tag in the fragment manager. open does
 * nothing when a fragment with that tag is already present. A replacement is posted to the UI
 * handler and so runs later on that looper, while close removes the fragment synchronously.
 * Animations default to fade in and fade out. A FragmentTransactionAnimations stored in the extras
 * under its TAG overrides them and is removed before the bundle becomes the fragment's arguments.
 */
package tacx.android.core.navigation;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess")
class FragmentNavigation {

    @NonNull
    private final AbstractNavigation mAbstractNavigation;

    private final Handler mUiHandler;

    private final int mContainerViewId;

    @NonNull
    private final FragmentManager mFragmentManager;

    FragmentNavigation(@NonNull AbstractNavigation abstractNavigation,
                       @IdRes int containerViewId,
                       @NonNull FragmentManager fragmentManager) {
        mAbstractNavigation = abstractNavigation;
        mContainerViewId = containerViewId;
        mFragmentManager = fragmentManager;

        // The no-argument Handler binds to the looper of the thread that constructs this object.
        mUiHandler = new Handler();
    }

    void open(String tag, NavigationOptions navigationOptions) {
        // The presence check reads the fragment manager now, while the fragment is added only when
        // the posted task runs.
        if (!contains(tag)) {
            Fragment fragment = mAbstractNavigation.getFragmentByTag(tag);

            replace(tag, fragment, navigationOptions);
        }
    }

    void open(String tag, Fragment fragment, NavigationOptions navigationOptions) {
        if (!contains(tag)) {
            replace(tag, fragment, navigationOptions);
        }
    }

    void close(String tag) {
        if (contains(tag)) {
            remove(tag);
        }
    }

    private boolean contains(String tag) {
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);

        return fragment != null;
    }

    private void remove(String tag) {

        Fragment fragment = mFragmentManager.findFragmentByTag(tag);

        if (fragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();

            FragmentTransactionAnimations tAnim = new FragmentTransactionAnimations();

            transaction.setCustomAnimations(tAnim.enter, tAnim.exit);

            transaction.remove(fragment);
            // The commit runs synchronously, and allowing state loss lets it proceed even after
            // the activity has saved its state.
            transaction.commitNowAllowingStateLoss();
        }
    }

    private void replace(String tag, @Nullable Fragment fragment, NavigationOptions options) {
        mUiHandler.post(() -> replaceImpl(tag, fragment, options));
    }

    private void replaceImpl(String tag, @Nullable Fragment fragment, NavigationOptions options) {
        if (fragment != null) {
            FragmentTransactionAnimations tAnim = new FragmentTransactionAnimations();

            // The extras may be null, in which case the fragment receives null arguments and the
            // default animations are used.
            Bundle args = options.getExtras();

            if ((args != null) && (args.containsKey(FragmentTransactionAnimations.TAG))) {

                Serializable animation = args.getSerializable(FragmentTransactionAnimations.TAG);

                // Removing the entry after it is read keeps the animation object out of the
                // arguments the fragment sees.
                if ((animation != null) && (animation instanceof FragmentTransactionAnimations)) {
                    tAnim = (FragmentTransactionAnimations) animation;
                    args.remove(FragmentTransactionAnimations.TAG);
                }
            }

            fragment.setArguments(args);

            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setCustomAnimations(tAnim.enter, tAnim.exit);
            transaction.replace(mContainerViewId, fragment, tag);
            transaction.commitNowAllowingStateLoss();

            // Once the commit has finished, insets are requested again on the container so the
            // newly attached fragment views receive window insets.
            View view = mAbstractNavigation.activity.findViewById(mContainerViewId);
            ViewCompat.requestApplyInsets(view);
        }
    }
}
