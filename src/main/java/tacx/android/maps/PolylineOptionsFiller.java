/*
 * Builds the route's four polylines and the camera bounds on a background thread from a point list
 * and two indices, then hands the lines back to GoogleMapHelper on the main thread. Points before
 * the start index form the leading inactive line; points from start through end form both the
 * active and border lines; points from end to the last form the trailing inactive line. Every
 * point is also included in the shared bounds builder.
 */
package tacx.android.maps;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

import tacx.unified.training.data.segment.SegmentPoint;

class PolylineOptionsFiller extends AsyncTask<Void, Void, PolylineOptions[]> {
    private final GoogleMapHelper mGoogleMapHelper;
    /**
     * Owned by GoogleMapHelper, which builds it in zoom after drawRoute, so all points must be
     * included before onPostExecute.
     */
    private final LatLngBounds.Builder mMapBounds;
    private final PolylineOptions mPolylineBaseActive;
    private final PolylineOptions mPolylineBaseNotActiveStart;
    private final PolylineOptions mPolylineBaseNotActiveEnd;
    private final PolylineOptions mPolylineBorder;
    private final List<SegmentPoint> mSegments;
    private final int mStartPosition;
    private final int mEndPosition;

    PolylineOptionsFiller(GoogleMapHelper googleMapHelper, LatLngBounds.Builder mapBounds,
                          PolylineOptions polylineBaseActive, PolylineOptions
                                  polylineBaseNotActiveStart,
                          PolylineOptions polylineBaseNotActiveEnd,
                          PolylineOptions polylineBorder,
                          List<SegmentPoint> segments, int startPosition,
                          int endPosition) {
        mGoogleMapHelper = googleMapHelper;
        mMapBounds = mapBounds;
        mPolylineBaseActive = polylineBaseActive;
        mPolylineBaseNotActiveStart = polylineBaseNotActiveStart;
        mPolylineBaseNotActiveEnd = polylineBaseNotActiveEnd;
        mPolylineBorder = polylineBorder;
        mSegments = segments;
        mStartPosition = startPosition;
        mEndPosition = endPosition;
    }

    @Override
    protected PolylineOptions[] doInBackground(Void... params) {
        // Stops before the start index, so with start 2 the leading line holds only points 0 and
        // 1.
        for (int i = 0; i < mStartPosition; i++) {
            LatLng latLng = new LatLng(mSegments.get(i).getLat(), mSegments.get(i).getLon());

            mPolylineBaseNotActiveStart.add(latLng);
            mMapBounds.include(latLng);
        }

        // Includes the end index; end must be below the list size or get throws, and an end below
        // start leaves both of these lines empty.
        for (int i = mStartPosition; i <= mEndPosition; i++) {
            LatLng latLng = new LatLng(mSegments.get(i).getLat(), mSegments.get(i).getLon());
            mPolylineBaseActive.add(latLng);
            mPolylineBorder.add(latLng);

            mMapBounds.include(latLng);
        }

        // Starts at end so it joins the active section, and runs through the last point. With 10
        // points and end 6 it covers indices 6 to 9.
        for (int i = mEndPosition; i < mSegments.size(); i++) {
            LatLng latLng = new LatLng(mSegments.get(i).getLat(), mSegments.get(i).getLon());

            mPolylineBaseNotActiveEnd.add(latLng);
            mMapBounds.include(latLng);
        }

        // drawRoute adds the lines to the map in this array order.
        return new PolylineOptions[]{mPolylineBaseNotActiveStart, mPolylineBorder, mPolylineBaseActive,
                mPolylineBaseNotActiveEnd};
    }

    @Override
    protected void onPostExecute(PolylineOptions[] polylines) {
        // AsyncTask runs this on the main thread, where the map calls are made.
        mGoogleMapHelper.drawRoute(polylines);
    }
}
