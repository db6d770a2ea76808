/*
 * Describes how each UnitType is shown to the user: display bounds, step size, precision, graph
 * ranges, colour and icon names, and the resource keys for its unit and descriptions, all set by
 * one switch in the constructor. Instances are cached per type in two static maps, one for normal
 * and one for short representation, so every caller of the factory methods shares one object per
 * type and flavour. Display runs from displayValue through precisionForValue into
 * createDisplayString, which converts the stored value by the current unit system or by
 * conversionFactor and then formats it as a number or as a clock string; valueFromString applies
 * the inverse conversions to parsed text. Number formatters and the parsing NumberFormat are
 * cached statically from the settings locale and keep that locale until clearFormatter drops them.
 */
package tacx.unified.settings;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.util.TextUtils;
import tacx.unified.util.functional.BiFunction;

/**
 * Convert units and generate a printable string.
 */

public class UnitInfo {
    /**
     * Locale-bound parser used by valueFromString; created on the first parse from the settings
     * locale and reset to null by clearFormatter, so the next parse picks up whatever locale is
     * current then.
     */
    @Nullable
    public static NumberFormat numberFormat;
    /**
     * Cache of display formatters keyed by the style-and-precision descriptor; format fills an
     * entry on first use, and each entry keeps the locale it was built with until clearFormatter
     * empties the map.
     */
    private static final HashMap<UnitDecimalFormat, Format> FORMATTERS = new HashMap<>();
    /**
     * Clock-style formatters shared by every instance. Durations are rendered by treating seconds
     * times 1000 as milliseconds since the epoch, which is why every use first sets the time zone
     * to GMT+0: any other offset would shift the hours shown.
     */
    private static final SimpleDateFormat DATE_FORMAT_HHMMSS = new SimpleDateFormat("HH:mm:ss");
    private static final SimpleDateFormat DATE_FORMAT_MMSS = new SimpleDateFormat("mm:ss");
    /**
     * Compact variants drop the leading zero of the first field, so 125 seconds gives 2:05 with
     * m:ss instead of 02:05 with mm:ss.
     */
    private static final SimpleDateFormat COMPACT_DATE_FORMAT_HMMSS = new SimpleDateFormat("H:mm:ss");
    private static final SimpleDateFormat COMPACT_DATE_FORMAT_MMSS = new SimpleDateFormat("m:ss");
    private static final SimpleDateFormat COMPACT_DATE_FORMAT_MM = new SimpleDateFormat("m");
    private static final SimpleDateFormat COMPACT_DATE_FORMAT_HMM = new SimpleDateFormat("H:mm");
    public static final String FORMAT_STRING_ARGUMENT = "%s";
    /**
     * Minutes and seconds each padded to at least two digits with a separator between them, so 125
     * seconds gives 02:05; minutes above 99 simply widen, so 6000 seconds gives 100:00.
     */
    public static final String DURATION_FORMAT_MINUTES_SECONDS = "%02d%s%02d";
    public static final String DEFAULT_TIME_UNIT_SEPARATOR = ":";
    /**
     * Resource key for the placeholder text shown when a value is NaN, infinite or otherwise not
     * displayable; getStyledDisplayValue compares against its resolved text to detect that case.
     */
    public static final String NO_VALUE_KEY = "no_value";
    /**
     * 600 seconds: at or above this, ordinal 66 durations switch from m:ss to whole minutes in
     * createDisplayString.
     */
    private static final long UNIT_LABEL_TIME = TimeUnit.MINUTES.toSeconds(10);
    /**
     * 3600 seconds: at or above this, ordinal 68 durations switch from m:ss to H:mm in
     * createDisplayString and their unit key from minutes to hours in getUnitKeyForValue, keeping
     * number and label in step.
     */
    private static final long CLIMB_STATISTIC_DURATION_TIME = TimeUnit.HOURS.toSeconds(1);
    
    /**
     * Types whose extended and formatted displays return only the formatted value, without a
     * description appended or substituted; see getStyledDisplayValue.
     */
    private static final List<UnitType> SIMPLE_DISPLAY_VALUE_UNIT_TYPES = Arrays.asList(
                UnitType.TRAINING_DURATION
                , UnitType.DURATION_TO_END
                , UnitType.COOLDOWN_DURATION
                , UnitType.WARMUP_DURATION
                , UnitType.TRAINING_STRESS_SCORE
                , UnitType.INTENSITY_FACTOR);

    /**
     * Drops every cached formatter and the parsing NumberFormat so both are rebuilt from the
     * settings locale on next use; the per-type UnitInfo caches are left untouched.
     */
    public static void clearFormatter() {
        FORMATTERS.clear();
        numberFormat = null;
    }
    
    /**
     * Unit system currently selected in settings; it is read on every conversion, so switching
     * between metric and imperial takes effect without rebuilding any UnitInfo.
     */
    @Nonnull
    public static Unit getCurrentUnit() {
        return InstanceManager.unitSettingManager().getCurrentUnit();
    }
    
    /**
     * Resolves a resource key to localized text through the resource manager; every displayed
     * description, unit label and the no-value text pass through here.
     */
    public static String getStringByKey(final String key) {
        return InstanceManager.resourceManager().getStringByKey(key);
    }
    
    /**
     * Only an unmatched name falls back to UNKNOWN; valueOf signals a null name with
     * NullPointerException, which this catch does not handle.
     */
    public static UnitType unitTypeByName(String unitType) {
        try {
            return UnitType.valueOf(unitType);
        } catch (IllegalArgumentException e) {
            return UnitType.UNKNOWN;
        }
    }
    
    /**
     * Null maps to an empty string so callers can concatenate the result without a null check.
     */
    public static String nameForUnitType(@Nullable final UnitType unitType) {
        if (unitType == null) {
            return "";
        } else {
            return unitType.name();
        }
    }
    
    public static String nameForUnitType(final int unit) {
        return nameForUnitType(UnitType.getByOrdinal(unit));
    }
    
    /**
     * Per-type caches for the normal and short flavours. Entries are never removed, so each type
     * gets at most one instance per flavour, and setters such as setMaxValue, setStepSize or
     * setDefaultValue change the object every other caller also holds.
     */
    private static final Map<UnitType, UnitInfo> mUnitInfoCache = new HashMap<>();
    private static final Map<UnitType, UnitInfo> mShortUnitInfoCache = new HashMap<>();

    /**
     * Returns the cached normal instance, building and storing it on first request. Constructing
     * SPEED or WATT re-enters this method for their dependants, so those dependants are cached
     * before the parent itself is stored.
     */
    public static UnitInfo infoForUnitType(final UnitType unitType) {
        UnitInfo unitInfo = mUnitInfoCache.get(unitType);

        if (unitInfo == null) {
            unitInfo = new UnitInfo(unitType);
            mUnitInfoCache.put(unitType, unitInfo);
        }

        return unitInfo;
    }
    
    public static UnitInfo infoForUnitType(final int unit) {
        return infoForUnitType(UnitType.getByOrdinal(unit));
    }

    /**
     * Short-flavour counterpart of infoForUnitType with its own cache; the short flag changes
     * which key getDescription uses and which clock patterns the elapsed-time ordinals use.
     */
    public static UnitInfo shortInfoForUnitType(@Nullable final UnitType unitType) {
        UnitInfo shortUnitInfo = mShortUnitInfoCache.get(unitType);

        if (shortUnitInfo == null) {
            shortUnitInfo = new UnitInfo(unitType, true);
            mShortUnitInfoCache.put(unitType, shortUnitInfo);
        }

        return shortUnitInfo;
    }
    
    public static UnitInfo shortInfoForUnitType(final int unit) {
        return shortInfoForUnitType(UnitType.getByOrdinal(unit));
    }

