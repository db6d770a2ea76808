/*
 * Shows a dialog that the owning navigation looks up by tag, on the activity's fragment manager,
 * using the same tag so the manager can find it later.
 */
package tacx.android.core.navigation;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

@SuppressWarnings("WeakerAccess")
class DialogNavigation {

    @NonNull
    private final FragmentManager mFragmentManager;

    @NonNull
    private final AbstractNavigation mAbstractNavigation;

    DialogNavigation(@NonNull AbstractNavigation abstractNavigation,
                     @NonNull FragmentManager fragmentManager) {

        mAbstractNavigation = abstractNavigation;
        mFragmentManager = fragmentManager;
    }

    void open(String dialogTag, NavigationOptions navigationOptions) {
        DialogFragment dialogFragment = mAbstractNavigation.getDialogByTag(dialogTag);

        // With null options the dialog's existing arguments are left untouched.
        if (navigationOptions != null) {
            dialogFragment.setArguments(navigationOptions.getExtras());
        }
        dialogFragment.show(mFragmentManager, dialogTag);
    }
}
