/*
 * Navigation callback raised when a weight row's chevron is pressed; it carries the row's kind and
 * raw weight.
 */
package tacx.unified.training.ui.settings.trainer.defaults;

import javax.annotation.Nonnull;

import tacx.unified.ui.base.BaseNavigation;

public interface DefaultWeightViewModelNavigation extends BaseNavigation {
    void onChevronButtonPressed(@Nonnull WeightKind kind, double weight);
}
