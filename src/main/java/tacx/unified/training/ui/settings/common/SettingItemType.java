package tacx.unified.training.ui.settings.common;

/**
 * <p>
 * This interface is created so that it forces all data items (SettingTypes) to have a title and and icon.
 * </p>
 * <p>
 * These icons are resource strings.
 * </p>
 * 
 */
public interface SettingItemType {

    /**
     * Passed to the view as-is. Unlike the title, it is never resolved through ResourceManager.
     */
    String getIconID();

    /**
     * A key that is resolved through ResourceManager when an item is built.
     */
    String getTitleID();
}
