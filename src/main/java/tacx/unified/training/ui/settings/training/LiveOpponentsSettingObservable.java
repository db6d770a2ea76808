package tacx.unified.training.ui.settings.training;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Receives the selected filter's position in the offered list, or -1 when it is not in the list.
 */
public interface LiveOpponentsSettingObservable extends BaseViewModelObservable {

    /**
     * Called when the selected index has changed
     *
     * @param newIndex The new index
     */
    void onSelectedSettingsIndexChanged(int newIndex);
}
