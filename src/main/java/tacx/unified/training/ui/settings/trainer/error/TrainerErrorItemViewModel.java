/*
 * Builds the display model for one trainer device error. The constructor composes the title, the
 * subtitle and the help-button visibility from the DeviceError once, so the getters return fixed
 * values. The title is the level name plus either the error code or "byte.bit", followed by an
 * optional description. The subtitle is a red stop-training line for critical errors, then any
 * resolution steps. The support button runs SupportButtonAction, which calls back into
 * onErrorLinkClicked so the navigation can open the error's support page.
 */
package tacx.unified.training.ui.settings.trainer.error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.data.device.DeviceError;
import tacx.unified.data.device.DeviceErrorLevel;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.ButtonSpec;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ViewModel;

/**
 * ViewModel for the error message for the Trainer.
 */
public class TrainerErrorItemViewModel extends ViewModel implements HasNavigation<TrainerErrorDashboardNavigation> {

    /**
     * These ids are handed on unchanged to SpannableString or ButtonSpec. Only
     * GET_HELP_BUTTON_TITLE and STOP_TRAINING are resolved to text, through the ResourceManager.
     */
    private static final String TEXT_COLOR_ID = "white_100";
    private static final String CRITICAL_WARNING_TITLE_COLOR_ID = "tacx_red";
    private static final String GET_HELP_BUTTON_TITLE_COLOR_ID = "tacx_blue";
    private static final String CRITICAL_ERROR_ICON_RES_ID = "ic_error_alert";
    private static final String WARNING_ERROR_ICON_RES_ID = "ic_error_warning";
    private static final String GET_HELP_BUTTON_TITLE = "error_dashboard_support_details_get_help";
    private static final String GET_HELP_BUTTON_BG_ID = "bg_modern_dialog_button_white";
    private static final String STOP_TRAINING = "error_dashboard_stop_training";

    /**
     * Joins byte and bit when no error code is present. For example, byte 3 and bit 5 give "3.5".
     */
    private static final String BYTE_BIT_SEPRATOR = ".";

    private final SpannableString mTitle = new SpannableString();
    private final SpannableString mSubtitle = new SpannableString();

    private final NavigationHolder<TrainerErrorDashboardNavigation> mNavigationHolder;
    private final DeviceError mDeviceError;
    private final ResourceManager mResourceManager;
    private final ButtonSpec mSupportButtonSpec;

    private boolean mIsHelpButtonVisible;

    /**
     * Public constructor.
     *
     * @param navigation Navigation interface.
     * @param deviceError     Model to be represented.
     * @param resourceManager Resource manager.
     */
    public TrainerErrorItemViewModel(@Nullable final TrainerErrorDashboardNavigation navigation, @Nonnull final DeviceError deviceError, @Nonnull final ResourceManager resourceManager) {
        mNavigationHolder = new NavigationHolder<>(navigation);
        mDeviceError = deviceError;
        mResourceManager = resourceManager;
        // The setup calls must follow the field assignments, because each one reads mDeviceError
        // and createSupportButtonSpec also reads mResourceManager.
        setupTitle();
        setupSubtitle();
        setupHelpButton();
        mSupportButtonSpec = createSupportButtonSpec();
    }

    @Nullable
    @Override
    public TrainerErrorDashboardNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    @Nonnull
    public SpannableString getTitle() {
        return mTitle;
    }

    @Nonnull
    public SpannableString getSubtitle() {
        return mSubtitle;
    }

    @Nonnull
    public ButtonSpec getSupportButtonSpec() {
        return mSupportButtonSpec;
    }

    public boolean isHelpButtonVisible() {
        return mIsHelpButtonVisible;
    }


    private void setupTitle() {
        // For example, a level named "Critical" with code 42 gives "Critical 42". A non-null
        // description then follows on its own line in the same color.
        mTitle.appendSpan(getErrorTitle(), TEXT_COLOR_ID);
        if (mDeviceError.getDescription() != null) {
            mTitle.appendSpan("\n");
            mTitle.appendSpan(mDeviceError.getDescription(), TEXT_COLOR_ID);
        }
    }

