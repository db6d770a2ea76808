package tacx.unified.base;

import javax.annotation.Nullable;

/**
 * A named stretch of a track, given as a start and an end distance along it.
 */
public abstract class LocationData {

    @Nullable
    protected String mName;
    protected double mStart;
    protected double mEnd;

    public LocationData(final double start, final double end) {
        this.mStart = start;
        this.mEnd = end;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public double getStart() {
        return mStart;
    }

    public double getEnd() {
        return mEnd;
    }

    public double getLength() {
        return mEnd - mStart;
    }

    /**
     * Moves both bounds down by the offset, so the length is unchanged. For example, 500..800 with
     * offset 200 becomes 300..600.
     */
    public void offset(double offset) {
        mStart -= offset;
        mEnd -= offset;
    }

    /**
     * Both ends are inclusive.
     */
    public boolean containsDistance(double distance) {
        return distance >= mStart && distance <= mEnd;
    }

    /**
     * Determines if the point in the track is upcoming based on the current position
     *
     * @param currentPosition of you in the track (m)
     * @param lookAhead       (m)
     * @return true if the point is upcoming
     */
    public boolean isUpcoming(double currentPosition, double lookAhead) {
        // True only before the start and within lookAhead of it. For example, start 1000 and
        // lookAhead 200 give 800 up to just under 1000.
        return currentPosition >= (mStart - lookAhead) && currentPosition < mStart;
    }
}
