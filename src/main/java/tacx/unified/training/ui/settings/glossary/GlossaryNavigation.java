/*
 * Navigation contract for a single glossary entry's content screen.
 */
package tacx.unified.training.ui.settings.glossary;

import tacx.unified.training.ui.settings.common.BaseSettingViewModelNavigation;

public interface GlossaryNavigation extends BaseSettingViewModelNavigation {
}
