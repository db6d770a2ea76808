package tacx.unified.training.ui.settings.trainer;

import tacx.unified.ui.base.BaseViewModelObservable;

/** Observable for {@link TrainerSettingsViewModel} */
public interface TrainerSettingsObservable extends BaseViewModelObservable {
    /** The child settings of the peripheral have changed. */
    void onChildSettingsItemsChanged();
}
