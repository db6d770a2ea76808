/*
 * Navigation contract for the About screen, binding the generic settings-group navigation to About
 * item types.
 */
package tacx.unified.training.ui.settings.about;

import tacx.unified.training.ui.settings.common.BaseSettingsGroupViewModelNavigation;

public interface AboutSettingsNavigation extends
    BaseSettingsGroupViewModelNavigation<AboutSettingsItemType> {
}
