/*
 * Finishes the attached activity when the email view model asks to close, and does nothing while
 * no activity is attached.
 */
package tacx.android.ui.authentication.email;

import tacx.android.core.navigation.BaseNavigation;
import tacx.unified.training.ui.authentication.email.EmailViewModelNavigation;

class AndroidEmailViewModelNavigation extends BaseNavigation implements EmailViewModelNavigation {

    @Override
    public void close() {
        if (activity != null) {
            activity.finish();
        }
    }

}
