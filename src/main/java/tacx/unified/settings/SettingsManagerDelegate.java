package tacx.unified.settings;

/**
 * Told when a setting has changed.
 */
public interface SettingsManagerDelegate {

    void settingChanged(SettingsFields settingsField);

}
