/*
 * Warmup page observer that is also told whether the calibration message should be visible.
 */
package tacx.unified.training.ui.training.modern.warmup;

import tacx.unified.training.ui.training.modern.ModernTrainingPageObservable;

public interface ModernTrainingWarmupPageObservable extends ModernTrainingPageObservable
{
    void onCalibrationShown(boolean messageShown);
}
