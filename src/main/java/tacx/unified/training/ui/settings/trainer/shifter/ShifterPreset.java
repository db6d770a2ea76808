/*
 * Defines the fixed set of shifter presets, each pairing a title key and an icon key with a
 * seven-action ShifterConfiguration built once when the enum loads. The static lookup maps a
 * configuration back to one of these presets, so a configuration read from elsewhere can be shown
 * as a preset choice.
 */
package tacx.unified.training.ui.settings.trainer.shifter;

import javax.annotation.Nonnull;

import tacx.unified.communication.domain.configurations.ShifterConfiguration;
import tacx.unified.communication.domain.units.LeverAction;

/**
 * Holds shifter configurations.
 */
public enum ShifterPreset {

    /**
     * SHIMANO is declared first, so it wins any tie in the lookup below, and it is also the
     * lookup's fallback.
     */
    SHIMANO("shimano_title", "shimano_image",
            new ShifterConfiguration(
                    LeverAction.LARGER_CHAIN_RING,
                    LeverAction.SMALLER_CHAIN_RING,
                    LeverAction.FUNCTION_BTN_DOWN,
                    LeverAction.LARGER_COG,
                    LeverAction.SMALLER_COG,
                    LeverAction.FUNCTION_BTN_UP,
                    LeverAction.UNASSIGNED)
    ),

    CAMPAGNOLO("campagnolo_title", "campagnolo_image",
            new ShifterConfiguration(
                    LeverAction.LARGER_CHAIN_RING,
                    LeverAction.FUNCTION_BTN_DOWN,
                    LeverAction.SMALLER_CHAIN_RING,
                    LeverAction.LARGER_COG,
                    LeverAction.FUNCTION_BTN_UP,
                    LeverAction.SMALLER_COG,
                    LeverAction.UNASSIGNED)
    ),

    /**
     * SRAM is the only preset that assigns TOGGLE_CHAIN_RING, and it repeats LARGER_COG and
     * SMALLER_COG in two positions each.
     */
    SRAM("sram_title", "sram_image",
            new ShifterConfiguration(
                    LeverAction.LARGER_COG,
                    LeverAction.LARGER_COG,
                    LeverAction.FUNCTION_BTN_DOWN,
                    LeverAction.SMALLER_COG,
                    LeverAction.SMALLER_COG,
                    LeverAction.FUNCTION_BTN_UP,
                    LeverAction.TOGGLE_CHAIN_RING)
    );

    private final String mTitleKey;
    private final String mIconKey;
    private final ShifterConfiguration mShifterConfiguration;

    /**
     * Keys are stored as given; turning them into text or images is left to callers, as the picker
     * view model does with getStringByKey.
     */
    ShifterPreset(@Nonnull String titleKey, @Nonnull String iconKey, @Nonnull ShifterConfiguration configuration) {
        this.mTitleKey = titleKey;
        this.mIconKey = iconKey;
        this.mShifterConfiguration = configuration;
    }

    @Nonnull
    public String getTitleKey() {
        return mTitleKey;
    }

    @Nonnull
    public String getIconKey() {
        return mIconKey;
    }

    /**
     * Returns corresponding preset by configuration.
     *
     * @param configuration configuration to find preset for.
     *
     * @return found preset or default one otherwise.
     */
    @Nonnull
    public static ShifterPreset getByShifterConfiguration(@Nonnull ShifterConfiguration configuration) {
        // Scans presets in declaration order and returns the first one whose configuration is
        // equal to the argument. A configuration that matches none yields SHIMANO, so callers
        // cannot tell a real SHIMANO match from the fallback.
        for (ShifterPreset preset : ShifterPreset.values()) {
            if (preset.getShifterConfiguration().equals(configuration)) {
                return preset;
            }
        }
        return SHIMANO;
    }

    @Nonnull
    public ShifterConfiguration getShifterConfiguration() {
        return mShifterConfiguration;
    }
}
