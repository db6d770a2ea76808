package tacx.unified.training.ui.settings.common;

/**
 * <p>
 * This navigation can be used by a group view model with only text settings. If a setting group is clicked, this class will send the corresponding type back to its navigator.
 * </p>
 *
 */
public interface BaseSettingsGroupViewModelNavigation<S extends SettingItemType> extends BaseSettingViewModelNavigation {

    /**
     * The default does nothing, so navigations that don't override it silently ignore presses on
     * child items.
     */
    default void openChildSetting(S settingType) {

    }
}
