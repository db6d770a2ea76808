package tacx.unified.base;

import java.util.Objects;

/**
 * A point of interest of a course: the stretch from start to end, in the indicator of the training (metres or seconds).
 */
public class POIData extends LocationData {

    public POIData(final double start, final double end) {
        super(start, end);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof POIData) {
            POIData poiData = (POIData) obj;

            return poiData.mStart == mStart && poiData.mEnd == mEnd && Objects.equals(poiData.mName, mName);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(mStart, mEnd, mName);
    }
}