    /**
     * Default fraction digits; precisionForValue overrides it for the distance types, and
     * displayValue lets a caller replace it only when the type's own precision for that value is
     * non-zero.
     */
    int precision;
    /**
     * Expected count of integer digits; only stored and returned here, and 0 for every type that
     * never sets it.
     */
    int integerPartLength;
    /**
     * Editing bounds returned by getMinValue and getMaxValue; clamp uses realMinValue and
     * realMaxValue instead whenever those are finite.
     */
    double minValue;
    double maxValue;
    /**
     * Factor applied by the default display path (value times factor) and undone by the default
     * parse path (value divided by factor). CALORIES_BURNED uses 0.001, so a stored 250000 shows
     * as 250 and parsing 250 gives back 250000.
     */
    float conversionFactor;
    /**
     * Optional hard limits; NaN by default, meaning fall back to minValue and maxValue. SLOPE and
     * SETPOINT_SLOPE allow -20 to 50 here while their editing range stays -5 to 20.
     */
    double realMinValue;
    double realMaxValue;
    /**
     * Fixed unit resource key; when null, getUnitKey and getUnitKeyForValue choose a key from the
     * type ordinal, the unit system and sometimes the value.
     */
    String unitKey;
    private String descriptionLongKey;
    @Nullable
    private String descriptionShortKey;
    /**
     * Key of a format string with a placeholder for the value, used by displayFormattedValue; when
     * null the pattern is built from the placeholder, a space and the unit label.
     */
    @Nullable
    String descriptionFormattedKey;
    String descriptionKey;
    String iconName;
    String colorKey;
    final UnitType unitType;
    /**
     * Increment for editing the value; 0 for types that never set it.
     */
    double stepSize;
    /**
     * Per-type display flags that are only stored and exposed through accessors here; no
     * formatting path in this class reads them.
     */
    boolean displayZero;
    boolean alwaysExtendedDisplay;
    /**
     * Starting value for the type; NaN for live measurements such as heart rate, cadence, speed
     * and power, and 0 wherever a case leaves it unset.
     */
    double defaultValue;
    /**
     * Graph axis segments appended in ascending order by the constructor; getGraphRanges returns
     * this list itself, so any change a caller makes is shared through the cache.
     */
    ArrayList<GraphRange> graphRanges;
    /**
     * Paired type to switch to: DISTANCE and DISTANCE_TO_END point at each other, the duration
     * types point towards TRAINING_DURATION or DURATION_TO_END. Null when unset, which
     * getAlternative reports as NONE.
     */
    UnitType alternative;
    /**
     * Selects short descriptions and compact clock patterns; forced to true for COOLDOWN_DURATION
     * and WARMUP_DURATION whatever the constructor argument says.
     */
    private final boolean shortRepresentation;
    /**
     * Related average and maximum instances, filled only for SPEED and WATT and taken from the
     * same cache flavour as this instance; empty for every other type.
     */
    private final List<UnitInfo> mDependants;
    
    /**
     * Uncached construction; infoForUnitType wraps this constructor with a per-type cache.
     */
    public UnitInfo(final UnitType unitType) {
        this(unitType, false);
    }
    
