/*
 * Keeps a user profile in local settings through a BasicSettingsManager, with one shared instance
 * per settings manager. getInstance builds it from stored values through CachedUserProfileBuilder,
 * which also creates three system bike profiles with UUIDs 1 to 3, in that order. makeDefault
 * copies another profile's values onto this instance and writes them back. saveProfile writes the
 * profile fields, and saveBikeProfile writes only the active bike number and the three bike
 * weights.
 */
package tacx.unified.training.data.user;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.settings.BasicSettingsManager;
import tacx.unified.settings.SettingsFields;
import tacx.unified.settings.Unit;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.util.functional.CollectionUtils;

public class CachedUserProfile extends UserProfile {
    /**
     * Holds the last built instance. It is replaced whenever getInstance is called with a settings
     * manager that is not equal to the one it was built with.
     */
    private static CachedUserProfile sInstance;
    public static final String SUBSCRIPTIONS_KEY = "cached_subscriptions";
    public static final String LIVE_CONSENT_KEY = "cached_live_consent";

    private static final String UPLOAD_CONSENT_KEY = "cached_upload_consent";
    private static final String EMAIL_KEY = "cached_email";

    private static final String DEFAULT_EMAIL = "email@example.com";

    @Nonnull
    private final BasicSettingsManager mBasicSettingsManager;

    // --- Creation ---
    @SuppressWarnings("TypeMayBeWeakened")
    @Nonnull
    public static CachedUserProfile getInstance(@Nonnull BasicSettingsManager basicManager) {
        // A rebuild reads every value from settings again, so the new instance reflects only what
        // was written there. It is built with an empty string as user uuid, which each default
        // bike profile also receives as its userUuid.
        if (sInstance == null || !sInstance.mBasicSettingsManager.equals(basicManager)) {
            sInstance = new CachedUserProfileBuilder("", basicManager).build();
        }
        return sInstance;
    }

    private CachedUserProfile(@Nonnull UserProfileBuilder cachedUserProfileBuilder, @Nonnull BasicSettingsManager basicManager) {
        super(cachedUserProfileBuilder);
        mBasicSettingsManager = basicManager;
    }

    public static void makeDefault(@Nonnull UserProfile user, @Nonnull BasicSettingsManager basicManager) {
        CachedUserProfile u = getInstance(basicManager);

        // These values reach settings through the bike saves in the loop and the
        // writeProfileToMemory call at the end.
        u.setPersonWeight(user.getPersonWeight());
        u.setLinkPlots(user.linkPlots());
        u.setMeasurementUnitsForDisplay(user.getMeasurementUnitsForDisplay());
        u.setEmail(user.getEmail());

        // Subscriptions are replaced rather than merged, so any that the given user no longer has
        // disappear from the cache.
        u.getSubscriptions().clear();
        u.getSubscriptions().addAll(user.getSubscriptions());

        // Each bike save writes settings at once and copies only the weight onto the cached bike
        // with the same uuid; the given user's other bike fields are not taken over.
        for (BikeProfile bike : user.getBikeProfiles()) {
            u.saveBikeProfile(bike);
        }

        u.setHasLiveTrainingConsent(user.hasLiveTrainingConsent());
        u.writeProfileToMemory();
    }


    // --- Methods ---

    @Override
    public void saveProfile(@Nonnull List<String> supportedLanguages, @Nonnull FutureCallback<UserProfile, RequestException> callback) {
        // Writes to settings synchronously, then reports the shared instance for this settings
        // manager. The language list is not read.
        writeProfileToMemory();
        callback.onSuccess(getInstance(mBasicSettingsManager));
    }

    @Override
    public void saveBikeProfile(@Nonnull BikeProfile bikeProfile) {
        writeBikeProfileToMemory(bikeProfile);
    }

    // --- Write to disk ---

    private void writeProfileToMemory() {
        // Bike data is not written here; it goes through writeBikeProfileToMemory. Units are
        // stored by name and subscriptions as the set of their keys, matching how the builder
        // reads them back.
        mBasicSettingsManager.putDouble(SettingsFields.PERSON_WEIGHT.getName(), getPersonWeight());
        mBasicSettingsManager.putBoolean(SettingsFields.LINK_PLOTS.getName(), linkPlots());
        mBasicSettingsManager.putString(SettingsFields.MEASUREMENT_UNITS_FOR_DISPLAY.getName(), getMeasurementUnitsForDisplay().getName());

        mBasicSettingsManager.putStringSet(SUBSCRIPTIONS_KEY, CollectionUtils.map(getSubscriptions(), LegacySubscription::getKey, new HashSet<>()));

        mBasicSettingsManager.putBoolean(LIVE_CONSENT_KEY, hasLiveTrainingConsent());
        mBasicSettingsManager.putBoolean(UPLOAD_CONSENT_KEY, isConsentsStoringData());
        mBasicSettingsManager.putString(EMAIL_KEY, getEmail());
    }

