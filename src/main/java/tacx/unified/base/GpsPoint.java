/*
 * An immutable latitude and longitude pair in degrees, compared by the exact values of both
 * fields.
 */
package tacx.unified.base;

import java.util.Objects;

/**
 * A GPS position, in degrees.
 */
public class GpsPoint {
    public final double latitude;
    public final double longitude;

    public GpsPoint(final double latitude, final double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof GpsPoint) {
            GpsPoint gpsPoint = (GpsPoint) obj;

            // Exact comparison with == and no tolerance: 52.0 and 52.0000001 make two different
            // points.
            return gpsPoint.latitude == latitude && gpsPoint.longitude == longitude;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares.
        return Objects.hash(latitude, longitude);
    }

    @Override
    public String toString() {
        return "GpsPoint{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