    /**
     * Sets shared defaults, then lets the switch overwrite them for the given type; anything a
     * case leaves alone keeps its default, so a type without a case ends with descriptionKey
     * unknown_type, colorKey unknown, conversionFactor 1 and no unit key. shortRepresentation is
     * final and assigned after the switch, which is why the early-returning case assigns it
     * itself.
     */
    public UnitInfo(final UnitType unitType, final boolean shortRepresentation) {
        this.unitType = unitType;
        this.precision = 0;
        this.conversionFactor = 1.0f;
        this.descriptionShortKey = null;
        this.descriptionFormattedKey = null;
        // NaN marks the hard limits as unset so getRealMinValue and getRealMaxValue fall back to
        // minValue and maxValue.
        this.realMinValue = Double.NaN;
        this.realMaxValue = Double.NaN;
        this.descriptionKey = "unknown_type";
        this.colorKey = "unknown";
        this.graphRanges = new ArrayList<>();
        mDependants = new ArrayList<>();

        // Each case fills only the fields that differ from the defaults; several types share a
        // private helper, and averaging windows differ only by their long description key.
        switch (unitType) {
            case NONE:
                descriptionKey = "select_data_none";
                unitKey = "select_data_none";
                descriptionShortKey = "select_data_none_unit";
                colorKey = "no_target";
                defaultValue = Double.NaN;
                iconName = "icon-notarget";
                break;
            // Stored energy is scaled by 0.001 for display through conversionFactor, and parsing
            // divides by the same factor; its four-digit integerPartLength matches a displayed
            // maximum of 10000.
            case CALORIES_BURNED:
                unitKey = "select_data_energy_unit";
                descriptionShortKey = "select_data_energy_unit";
                descriptionKey = "select_data_calories_burned";
                displayZero = true;
                minValue = 0;
                maxValue = 10000;
                stepSize = 100;
                conversionFactor = 0.001f;
                graphRanges.add(new GraphRange(0,1000, 100));
                graphRanges.add(new GraphRange(1000,5000, 1000));
                graphRanges.add(new GraphRange(5000,10000, 2500));
                colorKey = "energy";
                iconName = "icon-data-energy";
                integerPartLength = 4;
                break;
            case ELEVATION_GAIN:
                descriptionKey = "select_data_elevation_gain";
                displayZero = true;
                colorKey = "slope";
                iconName = "icon-data-elevation-gain";
                break;
            case ELEVATION_LOSS:
                descriptionKey = "select_data_elevation_loss";
                displayZero = true;
                colorKey = "slope";
                iconName = "icon-data-elevation-loss";
                break;
            case ELEVATION:
                descriptionKey = "select_data_elevation";
                displayZero = true;
                colorKey = "slope";
                iconName = "icon-data-elevation";
                minValue = 0;
                maxValue = 250;
                graphRanges.add(new GraphRange(0,100, 25, 25));
                graphRanges.add(new GraphRange(100,250, 50, 50));
                graphRanges.add(new GraphRange(250,1000, 250, 250));
                graphRanges.add(new GraphRange(1000,10000, 500, 500));
                break;
            // Unlike SLOPE, the estimated slope shows no decimals and has no hard limits, so clamp
            // keeps it inside -5 to 20.
            case ESTIMATED_SLOPE:
                descriptionShortKey = "plot_slope_description";
                descriptionFormattedKey = "plot_slope_description_format";
                descriptionKey = "estimated_slope";
                unitKey = "plot_slope_description";
                displayZero = true;
                alwaysExtendedDisplay = true;
                precision = 0;
                minValue = -5;
                maxValue = 20;
                stepSize = 0.1;
                graphRanges.add(new GraphRange(0,5, 2.5f));
                graphRanges.add(new GraphRange(5,10, 5));
                colorKey = "slope";
                break;
            // Differs from the other slope types by finite hard limits, so clamp allows -20 to 50
            // while minValue and maxValue keep the editing range at -5 to 20.
            case SLOPE:
                unitKey = "plot_slope_description";
                displayZero = true;
                descriptionKey = "setpoint_description";
                colorKey = "slope";
                descriptionShortKey = "plot_slope_description";
                descriptionFormattedKey = "plot_slope_description_format";
                displayZero = true;
                precision = 1;
                stepSize = 0.1;
                alwaysExtendedDisplay = true;
                defaultValue = 0;
                realMinValue = -20;
                minValue = -5;
                realMaxValue = 50;
                maxValue = 20;
                graphRanges.add(new GraphRange(0,5, 2.5f));
                graphRanges.add(new GraphRange(5,10, 5));
                break;
            case SLOPE_AVG:
                descriptionShortKey = "select_data_slope_average_short";
                descriptionFormattedKey = "select_data_slope_average_format";
                unitKey = "plot_slope_description";
                displayZero = true;
                descriptionKey = "select_data_slope_average";
                colorKey = "slope";
                precision = 1;
                stepSize = 0.1;
                minValue = -5;
                maxValue = 20;
                graphRanges.add(new GraphRange(0,5, 2.5f));
                graphRanges.add(new GraphRange(5,10, 5));
                break;
            case SLOPE_MAX:
                descriptionShortKey = "select_data_slope_maximum_short";
                descriptionFormattedKey = "select_data_slope_maximum_format";
                unitKey = "plot_slope_description";
                displayZero = true;
                descriptionKey = "select_data_slope_maximum";
                colorKey = "slope";
                iconName = "icon-data-max-slope";
                precision = 1;
                stepSize = 0.1;
                minValue = -5;
                maxValue = 20;
                graphRanges.add(new GraphRange(0,5, 2.5f));
                graphRanges.add(new GraphRange(5,10, 5));
                break;
            case PACE:
                descriptionShortKey = null;
                descriptionKey = "select_data_pace";
                colorKey = "speed";
                iconName = "icon-data-pace";
                break;
            case RESISTANCE:
                descriptionShortKey = "resistance";
                descriptionKey = "resistance";
                minValue = 0;
                maxValue = 999;
                stepSize = 1;
                precision = 0;
                colorKey = "red_500";
                iconName = "icon-data-heartrate";
                break;
            case HEARTRATE:
                descriptionShortKey = "plot_hr_description";
                descriptionKey = "select_data_heartrate";
                unitKey = "plot_hr_description";
                minValue = 0;
                maxValue = 240;
                stepSize = 1;
                colorKey = "heart";
                iconName = "icon-data-heartrate";
                defaultValue = Double.NaN;
                graphRanges.add(new GraphRange(0, 200, 40));
                integerPartLength = 3;
                break;
            // Values are multiplied by 60 for display, so a stored 2.5 shows as 150, and parsing
            // 150 divides by 60 to give 2.5 again.
            case HEARTRATE_HZ:
                descriptionShortKey = "plot_hr_description";
                descriptionKey = "select_data_heartrate";
                unitKey = "plot_hr_description";
                minValue = 0;
                maxValue = 240;
                conversionFactor = 60.0f;
                stepSize = 1;
                colorKey = "heart";
                iconName = "icon-data-heartrate";
                graphRanges.add(new GraphRange(0, 200, 40));
                break;
            // Every heart-rate averaging window shares the same setup and differs only in its long
            // description key, which the helper itself does not set.
            case HEARTRATE_AVG_3S:
                setupHeartRateAverageDefaults();
                descriptionLongKey = "select_data_heartrate_average_long_3s";
                break;
            case HEARTRATE_AVG_10S:
                setupHeartRateAverageDefaults();
                descriptionLongKey = "select_data_heartrate_average_long_10s";
                break;
            case HEARTRATE_AVG_30S:
                setupHeartRateAverageDefaults();
                descriptionLongKey = "select_data_heartrate_average_long_30s";
                break;
            case HEARTRATE_AVG:
                setupHeartRateAverageDefaults();
                descriptionLongKey = "select_data_heartrate_average_long_complete";
                break;
            case HEARTRATE_MAX:
                descriptionShortKey = "select_data_heartrate_maximum_short";
                descriptionLongKey = "select_data_heartrate_maximum_long";
                descriptionFormattedKey = "select_data_heartrate_maximum_format";
                unitKey = "plot_hr_description";
                descriptionKey = "select_data_heartrate_maximum";
                minValue = 0;
                maxValue = 240;
                stepSize = 1;
                graphRanges.add(new GraphRange(0, 200, 40));
                colorKey = "heart";
                iconName = "icon-data-max-heartrate";
                integerPartLength = 3;
                break;
            case HEARTRATE_RELATIVE:
                descriptionShortKey = "plot_relative_heartrate_description_short";
                descriptionFormattedKey = "plot_relative_heartrate_description_format";
                unitKey = "plot_relative_heartrate_description_short";
                descriptionKey = "plot_relative_heartrate_description";
                displayZero = true;
                minValue = 0;
                maxValue = 400;
                stepSize = 1;
                graphRanges.add(new GraphRange(0, 200, 25));
                colorKey = "heart";
                iconName = "icon-data-heartrate";
                break;
            case DISTANCE:
                descriptionKey = "select_data_distance";
                minValue = 100;
                maxValue = 1000000;
                displayZero = true;
                stepSize = 100;
                graphRanges.add(new GraphRange(0,500, 100));
                graphRanges.add(new GraphRange(500,1000, 250));
                graphRanges.add(new GraphRange(1000,5000, 1000));
                graphRanges.add(new GraphRange(5000,10000, 2500));
                graphRanges.add(new GraphRange(10000,50000, 10000));
                graphRanges.add(new GraphRange(50000,100000, 25000));
                graphRanges.add(new GraphRange(100000,500000, 10000));
                graphRanges.add(new GraphRange(500000,1000000, 25000));
                colorKey = "transparent";
                iconName = "icon-target-distance";
                // DISTANCE and DISTANCE_TO_END name each other as alternative, giving a two-way
                // toggle between them.
                alternative = UnitType.DISTANCE_TO_END;
                break;
            case DISTANCE_TO_END:
                descriptionKey = "select_data_distance_to_end";
                minValue = 100;
                maxValue = 1000000;
                displayZero = true;
                stepSize = 100;
                graphRanges.add(new GraphRange(0,500, 100));
                graphRanges.add(new GraphRange(500,1000, 250));
                graphRanges.add(new GraphRange(1000,5000, 1000));
                graphRanges.add(new GraphRange(5000,10000, 2500));
                graphRanges.add(new GraphRange(10000,50000, 10000));
                graphRanges.add(new GraphRange(50000,100000, 25000));
                graphRanges.add(new GraphRange(100000,500000, 10000));
                graphRanges.add(new GraphRange(500000,1000000, 25000));
                colorKey = "transparent";
                iconName = "icon-target-distance";
                alternative = UnitType.DISTANCE;
                break;
            case DISTANCE_DIFFERENCE:
                descriptionKey = "distance_difference";
                minValue = -1000000;
                maxValue = 1000000;
                displayZero = true;
                stepSize = 100;
                colorKey = "transparent";
                iconName = "icon-target-distance";
                break;
            // TRAINING_DURATION_MINUTES falls through and is configured exactly like
            // TRAINING_DURATION, alternative included.
            case TRAINING_DURATION:
            case TRAINING_DURATION_MINUTES:
                descriptionShortKey = "select_data_time_unit";
                unitKey = "select_data_time_unit";
                descriptionKey = "select_data_elapsed_time";
                minValue = 60;
                defaultValue = 3600;
                displayZero = true;
                maxValue = 43200;
                graphRanges.add(new GraphRange(0, 60, 10));
                graphRanges.add(new GraphRange(60, 1800, 300));
                graphRanges.add(new GraphRange(1800, 3600, 600));
                graphRanges.add(new GraphRange(3600, 21600, 3600));
                graphRanges.add(new GraphRange(21600, 43200, 7200));
                colorKey = "transparent";
                iconName = "icon-target-time";
                alternative = UnitType.DURATION_TO_END;
                break;
            case DURATION_TO_END:
                descriptionShortKey = "select_data_time_unit";
                unitKey = "select_data_time_unit";
                descriptionKey = "select_data_time_to_end";
                minValue = 60;
                defaultValue = 3600;
                displayZero = true;
                maxValue = 43200;
                graphRanges.add(new GraphRange(0, 60, 10));
                graphRanges.add(new GraphRange(60, 1800, 300));
                graphRanges.add(new GraphRange(1800, 3600, 600));
                graphRanges.add(new GraphRange(3600, 21600, 3600));
                graphRanges.add(new GraphRange(21600, 43200, 7200));
                colorKey = "transparent";
                iconName = "icon-target-time";
                alternative = UnitType.TRAINING_DURATION;
                break;
            case DURATION_TO_END_MINUTES:
                descriptionShortKey = "select_data_time_unit";
                unitKey = "select_data_time_unit";
                descriptionKey = "select_data_time_to_end";
                minValue = 60;
                defaultValue = 3600;
                displayZero = true;
                maxValue = 43200;
                graphRanges.add(new GraphRange(0, 60, 10));
                graphRanges.add(new GraphRange(60, 1800, 300));
                graphRanges.add(new GraphRange(1800, 3600, 600));
                graphRanges.add(new GraphRange(3600, 21600, 3600));
                graphRanges.add(new GraphRange(21600, 43200, 7200));
                colorKey = "transparent";
                iconName = "icon-target-time";
                alternative = UnitType.TRAINING_DURATION;
                break;
            // Bounds are symmetric around zero because the difference may be negative; the sign is
            // later carried by the ahead or behind unit key rather than by the digits.
            case TIME_DIFFERENCE:
                descriptionKey = "duration_difference";
                minValue = -43200;
                defaultValue = 3600;
                displayZero = true;
                maxValue = 43200;
                colorKey = "transparent";
                iconName = "icon-target-time";
                alternative = UnitType.DURATION_TO_END;
                break;
            case POWER_WEIGHT_RATIO:
                descriptionShortKey = null;
                descriptionKey = "select_data_ratio";
                colorKey = "power";
                precision = 2;
                iconName = "icon-data-power-weight-ratio";
                break;
            case RPM:
                minValue = 0;
                maxValue = 400;
                graphRanges.add(new GraphRange(0,100,25));
                graphRanges.add(new GraphRange(100,200,50));
                graphRanges.add(new GraphRange(200,400,100));
                descriptionShortKey = "plot_rpm_description";
                descriptionKey = "select_data_cadence";
                unitKey = "plot_rpm_description";
                defaultValue = Double.NaN;
                colorKey = "cadence";
                iconName = "icon-data-cadence";
                integerPartLength = 3;
                break;
            case RPM_HZ:
                minValue = 0;
                maxValue = 400;
                conversionFactor = 60.0f;
                graphRanges.add(new GraphRange(0,100,25));
                graphRanges.add(new GraphRange(100,200,50));
                graphRanges.add(new GraphRange(200,400,100));
                descriptionShortKey = "plot_rpm_description";
                descriptionKey = "select_data_cadence";
                unitKey = "plot_rpm_description";
                colorKey = "cadence";
                iconName = "icon-data-cadence";
                break;
            case RPM_AVG_3S:
                setupCadenceAverageDefaults();
                descriptionLongKey = "select_data_cadence_average_long_3s";
                break;
            case RPM_AVG_10S:
                setupCadenceAverageDefaults();
                descriptionLongKey = "select_data_cadence_average_long_10s";
                break;
            case RPM_AVG_30S:
                setupCadenceAverageDefaults();
                descriptionLongKey = "select_data_cadence_average_long_30s";
                break;
            case RPM_AVG:
                setupCadenceAverageDefaults();
                descriptionLongKey = "select_data_cadence_average_long_complete";
                break;
            case RPM_MAX:
                descriptionShortKey = "select_data_cadence_maximum_short";
                descriptionLongKey = "select_data_cadence_maximum_long";
                descriptionFormattedKey = "select_data_cadence_maximum_format";
                unitKey = "plot_rpm_description";
                descriptionKey = "select_data_cadence_maximum";
                colorKey = "cadence";
                iconName = "icon-data-max-cadence";
                minValue = 0;
                maxValue = 400;
                graphRanges.add(new GraphRange(0,100,25));
                graphRanges.add(new GraphRange(100,200,50));
                graphRanges.add(new GraphRange(200,400,100));
                integerPartLength = 3;
                break;
            case SPEED:
                minValue = 0;
                maxValue = 35;
                descriptionKey = "select_data_speed";
                colorKey = "speed";
                iconName = "icon-data-speed";
                precision = 1;
                integerPartLength = 3;
                graphRanges.add(new GraphRange(0,20, 5));
                graphRanges.add(new GraphRange(20,40, 10));
                defaultValue = Double.NaN;
                // Dependants come from the cache of the same flavour as this instance; each call
                // may construct and cache SPEED_AVG or SPEED_MAX before this SPEED instance itself
                // is stored.
                mDependants.add(shortRepresentation ? shortInfoForUnitType(UnitType.SPEED_AVG) : infoForUnitType(UnitType.SPEED_AVG));
                mDependants.add(shortRepresentation ? shortInfoForUnitType(UnitType.SPEED_MAX) : infoForUnitType(UnitType.SPEED_MAX));
                break;
            // All four speed averages share one setup and set no unit or short description key, so
            // those are chosen later by ordinal and unit system.
            case SPEED_AVG:
            case SPEED_AVG_3S:
            case SPEED_AVG_10S:
            case SPEED_AVG_30S:
                setupSpeedAverageDefaults();
                break;
            case SPEED_MAX:
                descriptionKey = "select_data_speed_maximum";
                colorKey = "speed";
                precision = 1;
                integerPartLength = 3;
                iconName = "icon-data-max-speed";
                minValue = 0;
                maxValue = 35;
                graphRanges.add(new GraphRange(0,20, 5));
                graphRanges.add(new GraphRange(20,40, 10));
                break;
            case SPEED_MEASURED:
                minValue = 0;
                maxValue = 35;
                descriptionKey = "select_data_speed";
                colorKey = "speed";
                iconName = "icon-data-speed";
                precision = 1;
                integerPartLength = 3;
                defaultValue = Double.NaN;
                break;
            case WATT:
                minValue = 0;
                maxValue = 800;
                graphRanges.add(new GraphRange(0,500,100));
                graphRanges.add(new GraphRange(500,700,100));
                graphRanges.add(new GraphRange(700,800,200));
                unitKey = "plot_watt_description";
                descriptionShortKey = "plot_watt_description";
                descriptionKey = "select_data_power";
                colorKey = "power";
                iconName = "icon-data-power";
                defaultValue = Double.NaN;
                // Power lists its 30-second average, full average and maximum as dependants, in
                // that order.
                mDependants.add(shortRepresentation ? shortInfoForUnitType(UnitType.WATT_AVG_30S) : infoForUnitType(UnitType.WATT_AVG_30S));
                mDependants.add(shortRepresentation ? shortInfoForUnitType(UnitType.WATT_AVG) : infoForUnitType(UnitType.WATT_AVG));
                mDependants.add(shortRepresentation ? shortInfoForUnitType(UnitType.WATT_MAX) : infoForUnitType(UnitType.WATT_MAX));
                integerPartLength = 4;
                break;
            case WATT_AVG:
                setupPowerAverageDefaults();
                descriptionLongKey = "select_data_power_average_long_complete";
                break;
            case WATT_AVG_3S:
                setupPowerAverageDefaults();
                descriptionLongKey = "select_data_power_average_long_3s";
                break;
            case WATT_AVG_10S:
                setupPowerAverageDefaults();
                descriptionLongKey = "select_data_power_average_long_10s";
                break;
            case WATT_AVG_30S:
                setupPowerAverageDefaults();
                descriptionLongKey = "select_data_power_average_long_30s";
                break;
            case WATT_MAX:
                minValue = 0;
                maxValue = 800;
                graphRanges.add(new GraphRange(0,500,100));
                graphRanges.add(new GraphRange(500,700,100));
                graphRanges.add(new GraphRange(700,800,200));
                descriptionShortKey = "select_data_power_maximum_short";
                descriptionLongKey = "select_data_power_maximum_long";
                descriptionFormattedKey = "select_data_power_maximum_format";
                unitKey = "plot_watt_description";
                descriptionKey = "select_data_power_maximum";
                colorKey = "power";
                iconName = "icon-data-max-power";
                integerPartLength = 4;
                break;
            case WATT_NORMAL:
                minValue = 0;
                maxValue = 800;
                unitKey = "plot_watt_description";
                descriptionShortKey = "select_data_power_normal_short";
                descriptionKey = "select_data_power_normal";
                colorKey = "power";
                iconName = "icon-data-power";
                break;
            case POWER_RELATIVE:
                descriptionShortKey = "select_data_ftp_short";
                descriptionFormattedKey = "select_data_ftp_format";
                descriptionKey = "select_data_ftp";
                unitKey = "plot_ftp_description";
                displayZero = true;
                stepSize = 1;
                colorKey = "power";
                defaultValue = 0;
                minValue = 0;
                maxValue = 400;
                graphRanges.add(new GraphRange(0,200,25));
                graphRanges.add(new GraphRange(200,400,50));
                iconName = "icon-data-ftp";
                break;
            case POWER_RELATIVE_AVG:
                descriptionShortKey = "select_data_ftp_average_short";
                descriptionFormattedKey = "select_data_ftp_average_format";
                descriptionKey = "select_data_ftp_average";
                unitKey = "plot_ftp_description";
                displayZero = true;
                stepSize = 1;
                colorKey = "power";
                defaultValue = 0;
                minValue = 0;
                maxValue = 400;
                graphRanges.add(new GraphRange(0,200,25));
                graphRanges.add(new GraphRange(200,400,50));
                iconName = "icon-data-ftp";
                break;
            case POWER_RELATIVE_MAX:
                descriptionShortKey = "select_data_ftp_maximum_short";
                descriptionFormattedKey = "select_data_ftp_maximum_format";
                descriptionKey = "select_data_ftp_maximum";
                unitKey = "plot_ftp_description";
                displayZero = true;
                stepSize = 1;
                colorKey = "power";
                defaultValue = 0;
                minValue = 0;
                maxValue = 400;
                graphRanges.add(new GraphRange(0,200,25));
                graphRanges.add(new GraphRange(200,400,50));
                iconName = "icon-data-ftp";
                break;
            case INTENSITY_FACTOR:
                minValue = 0;
                maxValue = 800;
                precision = 2;
                descriptionShortKey = "select_data_intensity_factor_short";
                descriptionKey = "select_data_intensity_factor";
                colorKey = "power";
                break;
            case TRAINING_STRESS_SCORE:
                minValue = 0;
                maxValue = 200;
                precision = 1;
                // A stored score is multiplied by 100 for display, so 0.5 shows as 50.0 with
                // precision 1; parsing 50 divides back to 0.5.
                conversionFactor = 100.0f;
                descriptionShortKey = "select_data_stress_score_short";
                descriptionKey = "select_data_stress_score";
                colorKey = "power";
                break;
            case SETPOINT_HEARTRATE:
                descriptionShortKey = "plot_hr_description";
                descriptionKey = "setpoint_description";
                unitKey = "plot_hr_description";
                stepSize = 1;
                colorKey = "heart";
                displayZero = true;
                alwaysExtendedDisplay = true;
                defaultValue = 100;
                minValue = 50;
                maxValue = 240;
                integerPartLength = 3;
                break;
            case SETPOINT_FTP:
                descriptionShortKey = "plot_ftp_description";
                descriptionFormattedKey = "plot_ftp_description_format";
                descriptionKey = "setpoint_description";
                unitKey = "plot_ftp_description";
                displayZero = true;
                stepSize = 1;
                colorKey = "power";
                defaultValue = 0;
                minValue = 0;
                maxValue = 400;
                break;
            case SETPOINT_SLOPE:
                descriptionShortKey = "plot_slope_description";
                descriptionFormattedKey = "plot_slope_description_format";
                descriptionKey = "setpoint_description";
                unitKey = "plot_slope_description";
                displayZero = true;
                precision = 1;
                stepSize = 0.1;
                colorKey = "slope";
                alwaysExtendedDisplay = true;
                defaultValue = 0;
                realMinValue = -20;
                minValue = -5;
                realMaxValue = 50;
                maxValue = 20;
                integerPartLength = 3;
                break;
            case SETPOINT_WATT:
                descriptionShortKey = "plot_watt_description";
                descriptionKey = "setpoint_description";
                unitKey = "plot_watt_description";
                displayZero = true;
                stepSize = 5;
                colorKey = "power";
                alwaysExtendedDisplay = true;
                defaultValue = 150;
                minValue = 30;
                maxValue = 1500;
                integerPartLength = 4;
                break;
            // The lever position uses a plain 1 to 10 scale with no unit key of its own and an
            // empty short description key.
            case SETPOINT_LEVER:
                descriptionShortKey = "";
                descriptionKey = "lever_position_description";
                displayZero = true;
                stepSize = 1;
                colorKey = "power";
                alwaysExtendedDisplay = true;
                defaultValue = 1;
                minValue = 1;
                maxValue = 10;
                integerPartLength = 2;
                break;
            case SETPOINT_NEWTON:
                descriptionShortKey = "plot_newton_description";
                descriptionKey = "setpoint_description";
                displayZero = true;
                precision = 0;
                stepSize = 1;
                colorKey = "power";
                alwaysExtendedDisplay = true;
                defaultValue = 0;
                minValue = 0;
                maxValue = 500;
                break;
            case SETTING_BODY_WEIGHT:
                descriptionKey = "pref_weight_unit_metric";
                displayZero = true;
                precision = 1;
                stepSize = 0.1;
                colorKey = "body";
                alwaysExtendedDisplay = true;
                defaultValue = 75;
                minValue = 25;
                maxValue = 125;
                iconName = "icon_data_weight";
                break;
            case SETTING_BIKE_WEIGHT:
                descriptionKey = "pref_weight_unit_metric";
                displayZero = true;
                precision = 1;
                stepSize = 0.1;
                colorKey = "bike";
                alwaysExtendedDisplay = true;
                defaultValue = 7.5;
                minValue = 0;
                maxValue = 15;
                break;
            case SETTING_FTP:
                descriptionKey = "select_data_power_subtitle";
                displayZero = true;
                unitKey = "plot_watt_description";
                precision = 1;
                stepSize = 1;
                alwaysExtendedDisplay = true;
                defaultValue = 180.0;
                minValue = 1;
                maxValue = 999;
                iconName = "icon-data-ftp";
                break;
            case TEMPERATURE:
                displayZero = true;
                unitKey = "select_data_temperature_celsius";
                iconName = "icon-data-temperature";
                displayZero = true;
                break;
            case PROJECTED_FRONTAL_SURFACE:
                minValue = 0.01;
                maxValue = 1.0;
                defaultValue = 0.4;
                precision = 2;
                break;
            case AIR_RESISTANCE_COEFFICIENT:
                minValue = 0.01;
                maxValue = 1.0;
                defaultValue = 0.85;
                precision = 2;
                break;
            case TYRE_CIRCUMFERENCE:
                minValue = 0.01;
                maxValue = 10;
                defaultValue = 2.133;
                precision = 3;
                break;
            case TYRE_ROLLING_RESISTANCE:
                minValue = 0.001;
                maxValue = 1.0;
                defaultValue = 0.0027;
                precision = 4;
                break;
            case ROAD_FEEL_MODIFIER:
                minValue = 0;
                maxValue = 100;
                defaultValue = 100;
                stepSize = 1;
                precision = 0;
                unitKey = "intensity_unit";
                break;
            case SLOPE_MODIFIER:
                minValue = 0;
                maxValue = 100;
                defaultValue = 100;
                stepSize = 1;
                precision = 0;
                unitKey = "intensity_unit";
                break;
            // Returns before the final assignment, so these two types always have
            // shortRepresentation true and keep every other default apart from the unit key.
            // Assigning the final field here and again after the switch would not compile, hence
            // the return instead of break.
            case COOLDOWN_DURATION:
            case WARMUP_DURATION:
                unitKey = "minute_short_unit";
                this.shortRepresentation = true;
                return;
            case STRUCTURED_INTENSITY:
                unitKey = "structured_intensity_description";
                displayZero = true;
                descriptionKey = "structured_intensity_description";
                descriptionShortKey = "structured_intensity_description";
                descriptionFormattedKey = "structured_intensity_description_format";
                displayZero = true;
                precision = 0;
                // Stored as a fraction and shown as a whole percentage: conversionFactor 100 with
                // precision 0 turns 1.25 into 125. The bounds 0.5 to 2.0 are in stored units, not
                // displayed ones.
                conversionFactor = 100.0f;
                stepSize = 0.01;
                alwaysExtendedDisplay = true;
                defaultValue = 0;
                realMinValue = 0.5;
                minValue = 0.5;
                realMaxValue = 2.0;
                maxValue = 2.0;
                break;
            case STRUCTURED_DURATION_TO_END:
                unitKey = "minute_short_unit";
                break;
            // Types without a case keep the constructor defaults.
            default:
                break;
        }

        this.shortRepresentation = shortRepresentation;
    }

