package tacx.unified.base;

import java.util.Objects;

/**
 * A point of interest of a course: the stretch from start to end, in the indicator of the training (metres or seconds).
 */
public class POIData {
    private final double start;
    private final double end;

    public POIData(final double start, final double end) {
        this.start = start;
        this.end = end;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof POIData) {
            POIData poiData = (POIData) obj;

            return poiData.start == start && poiData.end == end;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end);
    }
}
