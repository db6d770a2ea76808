/*
 * Keeps the logout dialog's handler pointed at the current activity. It passes each activity
 * change on to the handler and detaches it on destroy.
 */
package tacx.android.ui.settings.logout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import tacx.android.ui.base.RetainedViewModel;
import tacx.android.user.AndroidLogoutHandler;
import tacx.unified.training.ui.settings.logout.LogoutConfirmationViewModel;

public class LogoutConfirmationRetainedViewModel extends RetainedViewModel<LogoutConfirmationViewModel>
{
    private AndroidLogoutHandler mLogoutHandler;

    @Override
    protected void onActivityChange(@Nullable FragmentActivity activity)
    {
        super.onActivityChange(activity);

        // The handler arrives through a setter after construction, so it may still be null when an
        // activity change comes in.
        if (mLogoutHandler != null)
        {
            mLogoutHandler.setActivity(activity);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if (mLogoutHandler != null)
        {
            // Clears the handler's activity reference once the retained model is destroyed.
            mLogoutHandler.setActivity(null);
        }
    }

    void setLogoutHandler(AndroidLogoutHandler logoutHandler)
    {
        mLogoutHandler = logoutHandler;
    }
}
