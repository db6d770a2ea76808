/*
 * Maps the action slots of the left and right levers, plus a combined both-levers slot, to an
 * integer code and an API name. geLeverPositionType and fromApiName scan values() linearly and
 * return UNASSIGNED when nothing matches.
 */
package tacx.unified.communication.domain.units;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum LeverPosition {
    /**
     * UNASSIGNED uses -1 so that code 0 can name the left lever front action; any code outside -1
     * to 6 also yields UNASSIGNED.
     */
    UNASSIGNED(-1, "Unassigned"),
    LEFT_LEVER_FRONT_ACTION(0, "LeftLeverFrontAction"),
    LEFT_LEVER_REAR_ACTION(1, "LeftLeverRearAction"),
    LEFT_LEVER_INNER_ACTION(2, "LeftLeverInnerAction"),
    RIGHT_LEVER_FRONT_ACTION(3, "RightLeverFrontAction"),
    RIGHT_LEVER_REAR_ACTION(4, "RightLeverRearAction"),
    RIGHT_LEVER_INNER_ACTION(5, "RightLeverInnerAction"),
    LEFT_PLUS_RIGHT_LEVER_ACTION(6, "LeftAndRightLeverAction");

    private final int action;
    @Nonnull
    private final String apiName;

    @Nonnull
    public static LeverPosition geLeverPositionType(int action) {
        for (LeverPosition l : LeverPosition.values()) {
            if (l.getAction() == action) {
                return l;
            }
        }
        return UNASSIGNED;
    }

    @Nonnull
    public static LeverPosition fromApiName(@Nullable final String name) {
        // As elsewhere, equals is called on the constant's name, so a null name falls through to
        // UNASSIGNED.
        for (LeverPosition leverPosition : LeverPosition.values()) {
            if (leverPosition.getApiName().equals(name)) {
                return leverPosition;
            }
        }
        return UNASSIGNED;
    }

    LeverPosition(int action, @Nonnull String apiName) {
        this.action = action;
        this.apiName = apiName;
    }

    public int getAction() {
        return action;
    }

    @Nonnull
    public String getApiName() {
        return apiName;
    }
}
