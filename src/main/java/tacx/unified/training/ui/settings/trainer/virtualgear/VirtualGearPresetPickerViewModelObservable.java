package tacx.unified.training.ui.settings.trainer.virtualgear;

import tacx.unified.training.ui.settings.trainer.common.BaseTrainerFeatureViewModelObserver;

/**
 * Observer type for the preset picker. It adds nothing to the base trainer feature observer.
 */
public interface VirtualGearPresetPickerViewModelObservable extends BaseTrainerFeatureViewModelObserver {
}
