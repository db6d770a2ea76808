/*
 * Immutable value naming a video frame index together with its float timestamp. It equals another
 * only when both fields match under ==.
 */
package tacx.unified.base;

import java.util.Objects;

public class VideoPoint {
    private final int frame;
    private final float timestamp;

    public VideoPoint(final int frame, final float timestamp) {
        this.frame = frame;
        this.timestamp = timestamp;
    }

    public int getFrame() {
        return frame;
    }

    public float getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof VideoPoint) {
            VideoPoint videoPoint = (VideoPoint) obj;

            return videoPoint.frame == frame && videoPoint.timestamp == timestamp;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the int and the float, hashing the same fields that equals compares.
        return Objects.hash(frame, timestamp);
    }
}
