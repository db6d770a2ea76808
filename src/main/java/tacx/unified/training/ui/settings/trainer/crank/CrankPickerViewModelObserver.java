/*
 * Receives the rebuilt crank item list each time the picker's selected type is set.
 */
package tacx.unified.training.ui.settings.trainer.crank;

import java.util.List;

import tacx.unified.ui.base.ViewViewModelObserver;

public interface CrankPickerViewModelObserver extends ViewViewModelObserver {
    void onCrankItemListUpdated(List<CrankItem> crankItems);
}
