/*
 * Trigger that asks a StoreVersionProvider for the latest released app version when set up. It
 * meets its condition when that version is newer than both the installed version and any dismissed
 * version. The answer comes back through StoreVersionCallbackImpl to handleUpdateVersion, where a
 * non-empty answer replaces mVersion and calls validate. Until then mVersion stays at the zero
 * version.
 */
package tacx.unified.training.notifications.updateappversion;

import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.firmware.Version;
import tacx.unified.settings.SettingsManager;
import tacx.unified.training.notifications.AbstractToastTrigger;
import tacx.unified.training.notifications.ToastTriggerListener;
import tacx.unified.training.util.StoreVersionCallback;
import tacx.unified.training.util.StoreVersionProvider;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.TextUtils;

public class UpdateAppVersionTrigger extends AbstractToastTrigger
{
    private final StoreVersionCallback mStoreVersionCallback;
    /**
     * Installed app version, read once in the constructor from SettingsManager.
     */
    private final Version              mCurrentVersion;
    private final SettingsManager      mSettingsManager;

    /**
     * Latest store version; starts at zero and is changed only by handleUpdateVersion.
     */
    private Version                     mVersion;
    private final StoreVersionProvider  mStoreVersionProvider;

    public UpdateAppVersionTrigger(final SettingsManager settingsManager,
                                   final ThreadManager threadManager,
                                   final StoreVersionProvider storeVersionProvider)
    {
        super(threadManager);

        mVersion = Version.zero(Version.Type.APPLICATION);
        mStoreVersionProvider = storeVersionProvider;
        mStoreVersionCallback = new StoreVersionCallbackImpl(this);
        mCurrentVersion = new Version(settingsManager.getAppVersion(), Version.Type.APPLICATION);
        mSettingsManager = settingsManager;
    }


    @Override
    public boolean isConditionMet()
    {
        final Version zeroVersion = Version.zero(Version.Type.APPLICATION);
        // An empty dismissed value falls back to zero, so then only the comparison with the
        // installed version decides.
        final Version dismissedStoreVersion = !TextUtils.isEmpty(mSettingsManager.getDismissedStoreVersion())
                                              ? new Version(mSettingsManager.getDismissedStoreVersion(), Version.Type.APPLICATION)
                                              : zeroVersion;

        // Both comparisons must be strictly greater. With 3.1.0 installed and 3.2.0 dismissed, a
        // store version of 3.2.0 gives false and 3.3.0 gives true.
        return mVersion.compareTo(mCurrentVersion) > 0 &&
               mVersion.compareTo(dismissedStoreVersion) > 0;
    }

    @Override
    public void setup(ToastTriggerListener listener)
    {
        super.setup(listener);

        // The request starts only after super.setup has been given the listener; its answer may
        // arrive later through mStoreVersionCallback.
        mStoreVersionProvider.retrieveLatest(mStoreVersionCallback);
    }

    /***************************************************************************************************************
     * PRIVATE METHODS
     **************************************************************************************************************/
    private void handleUpdateVersion(final String version)
    {
        // Empty answers are ignored, which leaves the previous mVersion in place and skips
        // validate.
        if (!TextUtils.isEmpty(version))
        {
            this.mVersion = new Version(version, Version.Type.APPLICATION);
            validate();
        }
    }

    /***************************************************************************************************************
     * INNER CLASS(ES)
     **************************************************************************************************************/
    private static class StoreVersionCallbackImpl extends BaseInnerClass<UpdateAppVersionTrigger> implements StoreVersionCallback
    {
        StoreVersionCallbackImpl(UpdateAppVersionTrigger owner)
        {
            super(owner);
        }

        @Override
        public void updateVersion(final String version)
        {
            // Forwards the store answer to the owning trigger via notifyOwner.
            notifyOwner(trigger -> trigger.handleUpdateVersion(version));
        }
    }
}
