/*
 * Drives the first page of the modern calibration flow. It reads the title, header and button
 * labels from the resource manager by key. The peripheral's calibration type decides whether an
 * explanation is shown and which bulleted tips it holds. The start button asks the calibration
 * manager to begin. The skip button ends calibration and then asks the navigation to close.
 * Navigation is held in a replaceable holder, which the owning view sets through setNavigation.
 */
package tacx.unified.training.ui.calibration.pages;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.CalibrationManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.calibration.ModernCalibrationNavigation;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseViewModelObservable;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.NavigationHolder;

public class ModernCalibrationStartPageViewModel extends ModernCalibrationPageViewModel<BaseViewModelObservable>
        implements HasNavigation<ModernCalibrationNavigation> {

    /**
     * These constants are resource keys, not display text; each one is turned into a string
     * through ResourceManager.getStringByKey.
     */
    private static final String CALIBRATION_EXPLANATION_HEADER         = "calibration_explanation_header";
    private static final String CALIBRATION_EXPLANATION_TRAINING_TYRE  = "calibration_explanation_training_tyre";
    private static final String CALIBRATION_EXPLANATION_TYRE_WARMUP    = "calibration_explanation_tyre_warmup";
    private static final String CALIBRATION_EXPLANATION_TYRE_PRESSURE  = "calibration_explanation_tyre_pressure";
    private static final String CALIBRATION_EXPLANATION_POSITION       = "calibration_explanation_position";
    private static final String START_CALIBRATION_TITLE                = "start_calibration_title";
    private static final String START_CALIBRATION_BUTTON_TITLE         = "start_calibration_button_title";

    /**
     * Width and colour key given to every bullet span in the explanation message, so all bullets
     * look the same.
     */
    private static final int    BULLET_WIDTH                           = 15;
    private static final String BULLET_COLOR                           = "tacx_blue";


    /**
     * Starts as an empty holder, so getNavigation returns whatever an empty holder gives until
     * setNavigation is called.
     */
    @Nonnull private NavigationHolder<ModernCalibrationNavigation> mNavigationHolder = NavigationHolder.empty();

    public ModernCalibrationStartPageViewModel(@Nonnull ThreadManager threadManager,
                                               @Nonnull ResourceManager resourceManager,
                                               @Nonnull CalibrationManager calibrationManager,
                                               @Nonnull Peripheral peripheral){
        // Page.START tells the base class which page of the flow this view model represents.
        super(threadManager, resourceManager, calibrationManager, peripheral, Page.START);

    }

    @Nonnull
    public String getTitle() {
        return mResourceManager.getStringByKey(START_CALIBRATION_TITLE);
    }

    @Nonnull
    public String getMessageHeader() {
        return mResourceManager.getStringByKey(CALIBRATION_EXPLANATION_HEADER);
    }

    /**
     * Returns true only for WEIGHT_BASED and WHEEL_ON, the two types for which getMessage adds
     * bullets; any other type falls through to false and gets an empty message.
     */
    public boolean showMessage() {
        switch(mPeripheral.getCalibrationType()) {
            case WEIGHT_BASED: return true;
            case WHEEL_ON: return true;
        }

        return false;
    }

    @Nonnull
    public SpannableString getMessage() {
        SpannableString message = new SpannableString();

        // WEIGHT_BASED gets four bullets (training tyre, tyre warmup, tyre pressure, position),
        // while WHEEL_ON gets the first three without the position bullet. Any other type returns
        // an empty SpannableString.
        switch(mPeripheral.getCalibrationType()) {

            case WEIGHT_BASED:
                message.addBulletSpan(mResourceManager.getStringByKey(CALIBRATION_EXPLANATION_TRAINING_TYRE), BULLET_WIDTH, BULLET_COLOR);
                message.addBulletSpan(mResourceManager.getStringByKey(CALIBRATION_EXPLANATION_TYRE_WARMUP),   BULLET_WIDTH, BULLET_COLOR);
                message.addBulletSpan(mResourceManager.getStringByKey(CALIBRATION_EXPLANATION_TYRE_PRESSURE), BULLET_WIDTH, BULLET_COLOR);
                message.addBulletSpan(mResourceManager.getStringByKey(CALIBRATION_EXPLANATION_POSITION),      BULLET_WIDTH, BULLET_COLOR);
                break;

            case WHEEL_ON:
                message.addBulletSpan(mResourceManager.getStringByKey(CALIBRATION_EXPLANATION_TRAINING_TYRE), BULLET_WIDTH, BULLET_COLOR);
                message.addBulletSpan(mResourceManager.getStringByKey(CALIBRATION_EXPLANATION_TYRE_WARMUP),   BULLET_WIDTH, BULLET_COLOR);
                message.addBulletSpan(mResourceManager.getStringByKey(CALIBRATION_EXPLANATION_TYRE_PRESSURE), BULLET_WIDTH, BULLET_COLOR);
                break;

            default:
                break;
        }

        return message;
    }

    @Nonnull
    public String getButtonTitle() {
        return mResourceManager.getStringByKey(START_CALIBRATION_BUTTON_TITLE);
    }

    public void onStartButtonPressed() {
        // Only starts calibration and leaves navigation alone; moving to the next page is left to
        // whatever reacts to the calibration manager.
        mCalibrationManager.startCalibration();
    }

    public void onSkipButtonPressed() {
        // Calibration is ended before the close navigation is sent, so the session is already
        // stopped by the time the view closes.
        mCalibrationManager.endCalibration();
        notifyNavigation(ModernCalibrationNavigation::close);
    }

    @Nullable
    @Override
    public ModernCalibrationNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    public void setNavigation(@Nullable ModernCalibrationNavigation navigation) {
        // Each call replaces the holder with a new one, so a null argument clears any earlier
        // navigation.
        mNavigationHolder = new NavigationHolder<>(navigation);
    }
}
