/*
 * Callbacks SprocketV2ViewModel uses to tell its view whether its sprocket is selected and what
 * its teeth currently are.
 */
package tacx.unified.training.ui.settings.trainer.virtualgear.custom;

import tacx.unified.ui.base.BaseViewModelObservable;
import tacx.unified.virtualgear.GearTeeth;

public interface SprocketV2Observable extends BaseViewModelObservable {
    void onSelectionChanged(final boolean selected);
    void onTeethChanged(final GearTeeth teeth);
}
