package tacx.unified.training.ui.settings.common;

import tacx.unified.ui.base.BaseNavigation;

/**
 * <p>
 * This navigation for a {@link BaseSettingViewModel} handles the ability to go back to the settings.
 * </p>
 * 
 */
public interface BaseSettingViewModelNavigation extends BaseNavigation {

    /**
     * Invoked by BaseSettingViewModel.onBackButtonPressed, but only when a navigation is set.
     */
    void back();
}
