package tacx.unified.training.ui.common;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Contract between {@link CheckboxViewModel} and its observer.
 */
public interface CheckboxViewModelObservable extends BaseViewModelObservable {
    /**
     * Called after every setIsChecked, including when the value did not change.
     */
    void onValueChanged(final boolean value);

    void onEnabledChanged(final boolean enabled);
}
