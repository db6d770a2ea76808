/*
 * Receives the length picker's rebuilt buttons, its new image key and the selected button index,
 * which is -1 when no offered position matches.
 */
package tacx.unified.training.ui.settings.trainer.crank;

import java.util.List;

import tacx.unified.ui.base.BaseViewModelObservable;
import tacx.unified.ui.base.ButtonSpec;

public interface CrankPositionPickerViewModelObservable extends BaseViewModelObservable {
    void onButtonsChanged(List<ButtonSpec> buttons);

    void onCrankPositionImageChanged(String imageResourceId);

    void onSelectionChanged(int selectedCrankIndex);
}
