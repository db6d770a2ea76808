/*
 * Receives a weight row's display updates: the formatted weight text and whether the row is
 * editable, each tagged with the row's WeightKind.
 */
package tacx.unified.training.ui.settings.trainer.defaults;

import javax.annotation.Nonnull;

import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface DefaultWeightViewModelObserver extends BaseViewModelObservable {
    void onWeightChanged(@Nonnull SpannableString weight, @Nonnull WeightKind kind);
    void onEditStateChanged(boolean isEditable, @Nonnull WeightKind kind);
}
