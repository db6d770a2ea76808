package tacx.unified.ui.calibration;

import javax.annotation.Nullable;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Observer of the calibration screen.
 */
public interface CalibrationViewModelDelegate extends BaseViewModelObservable {

    void onCalibrationCannotBeStarted();

    void onCalibrationInProgress(boolean inProgress);

    /**
     * @param text The instruction to show, or null to clear it.
     */
    void onTextChanged(@Nullable String text);

    /**
     * @param normalizedValue The calibration result, from 0 (too loose) to 1 (too tight).
     */
    void onNormalizedValueChanged(float normalizedValue, boolean showValue, boolean showTooTightOrLoose);

    void onSuccessTextChanged(boolean showSuccess);

}
