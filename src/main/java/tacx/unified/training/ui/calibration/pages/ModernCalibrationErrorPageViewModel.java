/*
 * Error page of the calibration screen: supplies its title, message and button text from resource
 * keys, and lets the user either start calibration again or end it and close the screen. The
 * navigation starts empty and is filled by setNavigation, which the owner calls before showing the
 * page; until then getNavigation may return null.
 */
package tacx.unified.training.ui.calibration.pages;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.CalibrationManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.calibration.ModernCalibrationNavigation;
import tacx.unified.ui.base.BaseViewModelObservable;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.NavigationHolder;

public class ModernCalibrationErrorPageViewModel
        extends ModernCalibrationPageViewModel<BaseViewModelObservable>
        implements HasNavigation<ModernCalibrationNavigation> {

    private static final String ERROR_CALIBRATION_BUTTON_TITLE = "error_calibration_button_title";
    private static final String ERROR_CALIBRATION_MESSAGE = "error_calibration_message";
    private static final String ERROR_CALIBRATION_TITLE = "error_calibration_title";
    /**
     * Replaced, never mutated, by setNavigation; the empty holder is what getNavigation reads
     * before that.
     */
    private NavigationHolder<ModernCalibrationNavigation> mNavigationHolder = NavigationHolder.empty();

    public ModernCalibrationErrorPageViewModel(@Nonnull ThreadManager threadManager,
                                               @Nonnull ResourceManager resourceManager,
                                               @Nonnull CalibrationManager calibrationManager,
                                               @Nonnull Peripheral peripheral) {
        super(threadManager, resourceManager, calibrationManager, peripheral, Page.ERROR);
    }

    @Nonnull
    public String getTitle() {
        return mResourceManager.getStringByKey(ERROR_CALIBRATION_TITLE);
    }

    @Nonnull
    public String getMessage() {
        return mResourceManager.getStringByKey(ERROR_CALIBRATION_MESSAGE);
    }

    @Nonnull
    public String getButtonTitle() {
        return mResourceManager.getStringByKey(ERROR_CALIBRATION_BUTTON_TITLE);
    }

    public void onStartButtonPressed() {
        mCalibrationManager.startCalibration();
    }

    /**
     * Ends calibration first, then asks notifyNavigation to call close on the navigation held
     * here.
     */
    public void onSkipButtonPressed() {
        mCalibrationManager.endCalibration();
        notifyNavigation(ModernCalibrationNavigation::close);
    }

    @Nullable
    @Override
    public ModernCalibrationNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    /**
     * Each call wraps the navigation in a new holder, so a later call replaces the earlier one.
     */
    public void setNavigation(@Nonnull ModernCalibrationNavigation navigation) {
        mNavigationHolder = new NavigationHolder<>(navigation);
    }
}
