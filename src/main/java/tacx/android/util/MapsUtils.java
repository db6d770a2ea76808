/*
 * Converts GPS samples to map coordinates and slices them into parts of 150 points each. For any
 * part it returns either the stretch still ahead of a current position or the stretch already
 * covered. Slices overlap by one point, so parts joined end to end draw a continuous track.
 */
package tacx.android.util;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.base.GpsData;
import tacx.unified.base.GpsPoint;

public class MapsUtils {

    public enum REQUEST_TRACK_PART_TYPE {
        TODO, //being unfinished, to DO
        DONE;
    }

    final int MAX_POINTS = 150; //set the amount of points per track part.

    final int partsCount;

    private final List<LatLng> latLngData;

    public MapsUtils(List<GpsData> gpsDataPoints) {
        latLngData = new ArrayList<>(gpsDataPoints.size());
        for (GpsData gpsPoint : gpsDataPoints) {
            latLngData.add(getLatLng(gpsPoint.getGpsPoint()));
        }

        // Integer division plus one: 299 points give 2 parts, 300 give 3 with the last one empty,
        // and no points still give 1.
        partsCount = latLngData.size() / MAX_POINTS + 1;
    }

    public int trackPartCount() {
        return partsCount;
    }

    public static LatLng getLatLng(GpsPoint gpsPoint) {
        return new LatLng(gpsPoint.latitude, gpsPoint.longitude);
    }

    public List<LatLng> latLngs() {
        // Returns the internal list itself, which the sublists returned below also view.
        return latLngData;
    }

    public int findTrackPart(int position) {
        // Maps a point index to its part index; for example, position 170 lies in part 1.
        return position / MAX_POINTS;
    }

    private int posInTrackPart(int position) {
        return position % MAX_POINTS;
    }

    private boolean isCurrentTrackPart(int position, int trackPart) {
        return findTrackPart(position) == trackPart;
    }

    public List<LatLng> pointsForTrackPart(int trackPart, int position, REQUEST_TRACK_PART_TYPE type) {

        boolean isCurrentTrackPart = isCurrentTrackPart(position, trackPart);

        // the remaining track of the current part starts at the current position
        int trackPartStartPos = (type == REQUEST_TRACK_PART_TYPE.TODO) && isCurrentTrackPart ? posInTrackPart(position) : 0;
        int trackPartEndPos =
                (type == REQUEST_TRACK_PART_TYPE.TODO)
                ? MAX_POINTS
                : (isCurrentTrackPart ? posInTrackPart(position)
                   : MAX_POINTS);

        trackPartEndPos++; //end is exclusive but we want to join the parts
        // Offsets become absolute indices clamped to the list size, so the last part stops at the
        // final point.
        trackPartStartPos = Math.min(trackPartStartPos + trackPart * MAX_POINTS, latLngData.size());
        trackPartEndPos = Math.min(trackPartEndPos + trackPart * MAX_POINTS, latLngData.size());

        // Keeps the start from passing the end, since subList rejects a start greater than its
        // end.
        trackPartStartPos = Math.min(trackPartStartPos, trackPartEndPos);

        return latLngData.subList(trackPartStartPos, trackPartEndPos); //the end is exclusive so + 1 needed
    }
}
