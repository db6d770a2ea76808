/*
 * Keeps the AndroidLogoutHandler that was created with the dynamic link view model. Whenever the
 * retained model is attached to an activity, it points the handler at that activity after the base
 * class has handled the change.
 */
package tacx.android.ui.dynamiclink;

import androidx.fragment.app.FragmentActivity;

import tacx.android.ui.base.RetainedViewModel;
import tacx.android.user.AndroidLogoutHandler;
import tacx.unified.training.ui.dynamiclink.DynamicLinkViewModel;

/**
 * RetainedViewModel used for persisting injection of AndroidLogoutHandler
 */
public class DynamicLinkActivityRetainedViewModel extends RetainedViewModel<DynamicLinkViewModel> {

    private AndroidLogoutHandler mLogoutHandler;

    @Override
    protected void onActivityChange(FragmentActivity activity) {
        super.onActivityChange(activity);

        // The handler is only known after setLogoutHandler has been called; before that, the
        // change is skipped.
        if (mLogoutHandler != null) {
            mLogoutHandler.setActivity(activity);
        }
    }

    void setLogoutHandler(AndroidLogoutHandler logoutHandler) {
        this.mLogoutHandler = logoutHandler;
    }
}
