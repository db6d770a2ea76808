/*
 * Serves bike and body weight from the store, falling back to UnitInfo defaults. Tyre rolling
 * resistance, tyre circumference, air resistance and frontal surface always return UnitInfo
 * defaults, whatever is stored. setBasicSettingsManager must be called before the weight getters,
 * because they dereference the store. settingChanged passes a changed field to every registered
 * delegate.
 */
package tacx.unified.settings;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

import tacx.unified.base.UnitType;

public class DefaultDeviceSettingsManager implements DeviceSettingsManager {

    /**
     * Copy-on-write lets delegates be added or removed while a notification loop runs. Each loop
     * walks the list as it was when the loop began.
     */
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
    public double getBikeWeight() {
        // The store key is the field's getName(); the default applies only when no value is
        // stored.
        return basicSettingsManager.getDouble(SettingsFields.BIKE_WEIGHT.getName(), UnitInfo.infoForUnitType(UnitType.SETTING_BIKE_WEIGHT).getDefaultValue());
    }

    @Override
    public double getPersonWeight() {
        return basicSettingsManager.getDouble(SettingsFields.PERSON_WEIGHT.getName(), UnitInfo.infoForUnitType(UnitType.SETTING_BODY_WEIGHT).getDefaultValue());
    }

    @Override
    public double getTyreRollingResistance() {
        // Fixed default; nothing stored is consulted.
        return UnitInfo.infoForUnitType(UnitType.TYRE_ROLLING_RESISTANCE).getDefaultValue();
    }

    @Override
    public double getTyreCircumference() {
        return UnitInfo.infoForUnitType(UnitType.TYRE_CIRCUMFERENCE).getDefaultValue();
    }

    @Override
    public double getAirResistanceCoefficient() {
        return UnitInfo.infoForUnitType(UnitType.AIR_RESISTANCE_COEFFICIENT).getDefaultValue();
    }

    @Override
    public double getProjectedFrontalSurface() {
        return UnitInfo.infoForUnitType(UnitType.PROJECTED_FRONTAL_SURFACE).getDefaultValue();
    }


    /**
     * Nothing in this class calls it; callers must invoke it after changing a setting.
     */
    public void settingChanged(final SettingsFields settingsField) {
        delegates(new DelegateAction() {
            @Override
            public void perform(SettingsManagerDelegate delegate) {
                delegate.settingChanged(settingsField);
            }
        });
    }

    private void delegates(DelegateAction action){
        for(SettingsManagerDelegate delegate : delegates){
            action.perform(delegate);
        }
    }

    private interface DelegateAction{
        void perform(SettingsManagerDelegate delegate);
    }
}
