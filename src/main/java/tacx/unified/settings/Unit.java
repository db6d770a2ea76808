package tacx.unified.settings;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Metric Or Imperial units.
 */
public enum Unit {
    /**
     * The metric system units (the units that we use inside framework too!)
     */
    METRIC_SYSTEM("0", "Metric", "metric_system", 3.6, // m/s -> km/h
            1.0, // km -> km
            16.666666666666668, // m/s -> min/km
            1.0, // kg -> kg
            1.0, // m -> m
            1.0), // m² -> m²

    /**
     * Imperial system units
     */
    IMPERIAL_SYSTEM("1", "Imperial", "imperial_system", 2.2369362920544025, // m/s -> mi/h
            0.621371192, // km -> mi
            16.666666666666668 / 0.621371192, // m/s -> min/mi
            2.20462262, // kg -> lbs
            3.28084, // m -> ft
            10.7639111056); // m² -> ft²


    /**
     * Unique Id of the enumerator
     */
    final String unitId;

    /**
     * Human readable name of the unit
     */
    final String name;

    /**
     * Localization key for this string
     */
    final String localizationKey;

    /**
     * Internally data is saved in metric system (m / s for speed units) , so
     * this conversion indicate how much is applied to convert in proper unit
     * system.
     */
    final double speedConversion;

    /**
     * Internally data is saved in metric system (km for distance units) , so
     * this conversion indicate how much is applied to convert in proper unit
     * system.
     */
    final double distanceConversion;

    /**
     * Internally data is saved in metric system (m/s for pace units), so
     * this conversion indicate how much is applied to convert in proper unit
     * system.
     */
    final double paceConversion;

    /**
     * Internally data is saved in metric system (kilogram for weight units), so
     * this conversion indicate how much is applied to convert in proper unit
     * system.
     */
    final double weightConversion;

    /**
     * Internally data is saved in metric system (meter for size units), so
     * this conversion indicate how much is applied to convert in proper unit
     * system.
     */
    final double sizeConversion;

    /**
     * Internally data is saved in metric system (square meter for surface units), so
     * this conversion indicate how much is applied to convert in proper unit
     * system.
     */
    final double surfaceConversion;

    /**
     * Factors are positional doubles in the order speed, distance, pace, weight, size, surface.
     * Swapping two still compiles, so keep the constants above in this order. Speed, weight and
     * similar values display as metric value × factor, e.g. 10 m/s × 3.6 = 36 km/h, or 70 kg ×
     * 2.20462262 ≈ 154.3 lbs.
     */
    Unit(final String unitId,
         final String name,
         final String localizationKey,
         final double speedConversion,
         final double distanceConversion,
         final double paceConversion,
         final double weightConversion,
         final double sizeConversion,
         final double surfaceConversion) {
        this.unitId = unitId;
        this.name = name;
        this.localizationKey = localizationKey;
        this.speedConversion = speedConversion;
        this.distanceConversion = distanceConversion;
        this.paceConversion = paceConversion;
        this.weightConversion = weightConversion;
        this.sizeConversion = sizeConversion;
        this.surfaceConversion = surfaceConversion;
    }

    /**
     * Get an unit thanks to its id.
     *
     * @param unitId unit id
     * @return one of {@link #IMPERIAL_SYSTEM} or {@link #METRIC_SYSTEM}.
     */
    public static Unit getUnit(final String unitId) {
        // Exact, case-sensitive match on the id "0" or "1".
        for (final Unit unit : Unit.values()) {
            if (unit.unitId.equals(unitId)) {
                return unit;
            }
        }
        // Unknown or null ids fall back to metric instead of failing, since equals(null) is false.
        return METRIC_SYSTEM;
    }

    /**
     * Get unit with name (ignore case)
     *
     * @param name Unit name (metric or imperial)
     * @return one of {@link #IMPERIAL_SYSTEM} or {@link #METRIC_SYSTEM}.
     */
    public static Unit getUnitWithName(final String name) {
        // This guard is needed because toLowerCase on null would throw. Null is then treated like
        // any unknown name.
        if (name == null) {
            return METRIC_SYSTEM;
        }
        // Locale.ENGLISH keeps case folding independent of the device locale. Matching is against
        // the name ("Metric"/"Imperial"), not the id or localization key.
        final String lowerReceive = name.toLowerCase(Locale.ENGLISH);
        for (final Unit unit : Unit.values()) {
            if (unit.name.toLowerCase(Locale.ENGLISH).equals(lowerReceive)) {
                return unit;
            }
        }
        return METRIC_SYSTEM;
    }


    /**
     * Get available units.
     *
     * @return {@link #IMPERIAL_SYSTEM} or {@link #METRIC_SYSTEM}.
     */
    public static List<Unit> getUnits() {
        // Fixed-size list over a fresh values() array: set works, but add and remove throw.
        return Arrays.asList(Unit.values());
    }

    public String getUnitId() {
        return this.unitId;
    }

    /**
     * Lower-cased with the default locale, while toString() keeps the original case: "metric" vs
     * "Metric".
     */
    public String getName() {
        return this.name.toLowerCase();
    }

    public String getLocalizationKey() {
        return this.localizationKey;
    }

    public double getSpeedConversion() {
        return this.speedConversion;
    }

    public double getDistanceConversion() {
        return this.distanceConversion;
    }

    public double getPaceConversion() {
        return this.paceConversion;
    }

    public double getWeightConversion() {
        return this.weightConversion;
    }

    public double getSizeConversion() {
        return this.sizeConversion;
    }

    public double getSurfaceConversion() {
        return surfaceConversion;
    }

    @Override

    public String toString() {
        return this.name;
    }
}
