/*
 * Badge types keyed by the numeric values used in badge data, with a lookup from value to type.
 */
package tacx.unified.training.arch.domain.model.badge;

import javax.annotation.Nullable;

public enum BadgeType {
    ONE_TIME(1),
    TRAINING_CLASS(2),
    REPEATABLE(3),
    CUMULATIVE(4),
    LIMITED_ANNUAL(5),
    LIMITED_SINGLE(6);

    private final int mValue;

    BadgeType(int value) {
        mValue = value;
    }

    @Nullable
    public static BadgeType fromGarminValue(int value) {
        for (BadgeType type: BadgeType.values()) {
            if (type.mValue == value) {
                return type;
            }
        }
        return null;
    }
}
