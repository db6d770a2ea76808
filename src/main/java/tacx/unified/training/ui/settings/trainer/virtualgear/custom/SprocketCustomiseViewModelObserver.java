/*
 * Callback interface through which SprocketCustomiseViewModel sends the selected sprocket's
 * formatted tooth count to its view.
 */
package tacx.unified.training.ui.settings.trainer.virtualgear.custom;

import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.ViewViewModelObserver;

public interface SprocketCustomiseViewModelObserver extends ViewViewModelObserver {
    void onTeethChanged(final SpannableString teethDescription);
}
