/*
 * Reads the display unit from the store, defaulting to metric, and tells each delegate when the
 * unit changes.
 */
package tacx.unified.settings;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

public class DefaultUnitSettingsManager implements UnitSettingManager {

    private final CopyOnWriteArrayList<SettingsManagerDelegate> delegates = new CopyOnWriteArrayList<>();

    @Override
    public void addDelegate(SettingsManagerDelegate delegate) {
        delegates.add(delegate);
    }

    @Override
    public void removeDelegate(SettingsManagerDelegate delegate) {
        delegates.remove(delegate);
    }

    @Nullable
    protected BasicSettingsManager basicSettingsManager;

    @Override
    public void setBasicSettingsManager(BasicSettingsManager basicSettingsManager) {
        this.basicSettingsManager = basicSettingsManager;
    }

    @Override
    public Unit getCurrentUnit() {
        // Stores the unit by name; a missing entry falls back to the metric name before lookup.
        return Unit.getUnitWithName(basicSettingsManager.getString(SettingsFields.MEASUREMENT_UNITS_FOR_DISPLAY.getName(), Unit.METRIC_SYSTEM.getName()));
    }

    /**
     * Subclasses call this after changing the stored unit.
     */
    protected void unitUpdated() {
        for (SettingsManagerDelegate delegate : delegates) {
            delegate.settingChanged(SettingsFields.MEASUREMENT_UNITS_FOR_DISPLAY);
        }
    }

}
