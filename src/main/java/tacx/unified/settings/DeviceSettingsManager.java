package tacx.unified.settings;

/**
 * Settings of the rider and the bike that the trainer's resistance is calculated with.
 */
public interface DeviceSettingsManager {

    void setBasicSettingsManager(BasicSettingsManager basicSettingsManager);

    void addDelegate(SettingsManagerDelegate delegate);

    void removeDelegate(SettingsManagerDelegate delegate);

    double getBikeWeight();

    double getPersonWeight();

    double getTyreRollingResistance();

    double getTyreCircumference();

    double getAirResistanceCoefficient();

    double getProjectedFrontalSurface();

}
