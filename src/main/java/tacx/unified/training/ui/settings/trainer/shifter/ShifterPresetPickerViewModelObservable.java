package tacx.unified.training.ui.settings.trainer.shifter;

import tacx.unified.training.ui.settings.trainer.common.BaseTrainerFeatureViewModelObserver;

/**
 * Observer interface for {@link ShifterPresetPickerViewModel}
 */
public interface ShifterPresetPickerViewModelObservable extends BaseTrainerFeatureViewModelObserver {

}