    private void writeBikeProfileToMemory(@Nonnull BikeProfile bikeProfile) {
        // index mirrors the 1-based list position. It equals each default bike's UUID only because
        // the builder adds the racing, mountain and triathlon profiles in that order.
        int index = 0;
        for (BikeProfile profile : getBikeProfiles()) {
            // Incrementing before use makes the first profile's position 1 rather than 0.
            index += 1;
            if (profile.getUuid().equals(bikeProfile.getUuid())) {
                profile.setBikeWeight(bikeProfile.getBikeWeight());
            }
            // Every call rewrites the active bike number and all three weights, not only the saved
            // bike's. If no profile is active, the stored number is left unchanged; if several
            // are, the last one written wins.
            if (profile.isActive()) {
                mBasicSettingsManager.putInt(SettingsFields.ACTIVE_BIKE_TYPE.getName(), index);
            }

            // Example: saving a bike with uuid "2" and weight 11.0 updates the mountain bike at
            // position 2, so BIKE_WEIGHT_2 becomes 11.0, while BIKE_WEIGHT_1 and BIKE_WEIGHT_3 are
            // rewritten with their current weights. A profile beyond position 3 writes no weight.
            switch (index) {
                case DefaultRacingBikeProfileBuilder.UUID:
                    mBasicSettingsManager.putDouble(SettingsFields.BIKE_WEIGHT_1.getName(), profile.getBikeWeight());
                    break;
                case DefaultMountainBikeProfileBuilder.UUID:
                    mBasicSettingsManager.putDouble(SettingsFields.BIKE_WEIGHT_2.getName(), profile.getBikeWeight());
                    break;
                case DefaultTriathlonBikeProfileBuilder.UUID:
                    mBasicSettingsManager.putDouble(SettingsFields.BIKE_WEIGHT_3.getName(), profile.getBikeWeight());
                    break;
            }
        }
    }

    private static class CachedUserProfileBuilder extends UserProfileBuilder<CachedUserProfile> {
        @Nonnull
        private final BasicSettingsManager mBasicSettingsManager;

        private CachedUserProfileBuilder(@Nonnull String uuid, @Nonnull BasicSettingsManager basicManager) {
            super(uuid);

            mBasicSettingsManager = basicManager;
            personWeight(mBasicSettingsManager.getDouble(SettingsFields.PERSON_WEIGHT.getName(), UnitInfo.infoForUnitType(UnitType.SETTING_BODY_WEIGHT).getDefaultValue()));

            ArrayList<BikeProfile> bikeProfiles = new ArrayList<>();

            // With no stored value, the racing bike, number 1, is the active one.
            int activeBikeType = mBasicSettingsManager.getInt(SettingsFields.ACTIVE_BIKE_TYPE.getName(), DefaultRacingBikeProfileBuilder.UUID);

            // The racing weight falls back to the generic BIKE_WEIGHT setting and then to the unit
            // default, while the mountain and triathlon weights fall back to their own constants,
            // 12.0 and 8.0.
            double defaultBikeWeight = mBasicSettingsManager.getDouble(SettingsFields.BIKE_WEIGHT.getName(), UnitInfo.infoForUnitType(UnitType.SETTING_BIKE_WEIGHT).getDefaultValue());
            double racingBikeWeight = mBasicSettingsManager.getDouble(SettingsFields.BIKE_WEIGHT_1.getName(), defaultBikeWeight);
            double mountainBikeWeight = mBasicSettingsManager.getDouble(SettingsFields.BIKE_WEIGHT_2.getName(), DefaultMountainBikeProfileBuilder.WEIGHT);
            double triathlonBikeWeight = mBasicSettingsManager.getDouble(SettingsFields.BIKE_WEIGHT_3.getName(), DefaultTriathlonBikeProfileBuilder.WEIGHT);

            // This order sets positions 1, 2 and 3, which writeBikeProfileToMemory maps back to
            // the weight keys, so it must match each builder's UUID.
            bikeProfiles.add(new DefaultRacingBikeProfileBuilder(uuid, racingBikeWeight, activeBikeType).build()); // Uuid 1
            bikeProfiles.add(new DefaultMountainBikeProfileBuilder(uuid, mountainBikeWeight, activeBikeType).build()); // Uuid 2
            bikeProfiles.add(new DefaultTriathlonBikeProfileBuilder(uuid, triathlonBikeWeight, activeBikeType).build()); // Uuid 3

            bikeProfiles(bikeProfiles);

            linkPlots(mBasicSettingsManager.getBoolean(SettingsFields.LINK_PLOTS.getName(), false));

            measurementUnitsForDisplay(mBasicSettingsManager.getString(SettingsFields.MEASUREMENT_UNITS_FOR_DISPLAY.getName(), Unit.METRIC_SYSTEM.getName()));

            consentsStoringData(mBasicSettingsManager.getBoolean(UPLOAD_CONSENT_KEY, false));
            liveTrainingConsent(mBasicSettingsManager.getBoolean(LIVE_CONSENT_KEY, false));

            // Stored keys are turned back into LegacySubscription values with fromString; a
            // missing entry gives an empty set.
            Set<LegacySubscription> subs = CollectionUtils.map(
                    mBasicSettingsManager.getStringSet(SUBSCRIPTIONS_KEY, Collections.emptySet()),
                    LegacySubscription::fromString,
                    new HashSet<>()
            );
            subscriptions.addAll(subs);
            // Without a stored email, the placeholder DEFAULT_EMAIL is used.
            email = mBasicSettingsManager.getString(EMAIL_KEY, DEFAULT_EMAIL);
        }

