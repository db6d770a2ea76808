package tacx.unified.training.util;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import dranoren.plotlib.CheckedIllegalArgumentException;

import tacx.unified.base.GpsData;
import tacx.unified.base.GpsPoint;

public class MapsUtils {
    public enum RouteType{
        DONEROUTE, TODOROUTE
    }

    /**
     * Same unit as GpsData distances; a point within 0.01 of the requested distance counts as
     * reached.
     */
    private static final double DISTANCE_COMPARISON_PRECISION = 0.01;

    /**
     * Decode google polyline.
     * @param encoded the encoded polyline
     * @return the decoded points
     */
    private static List<GpsPoint> decodePoly(final String encoded) {
        // Each value is a zigzag-signed delta in 5-bit groups. lat and lng accumulate across
        // points, so points must be decoded in order. Empty input gives an empty list. A string
        // cut off in the middle of a value throws StringIndexOutOfBoundsException.
        final List<GpsPoint> poly = new ArrayList<>();
        int index = 0;  //index to keep track of current char position in the encoded string
        final int len = encoded.length();
        int lat = 0;
        int lng = 0;
        while (index < len) {
            int shift = 0;  //bits in 5 bit field
            int result = 0; //accumulate the 5 bits
            int b;          // byte character converted to int
            do {
                b = encoded.charAt(index++) - 63; //'?', zero value of ascii code 63
                result |= (b & 0x1F) << shift;    //keep the lower 5 bits
                shift += 5;
            }while (b >= 0x20);  //0x20 = 32 = 1<<5, continuation bit

            //lowest bit holds the sign: if set, the value is negated
            final int ndeltalat = ((result & 1) !=0 ? ~(result >> 1) : (result >> 1));
            lat += ndeltalat;
            shift = 0; //bits in 5 bit field
            result = 0; //accumulate the 5 bits
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1F) << shift;//append
                shift += 5;
            } while (b >= 0x20);
            final int deltalng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += deltalng;
            final GpsPoint ll = new GpsPoint(lat / 100000d,  //coordinates are encoded with 5 decimals
                    lng / 100000d);
            poly.add(ll);
        }
        return poly;
    }

    /**
     * Returns the first point farther along than gpsData, but never picks a point equal to the
     * last one this way; otherwise returns the last point. A non-null empty list reaches get(-1)
     * and throws IndexOutOfBoundsException.
     */
    @Nullable
    public static GpsData getNextPosition(final List<GpsData> gpsPoints, final GpsData gpsData) {
        if(gpsPoints == null || gpsData == null){
            return null;
        }
        for ( int i = 0 ; i < gpsPoints.size() ; i++ ) {
            final GpsData gpsSegmentPoint = gpsPoints.get(i);
            if(gpsSegmentPoint.getDistance() > gpsData.getDistance() && !gpsSegmentPoint.equals(gpsPoints.get(gpsPoints.size() - 1))){
                return gpsPoints.get(i);
            }
        }
        return gpsPoints.get(gpsPoints.size() - 1);
    }

    /**
     * Linear interpolation by distance. For example, with start at 100, end at 200 and
     * currentDistance 150, the result is midway. Distances outside the segment extrapolate. A zero
     * or negative segment length returns start's coordinates.
     */
    public static GpsData calculateCurrentGpsData(final GpsData end, final GpsData start, final double currentDistance) {
        double latitude = 0;
        double longitude = 0;
        final double currentSegmentDistance = end.getDistance() - start.getDistance();
        final double currentElapsedDistance = currentDistance - start.getDistance();
        if (currentSegmentDistance > 0) {
            latitude = (end.getGpsPoint().latitude - start.getGpsPoint().latitude)*currentElapsedDistance/currentSegmentDistance;
            longitude = (end.getGpsPoint().longitude - start.getGpsPoint().longitude)*currentElapsedDistance/currentSegmentDistance;
        }
        final GpsPoint gpsPoint = new GpsPoint(start.getGpsPoint().latitude + latitude, start.getGpsPoint().longitude + longitude);
        return new GpsData(gpsPoint, currentDistance);
    }


    /**
     * Planar ratio on raw degrees, scaled to totalDistance. For example, a point halfway along a
     * straight line with totalDistance 1000 gives 500. If start equals end, the division gives NaN
     * or Infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
     */
    public static int calculateCurrentDistance(final GpsPoint currentGpsPoint, final GpsPoint start, final GpsPoint end, final int totalDistance) {
        final double startEndDistance = Math.sqrt( (end.latitude - start.latitude) * (end.latitude - start.latitude)  +
                (end.longitude - start.longitude) * (end.longitude - start.longitude));
        final double startCurrentDistance = Math.sqrt( (currentGpsPoint.latitude - start.latitude) * (currentGpsPoint.latitude - start.latitude)  +
                (currentGpsPoint.longitude - start.longitude) * (currentGpsPoint.longitude - start.longitude));

        return (int) ((double)(totalDistance) * startCurrentDistance / startEndDistance);
    }

    /**
     * Calculates the GpsData information of the point physically nearest to the currentDistance relative to the current index in the gps list.
     * The results contains the closest GpsPoint and the index of this point in the gpsPoints list. If the distance lies between two points of the list,
     * the point is interpolated between them.
     * @param gpsPoints the list of gpsPoints.
     * @param currentDistance the distance for which we want to find the closest gpsPoint.
     * @param currentIndex the index of the gpsPoint of the gpsPoints corresponding to the currentDistance automatically calculated. This is the starting point of the search.
     * @return the GpsResult containing the GpsData corresponding to the gpsPoint and the index in the gpsPoints list of this point.
     */
    public static GpsResult calculateGpsPosition(final List<GpsData> gpsPoints, final double currentDistance, final int currentIndex) throws CheckedIllegalArgumentException {
        // Size is checked first, so an empty list always throws here.
        if(currentIndex >= gpsPoints.size()){
            throw new CheckedIllegalArgumentException("currentIndex ("+currentIndex+") must be less than number of points ("+gpsPoints.size()+")");
        }
        if ( currentIndex < 0 ) {
            throw new CheckedIllegalArgumentException("currentIndex ("+currentIndex+") must be greater than 0");
        }
        final int numberOfPoints = gpsPoints.size();
        final int newIndex = Math.max(Math.min(gpsPoints.size()-1, currentIndex), 0);
        // A single point is returned unchanged whatever currentDistance is.
        if(numberOfPoints < 2){
            return new GpsResult(gpsPoints.get(newIndex), newIndex);
        }

        GpsData start = gpsPoints.get(newIndex);
        //Check the gpsPoints previous to currentIndex
        if(currentDistance < start.getDistance()){
            for(int i = newIndex - 1; i >= 0; i--){

                final GpsData end = gpsPoints.get(i);
                final GpsResult gpsResult = middlePosition(currentDistance, end, start, i);
                if(gpsResult != null){
                    return gpsResult;
                }
                start = end;
            }
            final GpsData gpsData = calculateCurrentGpsData(gpsPoints.get(1), gpsPoints.get(0), currentDistance);
            return new GpsResult(gpsData, 0);
        }
        //Check the gpsPoints after currentIndex
        else {
            // If the distance lies beyond every pair, the position is extrapolated along the last
            // segment and reported as the last index.
            for(int i = newIndex + 1; i < numberOfPoints; i++){
                final GpsData end = gpsPoints.get(i);
                final GpsResult gpsResult = middlePosition(currentDistance, start, end, i-1);
                if(gpsResult != null){
                    return gpsResult;
                }
                start = end;
            }
            final GpsData gpsData = calculateCurrentGpsData(gpsPoints.get(numberOfPoints-1), gpsPoints.get(numberOfPoints-2), currentDistance);
            return new GpsResult(gpsData, numberOfPoints-1);
        }
    }

    /**
     * Assumes distances ascend along the list. Within tolerance of start, it returns start itself
     * at index. Strictly between start and end, it returns an interpolated point with end's index
     * (index + 1). Otherwise it returns null so the caller moves on.
     */
    private static GpsResult middlePosition(final double currentDistance, final GpsData start, final GpsData end, final int index){
        if(Math.abs(start.getDistance() - currentDistance) < DISTANCE_COMPARISON_PRECISION){
            return new GpsResult(start, index);
        }
        if(currentDistance > start.getDistance() && currentDistance < end.getDistance()) {
            final GpsData gpsData = calculateCurrentGpsData(end, start, currentDistance);
            return new GpsResult(gpsData, index + 1);
        }
        return null;
    }

    public static class GpsResult{
        public final GpsData gpsData;
        public final int index;

        public GpsResult(final GpsData gpsData, final int index){
            this.gpsData = gpsData;
            this.index = index;
        }
    }
}
