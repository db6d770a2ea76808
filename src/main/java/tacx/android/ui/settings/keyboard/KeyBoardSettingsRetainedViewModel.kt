/*
 * Types a RetainedViewModel for KeyboardShortcutsSettingsViewModel, the keyboard explanation
 * activity's holder.
 */
package tacx.android.ui.settings.keyboard

import tacx.android.ui.base.RetainedViewModel
import tacx.unified.training.ui.settings.keyboardshortcuts.KeyboardShortcutsSettingsViewModel

class KeyBoardSettingsRetainedViewModel : RetainedViewModel<KeyboardShortcutsSettingsViewModel>()