        @Nonnull
        @Override
        public CachedUserProfile build() {
            return new CachedUserProfile(this, mBasicSettingsManager);
        }
    }

    /**
     * The three default bike builders share one shape: fixed aerodynamic and tyre constants, a
     * name looked up by resource key and the weight passed in. Each is active only when the stored
     * active number equals the builder's UUID, and each sets system to true, which locks those
     * constants against later BikeProfile setters.
     */
    private static class DefaultTriathlonBikeProfileBuilder extends BikeProfile.BikeProfileBuilder {
        // Constants
        private static final int UUID = 3;
        private static final String NAME = "conn_wiz_profile_bike_default_triathlon";
        private static final double AIR_RESISTANCE_COEFFICIENT = 0.76;
        private static final double WEIGHT = 8.0;
        private static final double TYRE_CIRCUMFERENCE = 2.133;
        private static final double TYRE_ROLLING_RESISTANCE = 0.0027;
        private static final double PROJECTED_FRONTAL_SURFACE = 0.33;

        private DefaultTriathlonBikeProfileBuilder(@Nonnull String userUuid, double bikeWeight, int activeBikeType) {
            super(userUuid, String.valueOf(UUID));
            name(InstanceManager.resourceManager().getStringByKey(NAME));
            airResistanceCoefficient(AIR_RESISTANCE_COEFFICIENT);
            bikeWeight(bikeWeight);
            tyreCircumference(TYRE_CIRCUMFERENCE);
            tyreRollingResistance(TYRE_ROLLING_RESISTANCE);
            projectedFrontalSurface(PROJECTED_FRONTAL_SURFACE);
            active(activeBikeType == UUID);
            system(true);
        }
    }

    private static class DefaultMountainBikeProfileBuilder extends BikeProfile.BikeProfileBuilder {
        // Constants
        private static final int UUID = 2;
        private static final String NAME = "conn_wiz_profile_bike_default_mountain";
        private static final double AIR_RESISTANCE_COEFFICIENT = 1;
        private static final double WEIGHT = 12.0;
        private static final double TYRE_CIRCUMFERENCE = 2.1;
        private static final double TYRE_ROLLING_RESISTANCE = 0.008;
        private static final double PROJECTED_FRONTAL_SURFACE = 0.6;

        private DefaultMountainBikeProfileBuilder(@Nonnull String userUuid, double bikeWeight, int activeBikeType) {
            super(userUuid, String.valueOf(UUID));
            name(InstanceManager.resourceManager().getStringByKey(NAME));
            airResistanceCoefficient(AIR_RESISTANCE_COEFFICIENT);
            bikeWeight(bikeWeight);
            tyreCircumference(TYRE_CIRCUMFERENCE);
            tyreRollingResistance(TYRE_ROLLING_RESISTANCE);
            projectedFrontalSurface(PROJECTED_FRONTAL_SURFACE);
            active(activeBikeType == UUID);
            system(true);
        }
    }

    /**
     * Unlike the other two defaults, it has no weight constant; its weight always comes from the
     * settings lookup in CachedUserProfileBuilder.
     */
    static class DefaultRacingBikeProfileBuilder extends BikeProfile.BikeProfileBuilder {
        // Constants
        static final int UUID = 1;
        private static final String NAME = "conn_wiz_profile_bike_default_racing";
        private static final double AIR_RESISTANCE_COEFFICIENT = 0.85;
        private static final double TYRE_CIRCUMFERENCE = 2.133;
        private static final double TYRE_ROLLING_RESISTANCE = 0.0027;
        private static final double PROJECTED_FRONTAL_SURFACE = 0.4;

        DefaultRacingBikeProfileBuilder(@Nonnull String userUuid, double bikeWeight, int activeBikeType) {
            super(userUuid, String.valueOf(UUID));
            name(InstanceManager.resourceManager().getStringByKey(NAME));
            airResistanceCoefficient(AIR_RESISTANCE_COEFFICIENT);
            bikeWeight(bikeWeight);
            tyreCircumference(TYRE_CIRCUMFERENCE);
            tyreRollingResistance(TYRE_ROLLING_RESISTANCE);
            projectedFrontalSurface(PROJECTED_FRONTAL_SURFACE);
            active(activeBikeType == UUID);
            system(true);
        }
    }
}
