/*
 * Trigger whose condition holds when the operating system version read from SettingsManager is
 * below a fixed minimum chosen by platform. Nothing in it reacts to later changes, so it evaluates
 * itself once, when setup receives a listener.
 */
package tacx.unified.training.notifications.outdatedos;

import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.firmware.Version;
import tacx.unified.settings.SettingsManager;
import tacx.unified.settings.UserInterfaceIdiom;
import tacx.unified.training.notifications.AbstractToastTrigger;
import tacx.unified.training.notifications.ToastTriggerListener;

public class OutdatedOsToastTrigger extends AbstractToastTrigger
{
    static final Version MIN_ANDROID_VERSION = new Version(23, 0, 0, Version.Type.UNKNOWN);
    static final Version MIN_IOS_VERSION     = new Version(13, 0, 0, Version.Type.UNKNOWN);
    static final Version MIN_CATALYST_VERSION     = new Version(10, 15, 0, Version.Type.UNKNOWN);

    private final boolean               mIsIos;
    private final SettingsManager       mSettingsManager;

    public OutdatedOsToastTrigger(final boolean isIos,
                                  final SettingsManager settingsManager,
                                  final ThreadManager threadManager)
    {
        super(threadManager);

        mIsIos = isIos;
        mSettingsManager = settingsManager;
    }

    @Override
    public boolean isConditionMet()
    {
        return isOSOutdated();
    }

    private boolean isOSOutdated()
    {
        // An iOS build with the DESKTOP idiom is checked against MIN_CATALYST_VERSION, any other
        // iOS idiom against MIN_IOS_VERSION, and every non-iOS build against MIN_ANDROID_VERSION.
        // For example, an iOS phone on 12.4.0 sorts below 13.0.0, so the condition holds, while
        // 13.0.0 itself gives false.
        if (mIsIos)
        {
            if (mSettingsManager.getUserInterfaceIdiom() == UserInterfaceIdiom.DESKTOP)
            {
                return mSettingsManager.getOsVersion().compareTo(MIN_CATALYST_VERSION) < 0;
            }
            else
            {
                return mSettingsManager.getOsVersion().compareTo(MIN_IOS_VERSION) < 0;
            }
        }
        else
        {
            return mSettingsManager.getOsVersion().compareTo(MIN_ANDROID_VERSION) < 0;
        }
    }

    @Override
    public void setup(ToastTriggerListener listener)
    {
        super.setup(listener);

        // Runs right after super.setup, so the condition is checked as soon as there is a
        // listener; nothing else in this class calls validate.
        validate();
    }
}
