/*
 * Navigation callbacks for the keyboard shortcuts settings group, typed by its shortcut constants.
 */
package tacx.unified.training.ui.settings.keyboardshortcuts;

import tacx.unified.training.ui.settings.common.BaseSettingsGroupViewModelNavigation;

public interface KeyboardShortcutsSettingsNavigation extends BaseSettingsGroupViewModelNavigation<KeyboardShortcutsSettingsItemType>
{
}
