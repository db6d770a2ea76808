package tacx.unified.training.ui.settings.picker;

import tacx.unified.ui.base.BaseNavigation;

/**
 * Navigation interface of settings picker screens. Extends {@link BaseNavigation}.
 */
public interface BaseSettingsPickerNavigation extends BaseNavigation {

    /**
     * Invoked through close(), e.g. right after a single-selection pick.
     */
    void close();
}
