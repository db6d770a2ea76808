package tacx.unified.training.ui.profile.settings;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.settings.Unit;
import tacx.unified.training.ui.legacy.home.LegacyHomeViewModelDataLoadingState;
import tacx.unified.ui.base.BaseViewModelObservable;
import tacx.unified.ui.base.TextInputItem;

/**
 * Observable interface of {@link LegacyProfileSettingsViewModel}
 */
public interface LegacyProfileSettingsObservable extends BaseViewModelObservable
{
    /**
     * Set user name
     *
     * @param userName User name
     */
    void onUserNameChanged(@Nonnull String userName);

    /**
     * Set location
     *
     * @param location location
     */
    void onLocationChanged(@Nonnull String location);

    /**
     * Change measurement units
     *
     * @param unit new measurement unit
     */
    void onMeasurementsUnitChange(@Nonnull Unit unit);

    /**
     * Change body weight
     *
     * @param inputItem new body weight with input item data
     */
    void onBodyWeightChange(TextInputItem inputItem);

    /**
     * Change FTP wattage
     *
     * @param inputItem new FTP wattage with input item data
     */
    void onFtpWattChange(TextInputItem inputItem);

    /**
     * Change email tcx state
     *
     * @param state new email tcx state
     */
    void onEmailTcxChange(boolean state);

    /**
     * Change strava state
     *
     * @param state new strava state
     */
    void onStravaChange(boolean state);

    /**
     * Set the best subscription name
     *
     * @param subscriptionName current subscription name
     */
    void onBestSubscriptionNameChanged(@Nonnull String subscriptionName);

    /**
     * Called when supported unit changed
     *
     * @param supportedMeasurementUnits list of supported units
     */
    void onSupportedUnitChanged(@Nonnull List<Unit> supportedMeasurementUnits);

    /**
     * Called when default road feel is enabled or disabled
     *
     * @param isEnabled road feel is enabled
     */
    void onDefaultRoadFeelEnabledChanged(boolean isEnabled);

    /**
     * Called when default road feel intensity value slider has changed
     *
     * @param value road feel intensity value
     * @param unit  road feel intensity value unit
     * @param min   road feel intensity value min
     * @param max   road feel intensity value max
     */
    void onDefaultRoadFeelIntensityModifierChanged(int value,
                                                   String unit,
                                                   int min,
                                                   int max);

    /**
     * Called when default slope modifier has changed
     *
     * @param minSlope default minSlope
     * @param unit     default unit
     * @param min      default min
     * @param max      default max
     */
    void onDefaultSlopeModifierChanged(int minSlope,
                                       String unit,
                                       int min,
                                       int max);

    /**
     * Propagate following count changed
     *
     * @param count current following count
     */
    void onFollowingCountChanged(int count);

    /**
     * Propagate followers count changed
     *
     * @param count current followers count
     */
    void onFollowedCountChanged(int count);

    /**
     * Propagate following count total loading error
     */
    void onFollowingCountError();

    /**
     * Propagate followers count total loading error
     */
    void onFollowedCountError();

    /**
     * Propagate following data loading state
     *
     * @param dataLoadingState following data loading state
     */
    void onFollowingLoadingStateChanged(LegacyHomeViewModelDataLoadingState dataLoadingState);

    /**
     * Propagate followers data loading state
     *
     * @param dataLoadingState followers data loading state
     */
    void onFollowedLoadingStateChanged(LegacyHomeViewModelDataLoadingState dataLoadingState);
}
