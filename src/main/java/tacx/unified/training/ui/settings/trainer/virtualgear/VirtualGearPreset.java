/*
 * Describes the four fixed chainring and cassette combinations offered as virtual-gear presets.
 * Each constant holds a title string key, a description string key, its front tooth counts and its
 * rear tooth counts. The static lookups turn a pair of gear arrays back into the preset that holds
 * exactly those values, or null when none does.
 */
package tacx.unified.training.ui.settings.trainer.virtualgear;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.util.PrimitiveUtils;

public enum VirtualGearPreset {
    TRIPLE(
            "virtualgear_settings_preset_triple",
            "virtualgear_settings_preset_triple_description",
            new int[]{52, 39, 30},
            new int[]{11, 12, 13, 14, 16, 18, 20, 22, 25, 28, 32}
    ),
    COMPACT(
            "virtualgear_settings_preset_compact",
            "virtualgear_settings_preset_compact_description",
            new int[]{50, 34},
            new int[]{11, 12, 13, 14, 16, 18, 20, 22, 25, 28, 32}
    ),
    SEMI_COMPACT(
            "virtualgear_settings_preset_semi_compact",
            "virtualgear_settings_preset_semi_compact_description",
            new int[]{52, 36},
            new int[]{11, 12, 13, 14, 15, 17, 19, 21, 23, 25, 28}
    ),
    DOUBLE(
            "virtualgear_settings_preset_double",
            "virtualgear_settings_preset_double_description",
            new int[]{53, 39},
            new int[]{11, 12, 13, 14, 15, 16, 17, 19, 21, 23, 25}
    ),
    ;

    /**
     * Compares both arrays with Arrays.equals, so length, values and order must all match, and
     * returns the first hit in declaration order. TRIPLE and COMPACT share a cassette, so the
     * front array decides between them: front {50, 34} with rear {11, ..., 32} gives COMPACT,
     * while front {34, 50} gives null here.
     */
    @Nullable
    public static VirtualGearPreset match(@Nonnull final int[] frontGears, @Nonnull final int[] rearGears) {
        for (final VirtualGearPreset preset : values()) {
            if (Arrays.equals(preset.getFrontGears(), frontGears) && Arrays.equals(preset.getRearGears(), rearGears)) {
                return preset;
            }
        }

        return null;
    }

    /**
     * Runs both arrays through PrimitiveUtils.reverse and delegates to match. The result depends
     * on the transformed arrays, not on the inputs as passed.
     */
    @Nullable
    public static VirtualGearPreset matchReversed(@Nonnull final int[] frontGears, @Nonnull final int[] rearGears) {
        int[] frontGearsReversed = PrimitiveUtils.reverse(frontGears);
        int[] rearGearsReversed = PrimitiveUtils.reverse(rearGears);

        return match(frontGearsReversed, rearGearsReversed);
    }

    @Nonnull
    private final String mTitleKey;
    @Nonnull
    private final String mDescriptionKey;
    @Nonnull
    private final int[] mFrontGears;
    @Nonnull
    private final int[] mRearGears;

    VirtualGearPreset(
            @Nonnull final String titleKey,
            @Nonnull final String descriptionKey,
            @Nonnull final int[] frontGears,
            @Nonnull final int[] rearGears
    ) {
        mTitleKey = titleKey;
        mDescriptionKey = descriptionKey;
        mFrontGears = frontGears;
        mRearGears = rearGears;
    }

    @Nonnull
    public String getTitleID() {
        return mTitleKey;
    }

    @Nonnull
    public String getDescriptionID() {
        return mDescriptionKey;
    }

    /**
     * Hands out the array held by the constant itself, which every caller shares and match reads,
     * so writing into it would alter the preset everywhere.
     */
    @Nonnull
    public int[] getFrontGears() {
        return mFrontGears;
    }

    @Nonnull
    public int[] getRearGears() {
        return mRearGears;
    }
}
