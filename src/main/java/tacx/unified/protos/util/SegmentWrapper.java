/*
 * Presents three message types (Segment, VideoPoint, GpsPoint) behind one read interface for
 * position from start, value and member. Each constructor stores its argument in one of three
 * nullable fields and leaves the other two null. Every accessor checks the fields in a fixed order
 * and delegates to the first non-null one, falling back to false, 0 or null when none is set.
 * GpsPointWrapper repeats this pattern one level down for the member, and VideoPointWrapper
 * exposes frame and timestamp reached only through a VideoPoint.
 */
package tacx.unified.protos.util;

import com.evrevio.model.GpsPointProtos;
import com.evrevio.model.SegmentProtos;
import com.evrevio.model.VideoPointProtos;

import javax.annotation.Nullable;

public class SegmentWrapper {
    /**
     * Only the constructor that ran assigns one of these three fields, and a null argument leaves
     * all three null.
     */
    @Nullable
    private SegmentProtos.Segment segment;

    @Nullable
    private VideoPointProtos.VideoPoint videoPoint;

    @Nullable
    private GpsPointProtos.GpsPoint gpsPoint;

    public SegmentWrapper(SegmentProtos.Segment segment) {
        this.segment = segment;
    }

    public SegmentWrapper(VideoPointProtos.VideoPoint videoPoint) {
        this.videoPoint = videoPoint;
    }

    public SegmentWrapper(GpsPointProtos.GpsPoint gpsPoint) {
        this.gpsPoint = gpsPoint;
    }

    /**
     * Answers from whichever source was wrapped; with no source, for example after a null
     * constructor argument, it returns false instead of throwing.
     */
    public boolean hasPositionFromStart() {
        if (segment != null) return segment.hasPositionFromStart();
        if (videoPoint != null) return videoPoint.hasPositionFromStart();
        if (gpsPoint != null) return gpsPoint.hasPositionFromStart();

        return false;
    }

    public boolean hasValue() {
        if (segment != null) return segment.hasValue();
        if (videoPoint != null) return videoPoint.hasValue();
        if (gpsPoint != null) return gpsPoint.hasValue();

        return false;
    }

    /**
     * Returns 0 when nothing is wrapped, so pair it with hasPositionFromStart to tell a real 0
     * from an absent value.
     */
    public float getPositionFromStart() {
        if (segment != null) return segment.getPositionFromStart();
        if (videoPoint != null) return videoPoint.getPositionFromStart();
        if (gpsPoint != null) return gpsPoint.getPositionFromStart();

        return 0;
    }

    public float getValue() {
        if (segment != null) return segment.getValue();
        if (videoPoint != null) return videoPoint.getValue();
        if (gpsPoint != null) return gpsPoint.getValue();

        return 0;
    }

    public boolean hasMember() {
        if (segment != null) return segment.hasMember();
        if (videoPoint != null) return videoPoint.hasMember();
        if (gpsPoint != null) return gpsPoint.hasMember();

        return false;
    }

    /**
     * Wraps the source's member without checking hasMember, so the result is non-null whenever any
     * source is set and null only when none is.
     */
    @Nullable
    public GpsPointWrapper getMember() {
        if (segment != null) return new GpsPointWrapper(segment.getMember());
        if (videoPoint != null) return new GpsPointWrapper(videoPoint.getMember());
        if (gpsPoint != null) return new GpsPointWrapper(gpsPoint.getMember());

        return null;
    }

    /**
     * Only a VideoPoint source yields a result: it steps from the VideoPoint's member, a
     * VideoPoint1, to that member's own member, a VideoPoint2; only the outer hasMember is
     * checked.
     */
    @Nullable
    public VideoPointWrapper getVideoPoint() {
        if (videoPoint == null || !videoPoint.hasMember()) {
            return null;
        }

        return new VideoPointWrapper(videoPoint.getMember().getMember());
    }

    /**
     * Static, so it needs no enclosing SegmentWrapper; its getters check gpsPoint1, then
     * videoPoint1, then segment1.
     */
    public static class GpsPointWrapper {
        @Nullable
        SegmentProtos.Segment1 segment1;

        @Nullable
        VideoPointProtos.VideoPoint1 videoPoint1;

        @Nullable
        GpsPointProtos.GpsPoint1 gpsPoint1;

        public GpsPointWrapper(GpsPointProtos.GpsPoint1 gpsPoint1) {
            this.gpsPoint1 = gpsPoint1;
        }

        public GpsPointWrapper(VideoPointProtos.VideoPoint1 videoPoint1) {
            this.videoPoint1 = videoPoint1;
        }

        public GpsPointWrapper(SegmentProtos.Segment1 segment1) {
            this.segment1 = segment1;
        }

        public boolean hasLatitude() {
            if (gpsPoint1 != null) return gpsPoint1.hasLatitude();
            if (videoPoint1 != null) return videoPoint1.hasLatitude();
            if (segment1 != null) return segment1.hasLatitude();

            return false;
        }

        public float getLatitude() {
            if (gpsPoint1 != null) return gpsPoint1.getLatitude();
            if (videoPoint1 != null) return videoPoint1.getLatitude();
            if (segment1 != null) return segment1.getLatitude();

            return 0;
        }

        public boolean hasLongitude() {
            if (gpsPoint1 != null) return gpsPoint1.hasLongitude();
            if (videoPoint1 != null) return videoPoint1.hasLongitude();
            if (segment1 != null) return segment1.hasLongitude();

            return false;
        }

        /**
         * Here the GPS source is used only if it has a longitude; otherwise control falls through
         * to the other two fields, which the GpsPoint1 constructor leaves null, so 0 is returned.
         */
        public float getLongitude() {
            if (gpsPoint1 != null && gpsPoint1.hasLongitude()) {
                return gpsPoint1.getLongitude();
            }

            if (videoPoint1 != null) return videoPoint1.getLongitude();
            if (segment1 != null) return segment1.getLongitude();

            return 0;
        }

        public boolean hasAltitude() {
            if (gpsPoint1 != null) return gpsPoint1.hasAltitude();
            if (videoPoint1 != null) return videoPoint1.hasAltitude();
            if (segment1 != null) return segment1.hasAltitude();

            return false;
        }

        public float getAltitude() {
            if (gpsPoint1 != null) return gpsPoint1.getAltitude();
            if (videoPoint1 != null) return videoPoint1.getAltitude();
            if (segment1 != null) return segment1.getAltitude();

            return 0;
        }
    }

    /**
     * Not static, so each instance belongs to an enclosing SegmentWrapper and outside code must
     * create it as outer.new VideoPointWrapper(...).
     */
    public class VideoPointWrapper {
        VideoPointProtos.VideoPoint2 videoPoint2;

        public VideoPointWrapper(VideoPointProtos.VideoPoint2 videoPoint2) {
            this.videoPoint2 = videoPoint2;
        }

        public int getFrame() {
            return videoPoint2.getFrame();
        }

        public float getTimestamp() {
            return videoPoint2.getTimeStamp();
        }
    }
}
