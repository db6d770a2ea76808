package tacx.unified.training.ui.settings.glossary;

import tacx.unified.training.ui.settings.common.SettingItemType;

/**
 * An enum specifying the various glossary item types
 */
public enum GlossaryContentType implements SettingItemType {
    /**
     * Each entry pairs a text key with a title key. The glossary list shows entries in this
     * declaration order.
     */
    CALIBRATION("info_calibration_text", "info_calibration_title"),
    DEMO_MODE("info_demo_mode_text", "info_demo_mode_title"),
    ESTIMATED_SLOPE("info_estimated_slope_text", "info_estimated_slope_title"),
    LINK_PLOTS("info_link_plots_text", "info_link_plots_title"),
    POWER_TO_WEIGHT_RATIO("info_power_to_weight_text", "info_power_to_weight_title"),
    SETPOINT("info_setpoint_text", "info_setpoint_title");
    private final String mContentID;
    private final String mTitleID;

    /**
     * Private constructor
     *
     * @param contentID resource id to the text of this content type
     * @param titleID resource id to the title of this content type
     */
    GlossaryContentType(String contentID, String titleID) {
        mContentID = contentID;
        mTitleID = titleID;
    }

    @Override
    public String getTitleID() {
        return mTitleID;
    }

    public String getContentID() {
        return mContentID;
    }

    @Override
    public String getIconID() {
        // No icons for Glossary items
        return null;
    }
}
