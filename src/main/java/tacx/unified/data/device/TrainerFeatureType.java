/*
 * Lists the trainer features the app knows about. Each one carries a wire name used for parsing,
 * icon and title resource identifiers, and the set of device capabilities that enable it.
 * fromString resolves names coming from device data. hasRequiredCapabilities checks whether a
 * feature applies to a device with given capabilities. A feature with no required capabilities
 * always passes that check.
 */
package tacx.unified.data.device;

import java.util.Arrays;
import java.util.EnumSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.peripherals.Capability;
import tacx.unified.util.functional.CollectionUtils;

public enum TrainerFeatureType {
    /**
     * It has an empty icon, an empty title and no capabilities, so hasRequiredCapabilities returns
     * true for it whatever set it is given.
     */
    UNKNOWN("Unknown", "", "", EnumSet.noneOf(Capability.class)),
    SHIFTING_MECHANISM("Shifters", "ic_trainer_settings_shifting_mechanism", "trainer_settings_title_shifting_mechanism",
            EnumSet.of(Capability.SHIFTER)),
    VIRTUAL_GEARS("VirtualGears", "ic_trainer_settings_virtual_gears", "trainer_settings_title_virtual_gears", EnumSet.of(Capability.GEARS)),
    FAN("Fan", "ic_trainer_settings_fan", "trainer_settings_title_fan", EnumSet.of(Capability.FAN)),
    ROAD_FEEL("Roadfeel", "ic_trainer_settings_road_feel", "trainer_settings_title_road_feel", EnumSet.of(Capability.ROAD_FEEL)),
    DISPLAY("Display", "ic_trainer_settings_display", "trainer_settings_title_display", EnumSet.of(Capability.DISPLAY)),
    CRANK("Crank", "ic_trainer_settings_crank", "trainer_settings_title_crank", EnumSet.of(Capability.CRANK)),
    /**
     * An empty capability set means this feature passes hasRequiredCapabilities for every device.
     */
    DOWNHILL_SUPPORT("Downhill Support", "ic_trainer_settings_downhill_support", "trainer_settings_title_downhill_support",
            EnumSet.noneOf(Capability.class)),
    DEVICE_DEFAULTS_WEIGHT("Device Defaults Weight", "ic_trainer_settings_device_defaults", "trainer_settings_title_device_defaults",
            EnumSet.of(Capability.DEFAULT_BODY_WEIGHT, Capability.DEFAULT_BODY_WEIGHT)),
    /**
     * It shares its icon and title with DEVICE_DEFAULTS_WEIGHT and differs only in its wire name
     * and required capability.
     */
    DEVICE_DEFAULTS_ANT("Device Defaults ANT", "ic_trainer_settings_device_defaults", "trainer_settings_title_device_defaults",
            EnumSet.of(Capability.ANT_CONFIGURATION)),
    FACTORY_DEFAULT_RESET("Factory reset", "", "setting_reset_button", EnumSet.of(Capability.FACTORY_RESET));

    /**
     * The key used by fromString. The match is exact, including spaces and case, such as "Downhill
     * Support" or "Factory reset".
     */
    private final String mName;
    private final String mIconID;
    private final String mTitleID;
    private final EnumSet<Capability> mRequiredCapabilities;

    TrainerFeatureType(String name, String iconID, String titleID, EnumSet<Capability> requiredCapabilities) {
        this.mName = name;
        this.mIconID = iconID;
        this.mTitleID = titleID;
        this.mRequiredCapabilities = requiredCapabilities;
    }

    /**
     * A null or unmatched name gives UNKNOWN and never null. For example, "Roadfeel" gives
     * ROAD_FEEL, but "RoadFeel" gives UNKNOWN.
     */
    @Nonnull
    public static TrainerFeatureType fromString(@Nullable String type) {
        TrainerFeatureType feature =
                CollectionUtils.firstOrNull(Arrays.asList(TrainerFeatureType.values()), trainerFeature -> trainerFeature.mName.equals(type));
        return feature != null ? feature : UNKNOWN;
    }

    @Nonnull
    public String getTitleID() {
        return mTitleID;
    }

    @Nonnull
    public String getIconID() {
        return mIconID;
    }

    /**
     * Returns the constant's own set, not a copy. Changing it would alter the feature for every
     * user of that constant.
     */
    @Nonnull
    public EnumSet<Capability> getRequiredCapabilities() {
        return mRequiredCapabilities;
    }

    /**
     * One shared capability is enough; the device does not need all of them. For example, if FAN
     * requires {FAN}, the set {SHIFTER} gives false and {SHIFTER, FAN} gives true. If the
     * requirement set is empty, the result is true without looking at the given set.
     */
    public boolean hasRequiredCapabilities(@Nonnull EnumSet<Capability> capabilities) {
        if (mRequiredCapabilities.isEmpty()) {
            return true;
        } else {
            for (Capability capability : mRequiredCapabilities) {
                if (capabilities.contains(capability)) {
                    return true;
                }
            }
        }
        return false;
    }
}
