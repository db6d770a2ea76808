package tacx.unified.training.ui.settings.trainer.crank.manager;

import tacx.unified.communication.datamessages.fec.specific.neo.NeoCrankType;

/**
 * Defines supported Neo crank types.
 */
public enum CrankType {
    /**
     * POS_UNDEFINED has no FEC type and no resource id, so getResourceId() returns null for it and
     * callers must handle that.
     */
    POS_UNDEFINED(null, null),
    POS_SLIDING(NeoCrankType.POS_SLIDING, "crank_item_sliding"),
    POS_THREE(NeoCrankType.POS_THREE, "crank_item_pos3"),
    POS_FIVE(NeoCrankType.POS_FIVE, "crank_item_pos5");

    private final NeoCrankType mFecNeoCrankType;
    private final String mResourceId;

    /**
     * Returns {@link CrankType} corresponding to specified {@link NeoCrankType}.
     */
    static CrankType fromFecCrankType(NeoCrankType fecNeoCrankType) {
        // POS_UNDEFINED is first and holds a null FEC type, so a null argument matches it. Unknown
        // values also end at POS_UNDEFINED.
        for (CrankType ct : values()) {
            if (ct.getFecCrankType() == fecNeoCrankType) {
                return ct;
            }
        }

        return POS_UNDEFINED;
    }

    CrankType(NeoCrankType fecNeoCrankType, String resourceId) {
        mFecNeoCrankType = fecNeoCrankType;
        mResourceId = resourceId;
    }

    /**
     * @return {@link NeoCrankType} corresponding to this crank type.
     */
    NeoCrankType getFecCrankType() {
        return mFecNeoCrankType;
    }

    /**
     * @return the resourceId for the name of this crank type.
     */
    public String getResourceId() {
        return mResourceId;
    }

}
