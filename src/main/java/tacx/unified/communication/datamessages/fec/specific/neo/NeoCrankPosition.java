package tacx.unified.communication.datamessages.fec.specific.neo;

/**
 * The crank lengths a Neo Smart Bike can be set to, with the code the bike uses for each; codes
 * run opposite to length.
 */
public enum NeoCrankPosition {
    POS_UNDEFINED(0),
    POS_175_0(1),
    POS_172_5(2),
    POS_170_0(3),
    POS_167_5(4),
    POS_165_0(5);

    private final int mValue;

    NeoCrankPosition(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
