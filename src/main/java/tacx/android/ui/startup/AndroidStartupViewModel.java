/*
 * Drives the startup screen. When the view model starts, it tells DynamicLinkManager that app
 * setup is done, then either follows a pending dynamic link or hands control to the shared
 * StartupViewModel. Both paths navigate through the one StartupNavigation passed in, which
 * SplashActivity also stores in its retained holder.
 */
package tacx.android.ui.startup;

import tacx.unified.training.dynamiclink.DynamicLinkInfo;
import tacx.unified.training.dynamiclink.DynamicLinkManager;
import tacx.unified.training.ui.startup.StartupViewModel;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

public class AndroidStartupViewModel extends BaseNavigationViewModel<StartupNavigation, BaseViewModelObservable>
{

    // ===========================================================
    // Constants
    // ===========================================================

    // ===========================================================
    // Fields
    // ===========================================================

    private final StartupViewModel mStartupViewModel;

    // ===========================================================
    // Constructors
    // ===========================================================

    AndroidStartupViewModel(final StartupNavigation navigation)
    {
        super(navigation);

        // The shared view model receives the same navigation object, so its openRoot and
        // openSsoLoginPage calls land in StartupNavigation.
        this.mStartupViewModel = new StartupViewModel(navigation);
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    protected void onStart()
    {
        super.onStart();

        this.startup();
    }



    // ===========================================================
    // Methods
    // ===========================================================

    private void startup()
    {
        final DynamicLinkManager dynamicLinkManager = DynamicLinkManager.getInstance();
        // Setup is marked complete every time onStart runs, and always before any pending link is
        // queried.
        dynamicLinkManager.appSetupCompleted();

        if (dynamicLinkManager.hasReceivedDynamicLinkRequest())
        {
            // A pending link replaces the normal start entirely: StartupViewModel.start is not
            // called on this path.
            this.launchDynamicLink(dynamicLinkManager);
        }
        else
        {
            this.mStartupViewModel.start();
        }
    }

    private void launchDynamicLink(final DynamicLinkManager dynamicLinkManager)
    {
        final DynamicLinkInfo dynamicLinkInfo = dynamicLinkManager.handleDynamicLinkRequest();
        // If handling yields no link info, nothing navigates from this screen, because the normal
        // start was already skipped.
        if (dynamicLinkInfo != null)
        {
            this.getNavigation().launchDynamicLink(dynamicLinkInfo);
        }
    }

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================
}
