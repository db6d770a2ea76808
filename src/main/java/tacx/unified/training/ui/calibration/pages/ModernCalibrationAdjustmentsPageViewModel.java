/*
 * Shows why a calibration result missed the target and offers a restart. The owner sets the
 * normalized result with setNormalizedValue; isTooLoose compares it with 0.5, and that choice
 * drives the message text and the animation direction, while the other getters return fixed texts
 * from the resource manager.
 */
package tacx.unified.training.ui.calibration.pages;

import tacx.unified.communication.CalibrationManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.settings.ResourceManager;

public class ModernCalibrationAdjustmentsPageViewModel extends ModernCalibrationPageViewModel {

    private static final String ADJUST_CALIBRATION_MESSAGE_TOO_LOOSE = "adjust_calibration_message_too_loose";
    private static final String ADJUST_CALIBRATION_MESSAGE_TOO_TIGHT = "adjust_calibration_message_too_tight";
    private static final String ADJUST_CALIBRATION_PERFECT = "adjust_calibration_perfect";
    private static final String ADJUST_CALIBRATION_RESTART = "adjust_calibration_restart";
    private static final String ADJUST_CALIBRATION_TITLE = "adjust_calibration_title";
    private static final String ADJUST_CALIBRATION_TOO_LOOSE = "adjust_calibration_too_loose";
    private static final String ADJUST_CALIBRATION_TOO_TIGHT = "adjust_calibration_too_tight";
    /**
     * Midpoint between loose and tight: values below count as too loose, values at or above as too
     * tight.
     */
    private static final float PERFECT_CALIBRATION_VALUE = 0.5f;

    private float mNormalizedValue;

    public ModernCalibrationAdjustmentsPageViewModel(ThreadManager threadManager,
                                                     ResourceManager resourceManager,
                                                     CalibrationManager calibrationManager,
                                                     Peripheral peripheral) {
        super(threadManager, resourceManager, calibrationManager, peripheral, Page.ADJUSTMENTS);
    }

    public String getTitle() {
        return mResourceManager.getStringByKey(ADJUST_CALIBRATION_TITLE);
    }

    public String getMessage() {
        // A value of exactly 0.5 is not too loose, so it gets the too-tight message.
        if (isTooLoose()) {
            return mResourceManager.getStringByKey(ADJUST_CALIBRATION_MESSAGE_TOO_LOOSE);
        }
        return mResourceManager.getStringByKey(ADJUST_CALIBRATION_MESSAGE_TOO_TIGHT);
    }

    public String getButtonTitle() {
        return mResourceManager.getStringByKey(ADJUST_CALIBRATION_RESTART);
    }

    public String getTooTightText() {
        return mResourceManager.getStringByKey(ADJUST_CALIBRATION_TOO_TIGHT);
    }

    public String getPerfectText() {
        return mResourceManager.getStringByKey(ADJUST_CALIBRATION_PERFECT);
    }

    public String getTooLooseText() {
        return mResourceManager.getStringByKey(ADJUST_CALIBRATION_TOO_LOOSE);
    }

    /**
     * Mirrors the value around 0.5: 0.2 becomes 0.8 and 0.9 becomes 0.1; the absolute value keeps
     * results above 1 non-negative, so 1.3 gives 0.3.
     */
    public float getReversedNormalizedValue() {
        return Math.abs(1f - mNormalizedValue);
    }

    /**
     * One full turn in radians, negative when too loose and positive otherwise.
     */
    public double animationDirection() {
        return isTooLoose() ? -Math.PI * 2.0 : Math.PI * 2.0;
    }

    /**
     * Starts a new calibration run through the shared calibration manager.
     */
    public void onRestartButtonPressed() {
        mCalibrationManager.startCalibration();
    }

    public void onSkipButtonPressed() {
        mCalibrationManager.endCalibration();
    }

    public boolean isTooLoose() {
        return mNormalizedValue < PERFECT_CALIBRATION_VALUE;
    }

    public void setNormalizedValue(float normalizedValue) {
        this.mNormalizedValue = normalizedValue;
    }
}
