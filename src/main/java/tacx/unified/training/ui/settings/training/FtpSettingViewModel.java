/*
 * Fills in the FTP-specific parts of the user-profile text setting: its unit type, how the value
 * is read from a profile, and the label resource key. The base view model decides when these are
 * called.
 */
package tacx.unified.training.ui.settings.training;

import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.user.UserManager;

/**
 * Provides functionality that implements the control over the FTP setting
 */
public class FtpSettingViewModel extends UserProfileTextSettingViewModel {
    private static final String LABEL_RES_ID = "pref_ftp_title";

    /**
     * Default constructor
     *
     * @param observer The view model observer
     */
    public FtpSettingViewModel(UserProfileTextSettingViewModelObserver observer) {
        this(observer, InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().getUserManager());
    }

    /**
     * Package-private so the resource and user managers can be passed in directly instead of taken
     * from the global instances.
     */
    FtpSettingViewModel(UserProfileTextSettingViewModelObserver observer, ResourceManager resourceManager,
                        UserManager userManager) {
        super(observer, resourceManager, userManager);
    }

    @Override
    UnitType getUnitType() {
        return UnitType.SETTING_FTP;
    }

    @Override
    double getValue(UserProfile userProfile) {
        // Reads the profile's threshold power.
        return userProfile.getThresholdPower();
    }

    @Override
    String getLabelResId() {
        return LABEL_RES_ID;
    }
}
