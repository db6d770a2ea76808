/*
 * Gets the new description, which is null for an undefined crank type, and the rebuilt picker
 * button after each crank type change.
 */
package tacx.unified.training.ui.settings.trainer.crank;

import tacx.unified.training.ui.settings.trainer.common.BaseTrainerFeatureViewModelObserver;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.ButtonSpec;

public interface CrankSettingViewModelObserver extends BaseTrainerFeatureViewModelObserver {
    void onDescriptionUpdated(SpannableString description);

    void onCrankButtonUpdated(ButtonSpec crankButtonSpec);
}
