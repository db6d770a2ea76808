/*
 * Contract for reading and editing a trainer's default rider weight, bike weight and ANT flag,
 * with callback subscription and a save that reports success as a boolean.
 */
package tacx.unified.training.ui.settings.trainer.defaults.manager;

import javax.annotation.Nonnull;

public interface DeviceDefaultsManager {

    void subscribe(@Nonnull DeviceDefaultsManagerCallback callback);

    void unsubscribe(@Nonnull DeviceDefaultsManagerCallback callback);

    double getRiderWeight();

    void setRiderWeight(double val);

    double getBikeWeight();

    void setBikeWeight(double val);

    boolean getAntEnabled();

    void setAntEnabled(boolean val);

    boolean saveDefaultSettings();
}
