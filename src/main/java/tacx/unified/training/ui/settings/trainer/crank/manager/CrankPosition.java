package tacx.unified.training.ui.settings.trainer.crank.manager;

import tacx.unified.communication.datamessages.fec.specific.neo.NeoCrankPosition;

/**
 * Defines supported Neo crank positions.
 */
public enum CrankPosition {
    /**
     * Length 0 marks the undefined position, so getLength() returns 0 when no supported position
     * is known.
     */
    POS_UNDEFINED(NeoCrankPosition.POS_UNDEFINED, 0f),
    POS_165_0(NeoCrankPosition.POS_165_0, 165f),
    POS_167_5(NeoCrankPosition.POS_167_5, 167.5f),
    POS_170_0(NeoCrankPosition.POS_170_0, 170f),
    POS_172_5(NeoCrankPosition.POS_172_5, 172.5f),
    POS_175_0(NeoCrankPosition.POS_175_0, 175f);

    private final NeoCrankPosition mFecNeoCrankPosition;
    private final float mLength;

    /**
     * Returns {@link CrankPosition} corresponding to specified {@link NeoCrankPosition}.
     */
    static CrankPosition fromFecCrankPosition(NeoCrankPosition fecNeoCrankPosition) {
        // Scans in declaration order. Any value with no match, including null, falls back to
        // POS_UNDEFINED instead of throwing.
        for (CrankPosition cp : values()) {
            if (cp.getFecCrankPosition() == fecNeoCrankPosition) {
                return cp;
            }
        }

        return POS_UNDEFINED;
    }

    CrankPosition(NeoCrankPosition fecNeoCrankPosition, float length) {
        mFecNeoCrankPosition = fecNeoCrankPosition;
        mLength = length;
    }

    /**
     * @return {@link NeoCrankPosition} corresponding to this crank position.
     */
    NeoCrankPosition getFecCrankPosition() {
        return mFecNeoCrankPosition;
    }

    /**
     * @return the length of this crank position.
     */
    public float getLength() {
        return mLength;
    }

}
