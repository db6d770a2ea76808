package tacx.unified.protos;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

import dranoren.plotlib.PlotDataValue;
import dranoren.plotlib.PlotDataValueUtils;

import tacx.unified.base.LocationData;

/**
 * Hill climb metadata
 */
public class ClimbData extends LocationData implements Comparable<ClimbData> {

    /**
     * Match the height notation at end of name, so "Preikestolen 604m" will return "Preikestolen"
     */
    private static final Pattern FULL_NAME_PATTERN = Pattern.compile("[\\s0]([0-9]+)\\s*[m|M]$");

    private double mHeightStart;
    private double mHeightEnd;

    private double mAscent; //actual ascent of the climb

    @Nonnull
    private List<PlotDataValue> mAscentData = new ArrayList<>();

    //mName as defined in LocationData, without the trailing height
    public ClimbData(String name, double start, double end) {
        super(start, end);

        setName(name); //strips the height from the name
    }

    public double getHeightStart() {
        return mHeightStart;
    }

    public void setHeightStart(double mHeightStart) {
        this.mHeightStart = mHeightStart;
    }

    public double getHeightEnd() {
        return mHeightEnd;
    }

    public void setHeightEnd(double mHeightEnd) {
        this.mHeightEnd = mHeightEnd;
    }

    /**
     * @return Total ascent of the climb.
     */
    public double getTotalAscent() {
        return mAscent;
    }

    /**
     * @return Average slope gradient of section
     */
    public double getAverageSlope() {
        double length = getLength();
        // Percent gradient: 50 m ascent over 1000 m gives 5.0. A zero or negative length returns 0
        // instead of dividing.
        return length > 0 ? 100.0 * getTotalAscent() / length : 0.0;
    }

    public void setAscentData(@Nonnull List<PlotDataValue> ascentData, double totalAscent) {
        // The list is kept by reference, so later changes by the caller show up in getAscent.
        mAscentData = ascentData;
        mAscent = totalAscent;
    }

    /**
     * In meters (course coordinates)
     *
     * @param meters coordinate
     * @return Ascent at the given course coordinate, taken from the ascent data
     */
    public double getAscent(double meters) {
        return PlotDataValueUtils.value((float) meters, mAscentData);
    }

    @Nonnull
    List<PlotDataValue> getAscentData() {
        return mAscentData;
    }

    @Override
    public void setName(String name) {
        parseFullName(name);
    }


    @Override
    public int compareTo(@Nonnull ClimbData another) {
        // Climbs are ordered by their start position.
        return Double.compare(this.getStart(), another.getStart());
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ClimbData climbData = (ClimbData) o;

        // Keep the fields compared here in step with hashCode.
        return Double.compare(climbData.mStart, mStart) == 0 && Double.compare(climbData.mEnd, mEnd) == 0 && Double.compare(climbData.mHeightStart, mHeightStart) == 0 && Double.compare(climbData.mHeightEnd, mHeightEnd) == 0 && Double.compare(climbData.mAscent, mAscent) == 0 && !(mName != null ? !mName.equals(climbData.getName()) : climbData.getName() != null);
    }

    @Override
    public int hashCode() {
        int result = 17;
        long temp;
        temp = Double.doubleToLongBits(mStart);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mEnd);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mHeightStart);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mHeightEnd);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mAscent);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        return result;
    }

    private void parseFullName(String name) {
        // Pattern.matcher throws on a null name, so name must not be null.
        String cleanName = name;
        Matcher heightMatcher = FULL_NAME_PATTERN.matcher(cleanName); //find height if present
        if (heightMatcher.find()) {
            // The match includes the leading space or zero, so "Preikestolen 604m" becomes
            // "Preikestolen" with no trailing space.
            cleanName = heightMatcher.replaceAll(""); //remove height for name
        }

        mName = cleanName;
    }
}
