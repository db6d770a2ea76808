/*
 * Backs the page shown after a calibration has succeeded. The title, message, button label and tip
 * text are looked up by key through the resource manager. The tip is shown only when the
 * peripheral uses weight-based calibration. The finish button ends calibration and then asks the
 * navigation to close. The owning view sets the navigation through setNavigation.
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

public class ModernCalibrationSuccessPageViewModel extends ModernCalibrationPageViewModel<BaseViewModelObservable>
        implements HasNavigation<ModernCalibrationNavigation> {

    private static final String SUCCESS_CALIBRATION_TITLE              = "success_calibration_title";
    private static final String SUCCESS_CALIBRATION_MESSAGE            = "success_calibration_message";
    private static final String SUCCESS_CALIBRATION_BUTTON_TITLE       = "success_calibration_button_title";
    /**
     * Key of the tip text; getTipMessage always resolves it, but showTip decides whether the tip
     * is displayed.
     */
    private static final String SUCCESS_CALIBRATION_TIP                = "success_calibration_tip";
    //DO NOT CHANGE icon name!!!
    private static final String SUCCESS_CALIBRATION_TIP_ICON           = "ic_light_bulb";


    /**
     * Empty until setNavigation replaces it, which matters because onFinishButtonPressed sends its
     * close request through this holder.
     */
    @Nonnull private NavigationHolder<ModernCalibrationNavigation> mNavigationHolder = NavigationHolder.empty();

    public ModernCalibrationSuccessPageViewModel(@Nonnull ThreadManager threadManager,
                                                 @Nonnull ResourceManager resourceManager,
                                                 @Nonnull CalibrationManager calibrationManager,
                                                 @Nonnull Peripheral peripheral){
        super(threadManager, resourceManager, calibrationManager, peripheral, Page.SUCCESS);

    }

    @Nonnull
    public String getTitle() {
        return mResourceManager.getStringByKey(SUCCESS_CALIBRATION_TITLE);
    }

    @Nonnull
    public String getMessage() {
        return mResourceManager.getStringByKey(SUCCESS_CALIBRATION_MESSAGE);
    }

    @Nonnull
    public String getButtonTitle() {
        return mResourceManager.getStringByKey(SUCCESS_CALIBRATION_BUTTON_TITLE);
    }

    @Nonnull
    public String getTipMessage() {
        return mResourceManager.getStringByKey(SUCCESS_CALIBRATION_TIP);
    }

    /**
     * Only WEIGHT_BASED shows the tip; WHEEL_ON and every other type return false.
     */
    public boolean showTip() {
        switch(mPeripheral.getCalibrationType()) {
            case WEIGHT_BASED: return true;
            default: return false;
        }
    }

    @Nonnull
    public String getTipIcon() {
        // Returns the icon name itself rather than a string looked up through the resource
        // manager, so the view has to resolve it as a drawable name.
        return SUCCESS_CALIBRATION_TIP_ICON;
    }

    public void onFinishButtonPressed() {
        // Ends the calibration session before asking the navigation to close, in the same order as
        // the start page's skip action.
        mCalibrationManager.endCalibration();
        notifyNavigation(ModernCalibrationNavigation::close);
    }

    @Nullable
    @Override
    public ModernCalibrationNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    public void setNavigation(@Nullable ModernCalibrationNavigation navigation) {
        // A null argument creates a holder with no navigation, which removes the previous one.
        mNavigationHolder = new NavigationHolder<>(navigation);
    }
}
