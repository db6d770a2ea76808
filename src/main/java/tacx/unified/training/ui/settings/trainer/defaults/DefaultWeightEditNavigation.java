/*
 * Navigation hook that closes the weight editor, handing back the weight kind and the resulting
 * weight in kilograms.
 */
package tacx.unified.training.ui.settings.trainer.defaults;

import javax.annotation.Nonnull;

import tacx.unified.ui.base.BaseNavigation;

public interface DefaultWeightEditNavigation extends BaseNavigation {
    void close(@Nonnull WeightKind kind, double weight);
}
