/*
 * An immutable value for one trainer feature: its type, an optional image URL, and whether the
 * user can configure it.
 */
package tacx.unified.data.device;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TrainerFeature {

    @Nonnull
    private final TrainerFeatureType mType;
    @Nullable
    private final String mImageUrl;
    private final boolean mIsConfigurable;

    public TrainerFeature(@Nullable TrainerFeatureType type,
                          @Nullable String imageUrl,
                          boolean isConfigurable) {
        // Replacing null with UNKNOWN keeps getType non-null, which callers like
        // TrainerDeviceData.containsFeatureType rely on.
        this.mType = type != null ? type : TrainerFeatureType.UNKNOWN;
        this.mImageUrl = imageUrl;
        this.mIsConfigurable = isConfigurable;
    }

    @Nonnull
    public TrainerFeatureType getType() {
        return mType;
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public boolean isConfigurable() {
        return mIsConfigurable;
    }
}
