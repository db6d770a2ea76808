package tacx.unified.settings;

import javax.annotation.Nonnull;

/**
 * Interface of the UnitSettingManager class
 *
 */
public interface UnitSettingManager {

    /**
     * Set the BasicSettingsManager
     *
     * @param basicSettingsManager to set
     */
    void setBasicSettingsManager(BasicSettingsManager basicSettingsManager);

    /**
     * Remove object from listener application
     *
     * @param object to be removed
     */
    void removeDelegate(SettingsManagerDelegate object);

    /**
     * Add object from listener application
     *
     * @param object to be added
     */
    void addDelegate(SettingsManagerDelegate object);

    /**
     * Return the current unit of measurement for the current user in the
     * current app.
     *
     * @return {@link Unit}
     */
    @Nonnull
    Unit getCurrentUnit();
}
