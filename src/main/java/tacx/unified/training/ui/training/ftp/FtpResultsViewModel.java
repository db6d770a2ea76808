/*
 * Shows a dialog offering to adopt a newly measured FTP value, with a message built from a
 * resource format and the formatted new value. Skip only closes the dialog. Update first writes
 * the new value as the user profile's threshold power and saves it. Both buttons end in
 * discardAndCallback, which discards the dialog and reports the activity UUID to the callback, so
 * the caller hears about every close made through these buttons.
 */
package tacx.unified.training.ui.training.ftp;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseDialogNavigation;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;
import tacx.unified.util.functional.Optional;

public class FtpResultsViewModel extends BaseDialogViewModel<BaseDialogNavigation, DialogViewModelObservable> {
    private static final String TITLE = "ftp_results_screen_title";
    private static final String MESSAGE_FORMAT = "ftp_results_description";

    private static final String BUTTON_TITLE_SKIP = "ftp_results_skip";
    private static final String BUTTON_TITLE_UPDATE = "ftp_results_update_value";

    private static final String CURRENT_FTP_VALUE_KEY = "current_ftp_value";

    /**
     * Display info for the FTP setting unit, used to format the value shown in the message.
     */
    private final UnitInfo mFtpUnitInfo;
    private final double mOldFtpValue;
    private final double mNewFtpValue;
    private final String mActivityUuid;

    private final UserManager mUserManager;
    private final Callback mCallback;

    /**
     * Convenience constructor that takes the resource manager and user manager from the shared
     * instance managers; the other constructor accepts them directly.
     */
    public FtpResultsViewModel(@Nonnull BaseDialogNavigation navigation,
                               @Nonnull DialogViewModelObservable observable,
                               double oldFtpValue,
                               double newFtpValue,
                               @Nonnull String activityUuid,
                               @Nonnull Callback callback) {
        this(navigation,
                observable,
                InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().getUserManager(),
                oldFtpValue,
                newFtpValue,
                activityUuid,
                callback);
    }

    public FtpResultsViewModel(@Nonnull BaseDialogNavigation navigation,
                               @Nonnull DialogViewModelObservable observable,
                               @Nonnull ResourceManager resourceManager,
                               @Nonnull UserManager userManager,
                               double oldFtpValue,
                               double newFtpValue,
                               @Nonnull String activityUuid,
                               @Nonnull Callback callback) {
        super(navigation, observable, resourceManager);
        mUserManager = userManager;
        mOldFtpValue = oldFtpValue;
        mNewFtpValue = newFtpValue;
        mActivityUuid = activityUuid;
        mCallback = callback;

        // Must be set before setupDialogMessage, which formats the new value with it.
        mFtpUnitInfo = UnitInfo.infoForUnitType(UnitType.SETTING_FTP);

        setDialogTitleResource(TITLE);
        setupDialogMessage();

        List<ButtonSpec> buttonSpecList = generateButtonSpecList();
        setButtonSpecList(buttonSpecList);
    }

    private void setupDialogMessage() {
        String stringByKey = mResourceManager.getStringByKey(MESSAGE_FORMAT);
        // Fills the current_ftp_value placeholder of the localised format with the new FTP value
        // in its extended display form.
        String message = mResourceManager.getPhrase(stringByKey,
                CURRENT_FTP_VALUE_KEY, mFtpUnitInfo.displayExtendedValue(mNewFtpValue));

        setDialogMessage(message);
    }

    /**
     * Builds the skip and update buttons in that order; each action holds this view model as its
     * owner and does nothing if the owner is gone.
     */
    private List<ButtonSpec> generateButtonSpecList() {
        List<ButtonSpec> buttonList = new ArrayList<>();
        buttonList.add(
                new ButtonSpec(new CancelButtonAction(this),
                        BUTTON_TITLE_SKIP,
                        ButtonType.POSITIVE_DISCARD,
                        true,
                        mResourceManager));

        buttonList.add(
                new ButtonSpec(new UpdateButtonAction(this),
                        BUTTON_TITLE_UPDATE,
                        ButtonType.POSITIVE_CONFIRM,
                        true,
                        mResourceManager));
        return buttonList;
    }

    private void handleUpdateButtonPressed() {
        UserProfile userProfile = mUserManager.getUserProfile();
        // Without a profile nothing is saved, but the dialog is still discarded and the callback
        // still runs.
        if (userProfile != null) {
            userProfile.setThresholdPower(mNewFtpValue);
            mUserManager.saveProfile();
        }

        discardAndCallback();
    }

    /**
     * Shared end point of both buttons: the dialog is discarded first, then the callback receives
     * the activity UUID given at construction.
     */
    private void discardAndCallback() {
        discard();
        mCallback.ftpResultsClosed(mActivityUuid);
    }

    private static class CancelButtonAction extends ButtonAction<FtpResultsViewModel> {
        CancelButtonAction(FtpResultsViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            // getOwner may return null; the press is then ignored and no callback is made.
            Optional.ofNullable(getOwner()).ifPresent(FtpResultsViewModel::discardAndCallback);
        }
    }

    private static class UpdateButtonAction extends ButtonAction<FtpResultsViewModel> {
        UpdateButtonAction(FtpResultsViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            Optional.ofNullable(getOwner()).ifPresent(FtpResultsViewModel::handleUpdateButtonPressed);
        }
    }

    /**
     * Implemented by the caller to learn that the results dialog closed, with the UUID of the
     * activity whose FTP result was shown.
     */
    public interface Callback {
        void ftpResultsClosed(String activityUuid);
    }
}
