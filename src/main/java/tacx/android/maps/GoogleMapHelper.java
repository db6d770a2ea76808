/*
 * Draws a training course on a Google Maps view as start and end markers plus colored route lines,
 * then zooms the camera to fit the route. setupMap or setupLiteMap creates the single static
 * instance and registers it as a layout listener. setSegments then gives it a copied point list
 * and requests the map. The map-ready callback clears the map, places the markers and starts a
 * background fill of the polylines, which come back through drawRoute. The zoom runs only once
 * drawing has finished and the view has reported a non-zero size, whichever of the two happens
 * last.
 */
package tacx.android.maps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import tacx.android.R;
import tacx.unified.training.data.segment.SegmentPoint;

public class GoogleMapHelper implements  ViewTreeObserver.OnGlobalLayoutListener,
        OnMapReadyCallback {

    /**
     * Added to the start icon's height to give the camera padding in pixels; a 48-pixel icon
     * yields 68 pixels of padding around the route bounds.
     */
    private static final int INITIAL_ZOOM_IN_PADDING = 20;
    /**
     * The border line and both inactive lines use this width; the active line uses
     * POLYLINE_BORDER_WIDTH, half as wide, over the same points as the border line.
     */
    private static final int POLYLINE_WIDTH = 14;
    private static final int POLYLINE_BORDER_WIDTH = 7;

    /**
     * Replaced on every setupMap call, so only the most recently set up view receives later
     * courses; setSegments does nothing while it is null.
     */
    private static GoogleMapHelper INSTANCE;

    private final int mPolylineBaseColor;
    private final int mPolylineBorderColor;
    private final int mPolylineNotActiveColor;

    private final Pair<Float, Float> mStartAnchor;
    private final Bitmap mStartIcon;
    private final Pair<Float, Float> mEndAnchor;
    private final Bitmap mEndIcon;

    /**
     * Replaced for each route prepared, so the bounds cover only the current route.
     */
    private LatLngBounds.Builder mBounds = LatLngBounds.builder();

    private MapView mMapView;
    private List<SegmentPoint> mSegments;
    private int mStartPosition;
    private int mEndPosition;
    private GoogleMap mGoogleMap;
    /**
     * The two flags gate tryToZoom: the first is set once the polylines are added, the second once
     * the view has been laid out with a non-zero size.
     */
    private boolean mFinishedDrawing = false;
    private boolean mIsZoomApplicable = false;

    private GoogleMapHelper(MapView mapView, int polylineBaseColor, int polylineBorderColor, int
            polylineNotActiveColor, Pair<Float, Float> startAnchor, Bitmap startIcon, Pair<Float,
            Float> endAnchor, Bitmap endIcon) {
        mPolylineBaseColor = polylineBaseColor;
        mPolylineBorderColor = polylineBorderColor;
        mPolylineNotActiveColor = polylineNotActiveColor;

        mStartAnchor = startAnchor;
        mStartIcon = startIcon;

        mEndAnchor = endAnchor;
        mEndIcon = endIcon;

        mMapView = mapView;
    }


    /**
     * Sets the course in order to set the path on the map.
     */
    public static void setSegments(MapView mapView, List<SegmentPoint> segments, int startPosition,
                                   int endPosition) {
        // Null or empty lists, and calls made before setupMap, are ignored; the map passed here
        // delivers onMapReady to the current instance, which draws the course stored on the line
        // before.
        if (segments != null && segments.size() > 0) {
            if (INSTANCE != null) {
                INSTANCE.setCourse(segments, startPosition, endPosition);
                mapView.getMapAsync(INSTANCE);
            }
        }
    }

    public static void setupLiteMap(MapView mapView) {
        // Initializes the Maps SDK and forwards onCreate with no saved state before doing the same
        // setup as setupMap.
        MapsInitializer.initialize(mapView.getContext());
        mapView.onCreate(null);
        setupMap(mapView);
    }

    public static void setupMap(MapView mapView) {
        INSTANCE = new GoogleMapHelper(mapView);
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(INSTANCE);
    }

    private GoogleMapHelper(MapView mapView) {
        // Anchors of (0.5, 1) put the bottom middle of each marker icon on its point; both icons
        // are decoded from drawable resources.
        this(mapView, ContextCompat.getColor(mapView.getContext(), R.color.blue_500),
                ContextCompat.getColor(mapView.getContext(), R.color.blue_700),
                ContextCompat.getColor(mapView.getContext(), R.color.active_darker),
                new Pair<>(0.5f, 1f),
                BitmapFactory.decodeResource(mapView.getResources(), R.drawable.ic_marker_start),
                new Pair<>(0.5f, 1f),
                BitmapFactory.decodeResource(mapView.getResources(), R.drawable.ic_marker_end));
    }

    @Override
    public void onGlobalLayout() {
        // Layout can fire before the view has a size, so the listener stays registered until both
        // dimensions are non-zero, because the bounds-and-padding camera update needs a laid-out
        // map.
        if (mMapView != null && mMapView.getWidth() != 0 && mMapView.getHeight() != 0) {
            // Remove listener to prevent multiple calls
            mMapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Drops the view reference if the view is already visible, so drawRoute later skips
            // its visibility handling.
            cleanUpMapView();
            mIsZoomApplicable = true;
            tryToZoom();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Each ready callback redraws from scratch with the stored course; setCourse must have run
        // first because draw reads mSegments.
        mGoogleMap = googleMap;
        draw();
    }

    void drawRoute(PolylineOptions[] polylines) {
        // Called on the main thread by PolylineOptionsFiller; returns without drawing when the map
        // reference has been cleared, which tryToZoom does after zooming.
        if (mGoogleMap == null) {
            return;
        }

        for (PolylineOptions polylineItem : polylines) {
            // Lines without points are skipped; with a start position of 0 the leading inactive
            // line is empty.
            if (!polylineItem.getPoints().isEmpty()) {
                mGoogleMap.addPolyline(polylineItem);
            }
        }

        mFinishedDrawing = true;
        // A hidden view is made visible once lines exist, then released if it already has a size.
        if (mMapView != null && mMapView.getVisibility() != View.VISIBLE) {
            mMapView.setVisibility(View.VISIBLE);
            cleanUpMapView();
        }

        tryToZoom();
    }

    void setCourse(List<SegmentPoint> segments, int startPosition, int endPosition) {
        // The copy keeps later changes to the caller's list out of the drawing and the background
        // fill.
        mSegments = new ArrayList<>(segments);

        mStartPosition = startPosition;
        mEndPosition = endPosition;
    }

    private void addMarker(BitmapDescriptor descriptor, Pair<Float, Float> anchor,
                           SegmentPoint segment) {
        LatLng latLng = new LatLng(segment.getLat(), segment.getLon());

        MarkerOptions options = new MarkerOptions().icon(descriptor).position(latLng)
                .anchor(anchor.first, anchor.second);
        mGoogleMap.addMarker(options);
    }

    private void cleanUpMapView() {
        if (mMapView != null && mMapView.getWidth() != 0 && mMapView.getHeight() != 0 &&
                mMapView.getVisibility() == View.VISIBLE) {
            //deactivate
            mMapView = null;
        }
    }

    private void draw() {
        // Removes earlier markers and lines so repeated ready callbacks don't stack drawings.
        mGoogleMap.clear();
        drawStart();
        drawFinish();
        prepareRoute();
    }

    private void drawStart() {
        // A start index at or past the list size leaves the marker out instead of failing.
        if (mStartPosition < mSegments.size()) {
            SegmentPoint segment = mSegments.get(mStartPosition);
            addMarker(BitmapDescriptorFactory.fromBitmap(mStartIcon), mStartAnchor, segment);
        }
    }

    private void drawFinish() {
        if (mEndPosition < mSegments.size()) {
            SegmentPoint segment = mSegments.get(mEndPosition);
            addMarker(BitmapDescriptorFactory.fromBitmap(mEndIcon), mEndAnchor, segment);
        }
    }

    private void prepareRoute() {
        PolylineOptions polylineBaseActive = new PolylineOptions().color(mPolylineBaseColor)
                .geodesic(true)
                .width(POLYLINE_BORDER_WIDTH);

        PolylineOptions polylineBaseNotActiveStart = new PolylineOptions().color
                (mPolylineNotActiveColor)
                .geodesic(true)
                .width(POLYLINE_WIDTH);

        PolylineOptions polylineBaseNotActiveEnd = new PolylineOptions().color
                (mPolylineNotActiveColor)
                .geodesic(true)
                .width(POLYLINE_WIDTH);


        PolylineOptions polylineBorder = new PolylineOptions().color(mPolylineBorderColor)
                .geodesic(true)
                .width(POLYLINE_WIDTH);

        // A fresh builder for each route; the filler includes every point into it on a background
        // thread, and zoom builds from it afterwards.
        mBounds = LatLngBounds.builder();
        new PolylineOptionsFiller(this, mBounds, polylineBaseActive, polylineBaseNotActiveStart,
                polylineBaseNotActiveEnd, polylineBorder, mSegments, mStartPosition, mEndPosition)
                .execute();
    }

    /**
     * Zooms to the route bounds once the route has been drawn and the map view has been laid out.
     */
    private void tryToZoom() {
        // Whichever of drawRoute and onGlobalLayout runs second triggers the zoom.
        if (mFinishedDrawing && mIsZoomApplicable) {
            zoom();

            // Clearing the map reference makes later drawRoute calls return early until onMapReady
            // supplies the map again.
            mGoogleMap = null;
        }
    }

    private void zoom() {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                mBounds.build(), mStartIcon
                        .getHeight() + INITIAL_ZOOM_IN_PADDING);
        mGoogleMap.animateCamera(cameraUpdate);
    }
}
