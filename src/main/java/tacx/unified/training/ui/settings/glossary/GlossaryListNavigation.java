/*
 * Navigation contract for the glossary list, keyed by GlossaryContentType entries.
 */
package tacx.unified.training.ui.settings.glossary;

import tacx.unified.training.ui.settings.common.BaseSettingsGroupViewModelNavigation;

public interface GlossaryListNavigation extends BaseSettingsGroupViewModelNavigation<GlossaryContentType> {
}
