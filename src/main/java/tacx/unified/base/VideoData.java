/*
 * Immutable pairing of a VideoPoint with the total distance in meters. Equality covers both parts.
 */
package tacx.unified.base;

import java.util.Objects;

public class VideoData {
    private final VideoPoint videoPoint;
    private final double totalDistanceInMeters;

    /**
     * The point is stored as given, which needs no copy since VideoPoint's fields are final.
     */
    public VideoData(final VideoPoint videoPoint, final double totalDistanceInMeters) {
        this.videoPoint = videoPoint;
        this.totalDistanceInMeters = totalDistanceInMeters;
    }

    public VideoPoint getVideoPoint() {
        return videoPoint;
    }

    public double getDistance() {
        return totalDistanceInMeters;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof VideoData) {
            VideoData videoData = (VideoData) obj;

            // Distance must match exactly under ==. VideoPoint.equals then compares frame and
            // timestamp.
            return videoData.getDistance() == totalDistanceInMeters && videoData.getVideoPoint().equals(videoPoint);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(videoPoint, totalDistanceInMeters);
    }
}
