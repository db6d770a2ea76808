package tacx.unified.training.ui.training.modern.setpoint;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.base.TrainingType;
import tacx.unified.base.UnitType;
import tacx.unified.settings.UnitInfo;

/**
 * Each setpoint type pairs a unit type with display keys; the description key is looked up through
 * the resource manager, and the icon name is handed to the unit view model.
 */
public enum FreeTrainingSetpointType {
    /**
     * Setpoint type to set heart rate
     */
    HEARTRATE(
            // unit type used for setpoint
            UnitType.SETPOINT_HEARTRATE,
            // icon
            "ic_heartrate_setpoint_red",
            // value modifier
            "",
            // page title
            "free_training_page_heartrate",
            // setpoint description
            "free_training_heartrate_setpoint"
    ),
    /**
     * Setpoint type to set slope
     */
    SLOPE(
            // unit type used for setpoint
            UnitType.SETPOINT_SLOPE,
            // icon
            "ic_slope_setpoint_yellow",
            // value modifier
            "%",
            // page title
            "free_training_page_slope",
            // setpoint description
            "free_training_slope_setpoint"
    ),
    /**
     * Setpoint type to set estimated slope
     */
    VIRTUAL_SLOPE(
            // unit type used for setpoint
            UnitType.ESTIMATED_SLOPE,
            // icon
            "ic_slope_setpoint_yellow",
            // value modifier
            "%",
            // page title
            "free_training_page_slope",
            // setpoint description
            "free_training_estimated_slope_setpoint"
    ),
    /**
     * Setpoint type to set watt
     */
    WATT(
            // unit type used for setpoint
            UnitType.SETPOINT_WATT,
            // icon
            "ic_power_setpoint_green",
            // value modifier
            "",
            // page title
            "free_training_page_power",
            // setpoint description
            "free_training_watt_setpoint"
    ),
    /**
     * Setpoint type to set lever
     */
    LEVER(
            // unit type used for setpoint
            UnitType.SETPOINT_LEVER,
            // icon
            "ic_lever_setpoint_blue",
            // value modifier
            "",
            // page title
            "free_training_page_power",
            // setpoint description
            "free_training_lever_setpoint"
    );

    /**
     * All five fields are set once in the constructor and never change.
     */
    @Nonnull
    private final UnitType mUnitType;
    @Nonnull
    private final String mIconName;
    /**
     * An empty modifier means the presenter appends nothing after the value.
     */
    @Nonnull
    private final String mValueModifier;
    @Nonnull
    private final String mTitle;
    @Nonnull
    private final String mDescription;

    FreeTrainingSetpointType(@Nonnull final UnitType unitType,
                             @Nonnull final String iconName,
                             @Nonnull final String valueModifier,
                             @Nonnull final String title,
                             @Nonnull final String description)
    {
        mUnitType = unitType;
        mIconName = iconName;
        mValueModifier = valueModifier;
        mTitle = title;
        mDescription = description;
    }

    /**
     * Gets the setpoint unit type
     *
     * @return The setpoint unit type
     */
    @Nonnull
    public UnitType unitType() {
        return mUnitType;
    }

    /**
     * Gets the icon name
     *
     * @return The icon name
     */
    @Nonnull
    public String iconName() {
        return mIconName;
    }

    /**
     * Gets the value modifier
     *
     * @return The value modifier
     */
    @Nonnull
    public String valueModifier() {
        return mValueModifier;
    }

    /**
     * Gets the title
     *
     * @return The title
     */
    @Nonnull
    public String title() {
        return mTitle;
    }

    /**
     * Gets the description
     *
     * @return The description
     */
    @Nonnull
    public String description() {
        return mDescription;
    }

    /**
     * Gets the unit info which corresponds the setpoint unit type
     *
     * @return The unit info
     */
    @Nonnull
    public UnitInfo unitInfo() {
        // Looked up on every call rather than cached.
        return UnitInfo.infoForUnitType(mUnitType);
    }

    /**
     * Gets the setpoint type for the given training type (or null if not supported)
     *
     * @param trainingType The training type
     * @return The free training setpoint type
     */

    @Nullable
    static FreeTrainingSetpointType fromTrainingType(TrainingType trainingType) {
        // Checked before the loop so a VIRTUAL_SLOPE training always maps to VIRTUAL_SLOPE,
        // whatever its setpointType field holds.
        if (trainingType == TrainingType.VIRTUAL_SLOPE) return VIRTUAL_SLOPE;

        // The first type in declaration order whose unit type equals the training's setpoint unit
        // wins.
        for (FreeTrainingSetpointType setpointType : values()) {
            if (setpointType.unitType() == trainingType.setpointType) return setpointType;
        }
        // Reached when no type matches, so callers must handle null.
        return null;
    }
}
