package tacx.unified.communication.datamessages.fec.specific.neo;

/**
 * The crank types a Neo Smart Bike knows, with the code the bike uses for each.
 */
public enum NeoCrankType {
    POS_SLIDING(0),
    POS_THREE(1),
    POS_FIVE(2);

    private final int mValue;

    NeoCrankType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
