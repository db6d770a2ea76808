/*
 * Maps an integer code to a crank type and its string resource key; getByValue scans values()
 * linearly and returns POS_UNDEFINED, code -1, when no constant matches.
 */
package tacx.unified.communication.domain.units;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum  CrankType {
    POS_UNDEFINED(null, -1),
    POS_SLIDING("crank_item_sliding", 0),
    POS_THREE("crank_item_pos3", 1),
    POS_FIVE("crank_item_pos5", 2);

    private final int mValue;
    private final String mResourceId;

    @Nonnull
    public static CrankType getByValue(int value) {
        for (CrankType crankPos : values()) {
            if(crankPos.getValue() == value) {
                return crankPos;
            }
        }
        return POS_UNDEFINED;
    }

    CrankType(String resourceId, int value) {
        this.mResourceId = resourceId;
        this.mValue = value;
    }

    /**
     * Null only for POS_UNDEFINED, so callers must check the result before resolving it as a
     * resource.
     */
    @Nullable
    public String getResourceId() {
        return mResourceId;
    }

    public int getValue() {
        return this.mValue;
    }
}