    public int getPrecision() {
        return precision;
    }

    public int getIntegerPartLength() {
        return integerPartLength;
    }

    public String getDescriptionKey() {
        return descriptionKey;
    }

    /**
     * Uses the short key only for a short-flavour instance that has one; every other instance, and
     * a short one without that key, gets the main description key.
     */
    public String getDescription() {
        if (shortRepresentation && descriptionShortKey != null) {
            return getStringByKey(descriptionShortKey);
        }
        return getStringByKey(getDescriptionKey());
    }

    public String getUnit() {
        return getStringByKey(getUnitKey());
    }

    /**
     * A fixed unitKey wins. Otherwise ordinal 66 gets minutes, ordinals 44, 45 and 63 are resolved
     * as if the value were 1000 (so in metric the kilometer forms are chosen), and every other
     * ordinal as if the value were 0.
     */
    public String getUnitKey() {
        if (unitKey != null) {
            return unitKey;
        } else {
            // Cases are UnitType ordinals.
            switch (unitType.ordinal()) {
                case 66:
                    return "minute_short_unit";
                case 44:
                case 45:
                case 63:
                    return getUnitKeyForValue(1000);
                default:
                    return getUnitKeyForValue(0);
            }
        }
    }

    public String getColorKey() {
        return colorKey;
    }
    
