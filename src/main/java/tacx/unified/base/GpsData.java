/*
 * Holds an immutable pairing of a GpsPoint with the total distance in meters at which it lies.
 * Equality covers both parts.
 */
package tacx.unified.base;

import java.util.Objects;

public class GpsData {
    private final GpsPoint gpsPoint;
    private final double totalDistanceInMeters;

    public GpsData(final GpsPoint gpsPoint, final double totalDistanceInMeters) {
        this.gpsPoint = gpsPoint;
        this.totalDistanceInMeters = totalDistanceInMeters;
    }

    public GpsData(final double latitude, final double longitude, final double totalDistanceInMeters) {
        this.gpsPoint = new GpsPoint(latitude, longitude);
        this.totalDistanceInMeters = totalDistanceInMeters;
    }

    /**
     * Goes through the latitude/longitude constructor, which builds a fresh GpsPoint, so the copy
     * does not share the source's point reference.
     */
    public GpsData(final GpsData gpsData) {
        this(gpsData.getLatitude(), gpsData.getLongitude(), gpsData.getDistance());
    }

    public GpsPoint getGpsPoint() {
        return gpsPoint;
    }

    public double getDistance() {
        return totalDistanceInMeters;
    }

    public double getLatitude() {
        return gpsPoint.getLatitude();
    }

    public double getLongitude() {
        return gpsPoint.getLongitude();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof GpsData) {
            GpsData gpsData = (GpsData) obj;

            // Distance is compared with ==, so the values must match exactly. The point comparison
            // delegates to GpsPoint.equals.
            return gpsData.getDistance() == totalDistanceInMeters && gpsData.getGpsPoint().equals(gpsPoint);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(gpsPoint, totalDistanceInMeters);
    }

    @Override
    public String toString() {
        return "GpsData{" +
                "gpsPoint=" + gpsPoint +
                ", totalDistanceInMeters=" + totalDistanceInMeters +
                '}';
    }
}