    private void setupSubtitle() {
        // The critical line comes first and the steps come second. If neither is present, the
        // subtitle stays empty.
        final String stopTrainingTitle = getStopTrainingTitle();
        if (stopTrainingTitle != null) {
            addSubtitleLine(stopTrainingTitle, CRITICAL_WARNING_TITLE_COLOR_ID);
        }
        final String stepToResolve = mDeviceError.getStepsToResolve();
        if (stepToResolve != null) {
            addSubtitleLine(stepToResolve, TEXT_COLOR_ID);
        }

    }

    private void addSubtitleLine(final String line, final String colorId) {
        // The newline goes in only between lines, so a subtitle with a single line has no leading
        // line break.
        if (!mSubtitle.isEmpty()) {
            mSubtitle.appendSpan("\n");
        }
        mSubtitle.appendSpan(line, colorId);
    }

    private void setupHelpButton() {
        // Visibility is fixed at construction. The click handler checks the URL again before
        // navigating.
        mIsHelpButtonVisible = mDeviceError.getErrorUrl() != null;
    }

    private ButtonSpec createSupportButtonSpec() {
        // The action keeps this view model as its owner, so a button press calls back into
        // onErrorLinkClicked. The title is the localized get-help string.
        final ButtonSpec buttonSpec = new ButtonSpec(
                new SupportButtonAction(this),
                true,
                mResourceManager.getStringByKey(GET_HELP_BUTTON_TITLE),
                GET_HELP_BUTTON_TITLE_COLOR_ID,
                getThreadManager()
        );
        buttonSpec.setBackgroundResourceId(GET_HELP_BUTTON_BG_ID);
        return buttonSpec;
    }

    /**
     * gets Icon resource id based on the error or warning.
     *
     * @return icon resource Id
     */
    @Nonnull
    public String getErrorIconResID() {
        // Every level other than CRITICAL, including unknown ones, gets the warning icon. The
        // error level must be non-null, because equals is called on it.
        if (mDeviceError.getErrorLevel().equals(DeviceErrorLevel.CRITICAL)) {
            return CRITICAL_ERROR_ICON_RES_ID;
        }
        return WARNING_ERROR_ICON_RES_ID;
    }

    // private

    @Nullable
    private String getStopTrainingTitle() {
        // Returning null for non-critical levels is what makes setupSubtitle skip the red line.
        return mDeviceError.getErrorLevel().equals(DeviceErrorLevel.CRITICAL)
                ? mResourceManager.getStringByKey(STOP_TRAINING)
                : null;
    }

    private String getErrorTitle() {
        // A non-null error code takes priority, and byte and bit are then ignored. Only when the
        // code is null are they joined with BYTE_BIT_SEPRATOR.
        return mDeviceError.getErrorLevel().getName() + " " +
                (mDeviceError.getErrorCode() != null ? String.valueOf(mDeviceError.getErrorCode())
                        : mDeviceError.getByte() + BYTE_BIT_SEPRATOR + mDeviceError.getBit());
    }

    private void onErrorLinkClicked() {
        // This guard matches the rule in setupHelpButton, so a click with no URL does nothing.
        if (mDeviceError.getErrorUrl() != null) {
            notifyNavigation(navigation -> navigation.openSupportPage(mDeviceError.getErrorUrl()));
        }
    }

    // inner classes

    private static class SupportButtonAction extends ButtonSpec.ButtonAction<TrainerErrorItemViewModel> {

        SupportButtonAction(final TrainerErrorItemViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            // Forwards the press to the owner through notifyOwner, which is inherited from
            // ButtonAction.
            notifyOwner(TrainerErrorItemViewModel::onErrorLinkClicked);
        }
    }
}
