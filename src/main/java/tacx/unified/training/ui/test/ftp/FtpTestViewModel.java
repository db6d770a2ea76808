/*
 * Backs the FTP part of the training test screen. onStart builds a text input item from the
 * profile's threshold power and sends it to the observer. Edits arrive through onFtpValueChanged
 * and go to that item, which calls updateFtp to write the profile in memory and set a modified
 * flag. onStop saves the profile once if the flag is set. onStartTap asks the navigation to open
 * the workout whose id the environment manager gives.
 */
package tacx.unified.training.ui.test.ftp;

import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.TextInputItem;

/**
 * FTP test part of the training test screen: shows and edits the user's current FTP, and opens
 * the FTP test workout. An edited FTP is saved to the profile when the screen stops.
 */
public class FtpTestViewModel extends BaseViewModel<FtpTestViewModelObserver> implements HasNavigation<FtpTestViewModelNavigation> {

    private static final String TITLE_KEY = "training_test_ftp_title";
    private static final String FTP_VALUE_LABEL_KEY = "training_test_ftp_value_label";
    private static final String BUTTON_TITLE_KEY = "training_test_ftp_button_title";

    private final NavigationHolder<FtpTestViewModelNavigation> mNavigationHolder;
    private final ResourceManager mResourceManager;
    private final UserManager mUserManager;
    private final EnvironmentManager mEnvironmentManager;

    /**
     * Null until the first onStart, so onFtpValueChanged ignores input before then; each start
     * rebuilds it from the profile's current value.
     */
    private TextInputItem mFtpSetting;
    /**
     * Set by updateFtp and cleared in onStop, so the profile is saved only after a change and at
     * most once per stop.
     */
    private boolean mIsFtpModified;

    public FtpTestViewModel(final FtpTestViewModelNavigation navigation, final FtpTestViewModelObserver observable) {
        this(navigation, observable, InstanceManager.resourceManager(), TrainingInstanceManager.getInstance().getUserManager(),
                TrainingInstanceManager.getInstance().getEnvironmentManager());
    }

    /**
     * Takes its collaborators directly so a test can pass its own managers; the public constructor
     * fetches the app's resource, user and environment managers.
     */
    FtpTestViewModel(final FtpTestViewModelNavigation navigation, final FtpTestViewModelObserver observable,
                     final ResourceManager resourceManager, final UserManager userManager, final EnvironmentManager environmentManager) {
        super(observable);
        mNavigationHolder = new NavigationHolder<>(navigation);
        mResourceManager = resourceManager;
        mUserManager = userManager;
        mEnvironmentManager = environmentManager;
    }

    @Override
    public FtpTestViewModelNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    public String getTitle() {
        return mResourceManager.getStringByKey(TITLE_KEY);
    }

    public String getFtpValueLabel() {
        return mResourceManager.getStringByKey(FTP_VALUE_LABEL_KEY);
    }

    public String getButtonTitle() {
        return mResourceManager.getStringByKey(BUTTON_TITLE_KEY);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // In-range edits go straight into the profile; errors are shown with the edited text.
        mFtpSetting = new TextInputItem(getFtpValueLabel(), true, mUserManager.getUserProfile().getThresholdPower(),
                this::updateFtp, mResourceManager, UnitInfo.infoForUnitType(UnitType.SETTING_FTP));
        notifyFtpSetting();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mIsFtpModified) {
            // Cleared before saving, so a later stop with no new edits does not save again.
            mIsFtpModified = false;
            mUserManager.saveProfile();
        }
    }

    public void onFtpValueChanged(final String value) {
        // The item is sent to the observer again only when update returns true, so input that
        // update does not report as a change causes no notification.
        if (mFtpSetting != null && mFtpSetting.update(value)) {
            notifyFtpSetting();
        }
    }

    public void onStartTap() {
        // The id is read at tap time, so the navigation gets whatever the environment manager
        // holds at that moment.
        final String workoutId = mEnvironmentManager.getFtpTestUuid();
        notifyNavigation(navigation -> navigation.openFtpWorkout(workoutId));
    }

    private void updateFtp(final double ftp) {
        // Changes only the profile object in memory; it is persisted when onStop calls
        // saveProfile.
        mUserManager.getUserProfile().setThresholdPower(ftp);
        mIsFtpModified = true;
    }

    private void notifyFtpSetting() {
        // The local fixes which item is sent, even if notifyObserver runs the lambda later and a
        // new onStart has replaced the field by then.
        final TextInputItem ftpSetting = mFtpSetting;
        notifyObserver(observable -> observable.onFtpSettingChanged(ftpSetting));
    }
}
