/*
 * Wraps one crank type together with a flag saying whether it is the picked one, so a list can
 * show each type with a tint that marks the selection. The tint is one of two fixed color resource
 * keys, chosen by that flag.
 */
package tacx.unified.training.ui.settings.trainer.crank;

import tacx.unified.communication.domain.units.CrankType;

public class CrankItem {
    private static final String ITEM_SELECTED_TINT_COLOR_RES_ID = "tacx_blue";
    private static final String ITEM_NORMAL_TINT_COLOR_RES_ID = "grey_blueish";

    private final CrankType mCrankType;
    private final boolean mSelected;

    CrankItem(CrankType type, boolean selected) {
        mCrankType = type;
        mSelected = selected;
    }

    public String getResourceId() {
        return mCrankType.getResourceId();
    }

    /**
     * A selected item returns the tacx_blue key; any other item returns grey_blueish.
     */
    public String getTintColorResourceId() {
        return isSelected() ? getSelectedItemTintColor() : getNormalItemTintColor();
    }

    public CrankType getType() {
        return mCrankType;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public static String getNormalItemTintColor(){
        return ITEM_NORMAL_TINT_COLOR_RES_ID;
    }

    public static String getSelectedItemTintColor(){
        return ITEM_SELECTED_TINT_COLOR_RES_ID;
    }
}
