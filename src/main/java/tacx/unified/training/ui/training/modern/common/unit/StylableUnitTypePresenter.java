package tacx.unified.training.ui.training.modern.common.unit;

import tacx.unified.training.ui.unittype.BaseUnitTypePresenter;

/**
 * This class implements the {@link tacx.unified.training.ui.unittype.UnitTypePresenter} interface and
 * has the responsibility to provide a presentation for an unit.
 * Here we allow specifying the color key for the value and the unit color keys.
 */
public class StylableUnitTypePresenter extends BaseUnitTypePresenter {

    private final String mUnitColorKey;
    private final String mValueColorKey;

    /**
     * These keys replace the inherited color lookups for every span built through getUnitColorKey
     * and getValueColorKey.
     */
    public StylableUnitTypePresenter(final String unitColorKey, final String valueColorKey) {
        mUnitColorKey = unitColorKey;
        mValueColorKey = valueColorKey;
    }

    @Override
    public String getUnitColorKey() { // Override the UnitTypePresenter so we can have custom ones.
        return mUnitColorKey;
    }

    @Override
    public String getValueColorKey() { // Override the UnitTypePresenter so we can have custom ones.
        return mValueColorKey;
    }
}
