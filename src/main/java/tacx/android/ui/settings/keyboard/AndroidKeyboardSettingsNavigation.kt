package tacx.android.ui.settings.keyboard

import tacx.android.ui.base.BaseTrainingNavigation
import tacx.unified.training.ui.settings.keyboardshortcuts.KeyboardShortcutsSettingsNavigation

/**
 * KeyboardShortcutsSettingsNavigation implementation for Android
 */
class AndroidKeyboardSettingsNavigation : BaseTrainingNavigation(), KeyboardShortcutsSettingsNavigation
