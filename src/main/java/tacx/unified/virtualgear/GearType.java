package tacx.unified.virtualgear;

/**
 * GearType is used to indicate the type of gear
 *
 */
public enum GearType {
    /**
     * Arguments are sprockets, max, min, ascending, with max before min. FRONT has 3 sprockets of
     * 22–53 teeth. CASSETTE has 12 of 10–40, falling with position.
     */
    FRONT(3, 53, 22, true),
    CASSETTE(12, 40, 10, false);

    private final int mNumberOfSprockets;
    private final int mMinTeeth;
    private final int mMaxTeeth;
    private final boolean mIsAscending;

    /**
     * maxTeeth comes before minTeeth here, unlike the getter order.
     */
    GearType(int numberOfSprockets, int maxTeeth, int minTeeth, boolean isAscending) {
        mNumberOfSprockets = numberOfSprockets;
        mMinTeeth = minTeeth;
        mMaxTeeth = maxTeeth;
        mIsAscending = isAscending;
    }

    /**
     * Get the number of sprockets for this gear type
     *
     * @return the number of sprockets
     */
    public int getNumberOfSprockets() {
        return mNumberOfSprockets;
    }

    /**
     * Get the minimum tooth count for this gear type
     *
     * @return the minimum tooth count
     */
    public int getMinTeeth() {
        return mMinTeeth;
    }

    /**
     * Get the maximum tooth count for this gear type
     *
     * @return the maximum tooth count
     */
    public int getMaxTeeth() {
        return mMaxTeeth;
    }

    /**
     * Gets whether the gear is ascending. This means the tooth count of the sprockets increases
     * with their position.
     * @return true if gear is ascending.
     */
    public boolean isAscending() {
        return mIsAscending;
    }
}