    @Nullable
    public UnitType getUnitType() {
        return unitType;
    }

    public double getMinValue() {
        return minValue;
    }

    /**
     * A finite realMinValue wins, otherwise minValue; clamp uses this as the lower limit.
     */
    public double getRealMinValue() {
        if (isNormal(realMinValue)) {
            return realMinValue;
        }

        return minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }

    /**
     * Changes the cached instance, so the new maximum is seen by every holder of this UnitInfo.
     */
    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }
    
    /**
     * A finite realMaxValue wins, otherwise maxValue; clamp uses this as the upper limit.
     */
    public double getRealMaxValue() {
        if (isNormal(realMaxValue)) {
            return realMaxValue;
        }

        return maxValue;
    }

    public double getStepSize() {
        return stepSize;
    }

    public void setStepSize(double stepSize) {
        this.stepSize = stepSize;
    }

    /**
     * Returns the live list rather than a copy, so callers must not modify it unless the change is
     * meant for every user of this type.
     */
    public ArrayList<GraphRange> getGraphRanges() {
        return graphRanges;
    }

    public boolean isDisplayZero() {
        return displayZero;
    }

    public void setDisplayZero(boolean displayZero) {
        this.displayZero = displayZero;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(double defaultValue) {
        this.defaultValue = defaultValue;
    }

    public boolean isAlwaysExtendedDisplay() {
        return alwaysExtendedDisplay;
    }

    public void setAlwaysExtendedDisplay(boolean alwaysExtendedDisplay) {
        this.alwaysExtendedDisplay = alwaysExtendedDisplay;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
    }

    /**
     * True only when the current unit system equals METRIC_SYSTEM; evaluated on each call, not
     * cached.
     */
    public boolean isMetric() {
        return getCurrentUnit().equals(Unit.METRIC_SYSTEM);
    }

    /**
     * Gives the same text as getShortDescriptionForValue; both resolve
     * getShortDescriptionKeyForValue.
     */
    public String getSubTitleForValue(double value) {
        return getStringByKey(getShortDescriptionKeyForValue(value));
    }

    public String getShortDescriptionForValue(double value) {
        return getStringByKey(getShortDescriptionKeyForValue(value));
    }

    public String getLongDescriptionForValue(double value) {
        return getStringByKey(getLongDescriptionKeyForValue(value));
    }

    /**
     * Returns a format string with a placeholder for the value. Precedence: the fixed formatted
     * key, then metric or imperial keys for speed averages and maximum, then the key of the
     * difficulty band for this value, and last the placeholder, a space and the unit label for the
     * value.
     */
    public String getFormattedDescriptionForValue(double value) {
        if (descriptionFormattedKey != null) {
            return getStringByKey(descriptionFormattedKey);
        }

        Unit unitSystem = getCurrentUnit();

        switch (unitType) {
            case SPEED_AVG:
            case SPEED_AVG_3S:
            case SPEED_AVG_10S:
            case SPEED_AVG_30S:
                if (unitSystem.equals(Unit.METRIC_SYSTEM)) {
                    return getStringByKey("select_data_speed_average_format");
                } else {
                    return getStringByKey("select_data_speed_average_format_imperial");
                }
            case SPEED_MAX:
                if (unitSystem.equals(Unit.METRIC_SYSTEM)) {
                    return getStringByKey("select_data_speed_maximum_format");
                } else {
                    return getStringByKey("select_data_speed_maximum_format_imperial");
                }
            case DIFFICULTY:
                // Here the value decides the text: the difficulty band it falls in supplies the
                // key, so the result carries no placeholder for the number.
                final CotacolDifficulty difficulty = CotacolDifficulty.getDifficulty(value);
                return getStringByKey(difficulty.getStringKey());
            default:
                return FORMAT_STRING_ARGUMENT + " " + getStringByKey(getUnitKeyForValue(value));
        }
    }

    public String getUnitForValue(double value) {
        return getStringByKey(getUnitKeyForValue(value));
    }

    /**
     * Unit suffix for extended displays; ordinals 47, 48, 62, 64 and 65 get an empty suffix, every
     * other ordinal the localized unit label for the value.
     */
    public String getExtendedUnitForValue(double value) {
        // Cases are UnitType ordinals.
        switch (unitType.ordinal()) {
            case 47:
            case 48:
            case 62:
            case 64:
            case 65:
                return "";
            default:
                return getStringByKey(getUnitKeyForValue(value));
        }
    }

    /**
     * A fixed unitKey always wins; otherwise the key follows from the ordinal, the unit system and
     * sometimes the sign or size of the value. Ordinals with no case yield the literal key ?.
     */
    public String getUnitKeyForValue(double value) {
        if (unitKey != null) {
            return unitKey;
        }
        Unit unitSystem = getCurrentUnit();
        // Cases are UnitType ordinals.
        switch (unitType.ordinal()) {
            // These three ordinals share one metric/imperial pair of size keys;
            // createDisplayString scales them by getSizeConversion.
            case 52:
            case 53:
            case 69:
                if (unitSystem.equals(Unit.METRIC_SYSTEM)) {
                    return "size_description_meter";
                } else {
                    return "size_description_feet";
                }
            case 7:
                if (unitSystem.equals(Unit.METRIC_SYSTEM)) {
                    return "plot_pace_metric";
                } else {
                    return "plot_pace_imperial";
                }
            // The sign picks the word: 0 or more is ahead, negative is behind. createDisplayString
            // shows the absolute value, so the direction survives only in this label.
            case 51:
                if (value >= 0) {
                    return "duration_ahead";
                } else {
                    return "duration_behind";
                }
            case 42:
                if (unitSystem.equals(Unit.METRIC_SYSTEM)) {
                    return "plot_ratio_metric";
                } else {
                    return "plot_ratio_imperial";
                }
            case 58:
            case 59:
                if (unitSystem.equals(Unit.METRIC_SYSTEM)) {
                    return "pref_weight_unit_metric";
                } else {
                    return "pref_weight_unit_imperial";
                }
            case 71:
                if (unitSystem.equals(Unit.METRIC_SYSTEM)) {
                    return "pref_surface_unit_metric";
                } else {
                    return "pref_surface_unit_imperial";
                }
            case 73:
                if (unitSystem.equals(Unit.METRIC_SYSTEM)) {
                    return "pref_size_unit_metric";
                } else {
                    return "pref_size_unit_imperial";
                }
            // Matches createDisplayString: from 3600 seconds the number is shown as H:mm, so the
            // label switches to hours at the same threshold, in either direction of sign.
            case 68:
                if (Math.abs(value) >= CLIMB_STATISTIC_DURATION_TIME) {
                    return "hour_short_unit";
                } else {
                    return "minute_short_unit";
                }
            // Metric values under 1000 in magnitude, or NaN and infinite ones, use meters and the
            // rest kilometers, matching the scaling in createDisplayString; imperial always uses
            // one key. So 999 gives the meter key and 1000 the kilometer key.
            case 44:
            case 63:
                if (unitSystem.equals(Unit.METRIC_SYSTEM)) {
                    if (Math.abs(value) < 1000 || !isNormal(value)) {
                        return "distance_description_meter";
                    } else {
                        return "distance_description_kilometer";
                    }
                } else {
                    return "distance_description_imperial";
                }
            // Metric has four outcomes: 0 up to 999.x or non-finite gives meters ahead, 1000 and
            // up kilometers ahead, negatives above -1000 meters behind, -1000 and below kilometers
            // behind. So -500 gives meter_behind and -1000 kilometer_behind. Imperial splits only
            // by sign, with 0 counted as ahead.
            case 45:
                if (unitSystem.equals(Unit.METRIC_SYSTEM)) {
                    if ((value >= 0 && value < 1000) || !isNormal(value)) {
                        return "distance_description_meter_ahead";
                    } else {
                        if (value > 0) {
                            return "distance_description_kilometer_ahead";
                        } else {
                            if (value > -1000) {
                                return "distance_description_meter_behind";
                            } else {
                                return "distance_description_kilometer_behind";
                            }
                        }
                    }
                } else {
                    if (value >= 0) {
                        return "distance_description_imperial_ahead";
                    } else {
                        return "distance_description_imperial_behind";
                    }
                }
            // These seven ordinals share the speed unit label; createDisplayString scales the same
            // seven by getSpeedConversion.
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                if (unitSystem.equals(Unit.METRIC_SYSTEM)) {
                    return "plot_speed_description_metric";
                } else {
                    return "plot_speed_description_imperial";
                }
            default:
                return "?";
        }
    }

    /**
     * Fixed short key first; then metric or imperial keys for speed averages and maximum, the
     * difficulty band key for DIFFICULTY, and otherwise the unit key for the value.
     */
    public String getShortDescriptionKeyForValue(double value) {
        if (descriptionShortKey != null) {
            return descriptionShortKey;
        }

        Unit unitSystem = getCurrentUnit();

        switch (unitType) {
            case SPEED_AVG:
            case SPEED_AVG_3S:
            case SPEED_AVG_10S:
            case SPEED_AVG_30S:
                if (unitSystem.equals(Unit.METRIC_SYSTEM)) {
                    return "select_data_speed_average_short";
                } else {
                    return "select_data_speed_average_short_imperial";
                }
            case SPEED_MAX:
                if (unitSystem.equals(Unit.METRIC_SYSTEM)) {
                    return "select_data_speed_maximum_short";
                } else {
                    return "select_data_speed_maximum_short_imperial";
                }
            case DIFFICULTY:
                final CotacolDifficulty difficulty = CotacolDifficulty.getDifficulty(value);
                return difficulty.getStringKey();
            default:
                return getUnitKeyForValue(value);
        }
    }

    /**
     * Same precedence as the short key but with descriptionLongKey; each speed averaging window
     * and the maximum has its own metric and imperial long key, while every other type without a
     * long key falls back to its unit key.
     */
    public String getLongDescriptionKeyForValue(double value) {
        if (descriptionLongKey != null) {
            return descriptionLongKey;
        }

        Unit unitSystem = getCurrentUnit();

        switch (unitType) {
            case SPEED_AVG:
                if (unitSystem.equals(Unit.METRIC_SYSTEM)) {
                    return "select_data_speed_average_long_complete";
                } else {
                    return "select_data_speed_average_long_complete_imperial";
                }
            case SPEED_AVG_3S:
                if (unitSystem.equals(Unit.METRIC_SYSTEM)) {
                    return "select_data_speed_average_long_3s";
                } else {
                    return "select_data_speed_average_long_3s_imperial";
                }
            case SPEED_AVG_10S:
                if (unitSystem.equals(Unit.METRIC_SYSTEM)) {
                    return "select_data_speed_average_long_10s";
                } else {
                    return "select_data_speed_average_long_10s_imperial";
                }
            case SPEED_AVG_30S:
                if (unitSystem.equals(Unit.METRIC_SYSTEM)) {
                    return "select_data_speed_average_long_30s";
                } else {
                    return "select_data_speed_average_long_30s_imperial";
                }
            case SPEED_MAX:
                if (unitSystem.equals(Unit.METRIC_SYSTEM)) {
                    return "select_data_speed_maximum_long";
                } else {
                    return "select_data_speed_maximum_long_imperial";
                }
            case DIFFICULTY:
                final CotacolDifficulty difficulty = CotacolDifficulty.getDifficulty(value);
                return difficulty.getStringKey();
            default:
                return getUnitKeyForValue(value);
        }
    }

    /**
     * Distance types in metric show whole meters below 1000 and one decimal from 1000, so 850
     * gives 0 digits and 2500 gives 1; imperial always gives 1. Every other type returns its
     * configured precision.
     */
    public int precisionForValue(final double value) {
        switch (unitType) {
            case DISTANCE:
            case DISTANCE_TO_END:
            case DISTANCE_DIFFERENCE:
                if (getCurrentUnit().equals(Unit.METRIC_SYSTEM) && Math.abs(value) < 1000) {
                    return 0;
                } else {
                    return 1;
                }
            default:
                return precision;
        }
    }

    /**
     * Finite check: false for NaN and for both infinities, true for everything else including 0.
     */
    public boolean isNormal(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    public String displayValue(double value) {
        return displayValue(value, true);
    }

    /**
     * Digits come from precisionForValue, so distance values pick their precision by size and unit
     * system.
     */
    public String displayValue(double value, boolean grouped) {
        return displayValue(value, precisionForValue(value), grouped);
    }

    /**
     * A caller's precision is honoured only when the type's own precision for this value is
     * non-zero; a metric distance of 850 stays at 0 digits whatever is passed, while 2500 takes
     * the requested count.
     */
    public String displayValue(double value, int precision, boolean grouped) {
        final int actualPrecision = precisionForValue(value) == 0 ? 0 : precision;
        final UnitDecimalStyle unitDecimalStyle = grouped ? UnitDecimalStyle.GROUPED
                : UnitDecimalStyle.NOT_GROUPED;
        // A fresh descriptor is built on each call; format looks up and reuses the formatter
        // stored for it in FORMATTERS.
        final UnitDecimalFormat unitDecimalFormat = new UnitDecimalFormat(unitDecimalStyle, actualPrecision);
        return createDisplayString(value, unitDecimalFormat);
    }

    /**
     * Formatted number, a space, then the localized unit label chosen for the same value.
     */
    public String displayValueWithUnit(final double value) {
        return displayValue(value) + " " + getUnitForValue(value);
    }

    /**
     * Always grouped and with no fraction digits, whatever the type's precision; unit conversion
     * and clock patterns still apply through createDisplayString.
     */
    public String displayIconValue(final double value) {
        final UnitDecimalFormat unitDecimalFormat = new UnitDecimalFormat(UnitDecimalStyle.GROUPED, 0);
        return createDisplayString(value, unitDecimalFormat);
    }

    /**
     * Value followed by a space and the short description, subject to the special cases in
     * getStyledDisplayValue.
     */
    public String displayExtendedValue(double value) {
        return getStyledDisplayValue(value, getShortDescriptionForValue(value), (s, s2) -> s + " " + s2);
    }

    /**
     * Fills the placeholder in the formatted description with the display value through
     * String.format; on iOS the pattern is rewritten first, and both branches then format the same
     * way.
     */
    public String displayFormattedValue(double value) {

        return getStyledDisplayValue(value, getFormattedDescriptionForValue(value), (s, formatKey) -> {
            if (InstanceManager.isIos()) {
                // Replace the platform's format placeholder with Java's %s
                formatKey = formatKey.replaceAll(getStringByKey("format_string_argument"), FORMAT_STRING_ARGUMENT);
                return String.format(formatKey, s);
            } else {
                return String.format(formatKey, s);
            }
        });
    }

    /**
     * Parses localized text and converts it back into stored units, the inverse of
     * createDisplayString. A ParseException returns 0. For ordinals 44 and 63 the parsed number is
     * multiplied by 1000 and then divided by getDistanceConversion.
     */
    public double valueFromString(final String string) {
        double value, result;

        // Created on first use from the settings locale and kept until clearFormatter resets it.
        if (null == numberFormat) {
            numberFormat = NumberFormat.getNumberInstance(InstanceManager.settingsManager().getLocale());
        }

        try {
            // NumberFormat.parse reads the longest numeric prefix, so trailing text is ignored,
            // while text that does not start with a number throws and yields 0.
            value = numberFormat.parse(string).doubleValue();
        } catch (ParseException e) {
            return 0f;
        }

        // Cases are UnitType ordinals.
        switch (unitType.ordinal()) {
            // Among the speed ordinals only 8 is listed here; the others fall to the default
            // branch and are divided by conversionFactor.
            case 8:
                result = value / getCurrentUnit().getSpeedConversion();
                break;
            case 58:
            case 59:
                result = value / getCurrentUnit().getWeightConversion();
                break;
            case 71:
                result = value / getCurrentUnit().getSurfaceConversion();
                break;
            case 73:
                result = value / getCurrentUnit().getSizeConversion();
                break;
            case 44:
            case 63:
                result = value * 1000 / getCurrentUnit().getDistanceConversion();
                break;
            // The sign is dropped; the ahead or behind direction is not recovered from the text.
            case 45:
                result = Math.abs(value) * 1000 / getCurrentUnit().getDistanceConversion();
                break;
            // These ordinals return the parsed number unchanged, without any unit scaling.
            case 47:
            case 48:
            case 64:
            case 65:
                result = value;
                break;
            // Sign dropped, matching the absolute value used when this ordinal is displayed.
            case 51:
                result = Math.abs(value);
                break;
            default:
                // HEARTRATE_HZ, for instance: 150 divided by 60 gives 2.5.
                result = value / conversionFactor;
        }

        return result;
    }

    /**
     * Rounds half up to the requested digits before formatting: with precision 1, 12.345 times 10
     * is 123.45, rounded to 123, divided by 10 gives 12.3. The formatter for the descriptor is
     * taken from FORMATTERS and created there on a miss.
     */
    protected String format(double actual, final UnitDecimalFormat unitDecimalFormat) {
        actual = Math.round(actual * Math.pow(10, unitDecimalFormat.getPrecision())) * 1.00000000 / Math.pow(10, unitDecimalFormat.getPrecision());

        if (null == FORMATTERS.get(unitDecimalFormat)) {
            FORMATTERS.put(unitDecimalFormat, getNumberFormat(unitDecimalFormat));
        }

        return FORMATTERS.get(unitDecimalFormat).format(actual);
    }

    /**
     * Uses the locale's number format with fraction digits fixed to the precision and grouping
     * taken from the style; if the locale instance is not a DecimalFormat, falls back to a
     * DecimalFormat built from the style's own pattern.
     */
    DecimalFormat getNumberFormat(UnitDecimalFormat decimalFormat) {
        final NumberFormat nf = NumberFormat.getNumberInstance(InstanceManager.settingsManager().getLocale());

        if (nf instanceof DecimalFormat) {
            DecimalFormat df = (DecimalFormat) nf;
            df.setMinimumFractionDigits(decimalFormat.getPrecision());
            df.setMaximumFractionDigits(decimalFormat.getPrecision());
            df.setGroupingUsed(decimalFormat.getDecimalStyle().isGrouped());
            return df;
        } else {
            return new DecimalFormat(decimalFormat.getDecimalStyle().getFormat());
        }
    }

    /**
     * NONE when no alternative was configured, so callers never see null.
     */
    public UnitType getAlternative() {
        return alternative == null ? UnitType.NONE : alternative;
    }

    public int getAlternativeOrdinal() {
        return getAlternative().ordinal();
    }

    /**
     * Limits the value to the hard bounds, which fall back to minValue and maxValue when unset.
     * For SLOPE, 60 becomes 50 and -30 becomes -20, while 30 is kept although it exceeds maxValue
     * 20. NaN fails both comparisons and passes through unchanged.
     */
    public double clamp(double value) {
        if (value > getRealMaxValue()) {
            value = getRealMaxValue();
        } else if (value < getRealMinValue()) {
            value = getRealMinValue();
        }
        return value;
    }

    /**
     * Returns the live list of cached dependants, the same objects infoForUnitType or
     * shortInfoForUnitType hand out.
     */
    public List<UnitInfo> getDependants() {
        return mDependants;
    }

    public String getNoValueText() {
        return getStringByKey(NO_VALUE_KEY);
    }

    /**
     * Set only by the heart-rate, cadence and power average and maximum cases; true only for a
     * non-null, non-empty key.
     */
    public boolean isLongDescriptionAvailable() {
        return descriptionLongKey != null && !TextUtils.isEmpty(descriptionLongKey);
    }

    /**
     * Converts finite values per ordinal and formats them as a number or clock string; NaN and
     * infinities give the no-value text.
     */
    private String createDisplayString(double value, UnitDecimalFormat unitDecimalFormat) {
        if (isNormal(value) || value == 0) {
            String result;
            final Unit unitSystem = getCurrentUnit();
            SimpleDateFormat dateFormat;

            // Cases are UnitType ordinals.
            switch (unitType.ordinal()) {
                // These four ordinals multiply by getSizeConversion before number formatting.
                case 52:
                case 53:
                case 69:
                case 73:
                    value = value * unitSystem.getSizeConversion();
                    result = format(value, unitDecimalFormat);
                    break;
                // The value is multiplied by 1000 and divided by the distance conversion, and the
                // result is treated as seconds shown as mm:ss; from 100 minutes the no-value text
                // is shown instead, since mm:ss has no hour field. With a conversion of 1, 0.3
                // gives 300 seconds and shows 05:00.
                case 7:
                    value = (value * 1000) / unitSystem.getDistanceConversion();

                    if ((int)(value / 60) > 99) {
                        result = getStringByKey(NO_VALUE_KEY);
                    } else {
                        DATE_FORMAT_MMSS.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                        result = DATE_FORMAT_MMSS.format(value * 1000);
                    }
                    break;
                // For these six ordinals a stored 0 shows the no-value text instead of 0; other
                // values go through conversionFactor as in the default case.
                case 27:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                    result = value == 0 ? getStringByKey(NO_VALUE_KEY) : format(value * conversionFactor, unitDecimalFormat);
                    break;
                // Multiplies by the weight conversion; valueFromString divides by it for the same
                // two ordinals.
                case 58:
                case 59:
                    value = value * unitSystem.getWeightConversion();
                    result = format(value, unitDecimalFormat);
                    break;
                case 71:
                    value = value * unitSystem.getSurfaceConversion();
                    result = format(value, unitDecimalFormat);
                    break;
                // Absolute seconds shown as m:ss below 3600 and as H:mm from 3600, so 754 gives
                // 12:34 and 5400 gives 1:30; getUnitKeyForValue switches the label at the same
                // point.
                case 68:
                    {
                        dateFormat = COMPACT_DATE_FORMAT_MMSS;

                        value = Math.abs(value);
                        if (value >= CLIMB_STATISTIC_DURATION_TIME ) {
                            dateFormat = COMPACT_DATE_FORMAT_HMM;
                        }
                        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                        result = dateFormat.format(value * 1000);
                    }
                    break;
                // Metric values under 1000 are scaled by the conversion as given; larger ones, and
                // all imperial values, are divided by 1000 first. Metric 850 formats 850 times the
                // conversion with 0 digits, 2500 formats 2.5 times it with 1 digit.
                case 44:
                case 63:
                    if (unitSystem.equals(Unit.METRIC_SYSTEM) && Math.abs(value) < 1000) {
                        result = format(value * unitSystem.getDistanceConversion(), unitDecimalFormat);
                    } else {
                        result = format((value / 1000) * unitSystem.getDistanceConversion(), unitDecimalFormat);
                    }
                    break;
                // Same split on the absolute value; the direction is carried by the ahead or
                // behind unit key instead of a minus sign.
                case 45:
                    if (unitSystem.equals(Unit.METRIC_SYSTEM) && Math.abs(value) < 1000) {
                        result = format(Math.abs(value) * unitSystem.getDistanceConversion(), unitDecimalFormat);
                    } else {
                        result = format(Math.abs(value) / 1000 * unitSystem.getDistanceConversion(), unitDecimalFormat);
                    }
                    break;
                // Minutes and seconds from absolute seconds with integer truncation, so 125.9
                // gives 02:05 and -125 gives the same.
                case 48:
                case 65:
                    value = Math.abs(value);
                    result = String.format(DURATION_FORMAT_MINUTES_SECONDS, (int) (value / 60),
                            DEFAULT_TIME_UNIT_SEPARATOR, (int) (value % 60));
                    break;
                // Divides by the weight conversion, the inverse of ordinals 58 and 59 which
                // multiply by it.
                case 42:
                    value = value / unitSystem.getWeightConversion();
                    result = format(value, unitDecimalFormat);
                    break;
                // These seven ordinals multiply by getSpeedConversion, matching the speed unit
                // label chosen in getUnitKeyForValue.
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    value = value * unitSystem.getSpeedConversion();
                    result = format(value, unitDecimalFormat);
                    break;
                // Below 600 seconds shows m:ss, from 600 only the minute field, so 90 gives 1:30
                // and 900 gives 15.
                case 66:
                    {
                        dateFormat = COMPACT_DATE_FORMAT_MMSS;

                        value = Math.abs(value);
                        if (value >= UNIT_LABEL_TIME ) {
                            dateFormat = COMPACT_DATE_FORMAT_MM;
                        }
                        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                        result = dateFormat.format(value * 1000);
                    }
                    break;
                // HH:mm:ss normally; the short flavour uses H:mm:ss from one hour and m:ss below
                // it. For 3725 seconds that is 01:02:05 normally and 1:02:05 short, and 125
                // seconds in short form gives 2:05.
                case 47:
                case 49:
                case 50:
                case 51:
                case 64:
                    value = Math.abs(value);
                    dateFormat = DATE_FORMAT_HHMMSS;

                    if (shortRepresentation) {
                        if (value >= TimeUnit.HOURS.toSeconds(1)) {
                            dateFormat = COMPACT_DATE_FORMAT_HMMSS;
                        } else {
                            dateFormat = COMPACT_DATE_FORMAT_MMSS;
                        }
                    }

                    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                    result = dateFormat.format(value * 1000);
                    break;
                default:
                    // Multiplies by conversionFactor, which is 1 unless the type set one, and
                    // formats with the requested digits.
                    result = format(value * conversionFactor, unitDecimalFormat);
                    break;
            }

            return result;
        } else {
            return getStringByKey(NO_VALUE_KEY);
        }
    }

    /**
     * Checks run in order: a value that formats to the no-value text is returned as is; simple
     * types return the bare value; DIFFICULTY returns only the description text; NONE returns the
     * no-value text; every other type combines value and style with the given function.
     */
    private String getStyledDisplayValue(final double value, final String valueStyle, final BiFunction<String, String, String> bif) {
        final String returnValue = displayValue(value);
        
        // Compared against the resolved text, not the key, because displayValue returns localized
        // text.
        if (returnValue.equals(getStringByKey(NO_VALUE_KEY))) {
            return returnValue;
        } else if (SIMPLE_DISPLAY_VALUE_UNIT_TYPES.contains(unitType)) {
            return returnValue;
        } else if (unitType.equals(UnitType.DIFFICULTY)) {
            return valueStyle;
        }
         else {
            if (unitType.equals(UnitType.NONE)) {
                return getStringByKey(NO_VALUE_KEY);
            } else {
                return bif.apply(returnValue, valueStyle);
            }
        }
    }
    
    /**
     * Shared by every power averaging window; the calling case sets descriptionLongKey afterwards
     * for its window.
     */
    private void setupPowerAverageDefaults() {
        minValue = 0;
        maxValue = 800;
        graphRanges.add(new GraphRange(0, 500, 100));
        graphRanges.add(new GraphRange(500, 700, 100));
        graphRanges.add(new GraphRange(700, 800, 200));
        descriptionShortKey = "select_data_power_average_short";
        descriptionFormattedKey = "select_data_power_average_format";
        descriptionKey = "select_data_power_average";
        unitKey = "plot_watt_description";
        colorKey = "power";
        iconName = "icon-data-average-power";
        integerPartLength = 4;
    }

    /**
     * Shared by every heart-rate averaging window; live readings have no starting value, hence NaN
     * as default.
     */
    private void setupHeartRateAverageDefaults() {
        descriptionShortKey = "select_data_heartrate_average_short";
        descriptionFormattedKey = "select_data_heartrate_average_format";
        unitKey = "plot_hr_description";
        descriptionKey = "select_data_heartrate_average";
        minValue = 0;
        maxValue = 240;
        defaultValue = Double.NaN;
        stepSize = 1;
        graphRanges.add(new GraphRange(0, 200, 40));
        colorKey = "heart";
        iconName = "icon-data-average-heartrate";
        integerPartLength = 3;
    }

    /**
     * Shared by every cadence averaging window; the calling case adds the window-specific long
     * description key.
     */
    private void setupCadenceAverageDefaults() {
        descriptionShortKey = "select_data_cadence_average_short";
        descriptionFormattedKey = "select_data_cadence_average_format";
        unitKey = "plot_rpm_description";
        descriptionKey = "select_data_cadence_average";
        colorKey = "cadence";
        iconName = "icon-data-average-cadence";
        minValue = 0;
        maxValue = 400;
        graphRanges.add(new GraphRange(0, 100, 25));
        graphRanges.add(new GraphRange(100, 200, 50));
        graphRanges.add(new GraphRange(200, 400, 100));
        integerPartLength = 3;
    }

    /**
     * Sets no unit, short or long description keys, so the getters fall through to their ordinal
     * and unit-system switches and the labels follow the metric or imperial setting.
     */
    private void setupSpeedAverageDefaults() {
        descriptionKey = "select_data_speed_average";
        colorKey = "speed";
        precision = 1;
        integerPartLength = 3;
        iconName = "icon-data-average-speed";
        minValue = 0;
        maxValue = 35;
        graphRanges.add(new GraphRange(0, 20, 5));
        graphRanges.add(new GraphRange(20, 40, 10));
    }
}
