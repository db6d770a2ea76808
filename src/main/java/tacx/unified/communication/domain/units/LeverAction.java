/*
 * Maps lever actions, meaning chain ring and cog shifts and function button presses, to an integer
 * action code and an API name. getLeverActionType and fromApiName scan values() in order and fall
 * back to UNASSIGNED, which is also the real constant for code 0 and name "Unassigned".
 */
package tacx.unified.communication.domain.units;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum LeverAction {
    UNASSIGNED(0, "Unassigned"),
    LARGER_CHAIN_RING(1, "LargerChainRing"),
    SMALLER_CHAIN_RING(2, "SmallerChainRing"),
    TOGGLE_CHAIN_RING(3, "ToggleChainRing"),
    SMALLER_COG(4, "SmallerCog"),
    LARGER_COG(5, "LargerCog"),
    FUNCTION_BTN_DOWN(6, "FunctionButtonDown"),
    FUNCTION_BTN_UP(7, "FunctionButtonUp");
    private final int action;
    @Nonnull
    private final String apiName;

    @Nonnull
    public static LeverAction getLeverActionType(int action) {
        for (LeverAction l : LeverAction.values()) {
            if (l.getAction() == action) {
                return l;
            }
        }
        return UNASSIGNED;
    }

    @Nonnull
    public static LeverAction fromApiName(@Nullable final String name) {
        for (LeverAction leverAction : LeverAction.values()) {
            // A null or unmatched name, including one that differs only in letter case, returns
            // UNASSIGNED instead of throwing.
            if (leverAction.getApiName().equals(name)) {
                return leverAction;
            }
        }
        return UNASSIGNED;
    }

    LeverAction(int action, @Nonnull String apiName) {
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
