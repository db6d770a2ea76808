/*
 * Builds a TrainerFeature from raw values, keeping the type as a string until build resolves it
 * into a TrainerFeatureType.
 */
package tacx.unified.data.device;

import javax.annotation.Nullable;

public class TrainerFeatureBuilder {

    @Nullable
    private String mTypeString;
    @Nullable
    private String mImageUrl;
    private boolean mIsConfigurable;

    public TrainerFeatureBuilder setType(@Nullable String typeString) {
        this.mTypeString = typeString;
        return this;
    }

    public TrainerFeatureBuilder setImageUrl(@Nullable String imageUrl) {
        this.mImageUrl = imageUrl;
        return this;
    }

    public TrainerFeatureBuilder setConfigurable(boolean configurable) {
        this.mIsConfigurable = configurable;
        return this;
    }

    /**
     * The type is resolved here and not in setType, so only the last string that was set counts.
     * An unmatched or null string becomes UNKNOWN. mIsConfigurable stays false if setConfigurable
     * was never called.
     */
    public TrainerFeature build() {
        TrainerFeatureType type = TrainerFeatureType.fromString(mTypeString);
        return new TrainerFeature(type, mImageUrl, mIsConfigurable);
    }
}
