/*
 * Maps an integer code to a fixed crank length; getByValue scans the constants in declaration
 * order and returns POS_UNDEFINED, with length 0, for any unmatched code.
 */
package tacx.unified.communication.domain.units;

import javax.annotation.Nonnull;

public enum CrankPosition {
    POS_UNDEFINED(0f, 0),
    /**
     * Codes run opposite to length: code 5 is 165.0 and code 1 is 175.0, so getByValue(3) gives
     * 170.0.
     */
    POS_165_0(165.0f, 5),
    POS_167_5(167.5f, 4),
    POS_170_0(170.0f, 3),
    POS_172_5(172.5f, 2),
    POS_175_0(175.0f, 1);

    private final int mValue;
    private final float mLength;

    @Nonnull
    public static CrankPosition getByValue(int value) {
        for (CrankPosition crankPos : values()) {
            if(crankPos.getValue() == value) {
                return crankPos;
            }
        }
        return POS_UNDEFINED;
    }

    CrankPosition(float length, int value) {
        this.mValue = value;
        this.mLength = length;
    }

    public float getLength() {
        return mLength;
    }

    public int getValue() {
        return this.mValue;
    }
}
