/*
 * Hosts a Google MapView inside a FrameLayout, shows a training route on it and moves the camera
 * along with the rider. The host forwards its lifecycle to the mapViewOn* methods, and
 * setDependencies must run before mapViewOnCreate because both the map callback and the state
 * restore use the camera manager. The route is drawn only after two things have happened, in
 * either order: the map has loaded and the host has resumed. onDataLoaded supplies the route
 * points and onDataChanged the current position; updateMap then recolours finished track parts and
 * moves the chase camera. Gestures and marker taps turn chase mode off.
 */
package tacx.android.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import dranoren.plotlib.CheckedIllegalArgumentException;

import tacx.android.R;
import tacx.android.maps.CameraAnimationManager;
import tacx.android.ui.live.ParticipantsHandler;
import tacx.android.util.MapsUtils;
import tacx.unified.InstanceManager;
import tacx.unified.base.GpsData;
import tacx.unified.base.GpsPoint;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.live.LiveTrainingParticipantsViewModel;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.ui.base.BaseInnerClass;

public class TacxMap extends FrameLayout {
    public static final float MAX_ZOOM_IN = 15.0F;
    public static final float MIN_ZOOM_OUT = 6.0F;

    private static final String PREF_MAP_TYPE = "pref_map_type";
    private static final String PREF_MAP_BUILDINGS = "pref_show_buildings";

    /**
     * Holds whether camera updates were enabled; written in mapViewOnSaveInstanceState and read
     * back in mapViewOnCreate.
     */
    private static final String SAVED_STATE_KEY_CAMERA_UPDATES_AVAILABLE = "CAMERA_UPDATES_AVAILABLE";

    private MapView mapView;
    private GpsData mCurrentPoint;
    private List<GpsData> mPoints;

    private CameraAnimationManager mCameraManager;

    private float mTouchActionDown_X = 0;
    private float mTouchActionUp_X = 0;
    private static final int MIN_DISTANCE_FOR_SWIPE = 150;
    private TrainingSettingsManager mTrainingSettingsManager;
    private int mCurrentPointIndex;
    private boolean mIsTrainingRunning;
    private int doneColor;
    private int doneShadowColor;
    private int todoColor;
    private int todoShadowColor;
    /**
     * Lowest track part that drawRoute still repaints as done; it only moves forward until
     * clearMap resets it to 0.
     */
    private int previousTrackPart = 0;

    /**
     * Progress of the map-loaded / resumed handshake that gates startInitiation; see
     * readyForInitiation.
     */
    private StartMapsInit resumeOrMapsIsLoaded = StartMapsInit.NONE_READY;
    private ParticipantsHandler mParticipantsHandler;
    private LiveTrainingParticipantsViewModel mLiveTrainingParticipantsViewModel;

    /**
     * Read once when the view is constructed, so a later change to the feature flag needs a new
     * view.
     */
    private boolean mEdgeStyleNavigationEnabled =
            TrainingInstanceManager.getInstance().trainingFeatureManager().isWorkoutEdgeNavigationEnabled();

    private int mapType = GoogleMap.MAP_TYPE_NORMAL;

    private boolean showBuildings = false;
    private GoogleMap.OnMapClickListener mMapClickListener;
    /**
     * Null until the getMapAsync callback runs and again after mapViewOnDestroy; zoomIn, zoomOut
     * and updateMapSettings dereference it without a check.
     */
    private GoogleMap googleMap;

    /**
     * The chase camera targets the route point this many distance units behind the current point.
     */
    private static final double CAMERA_DISTANCE = 50.0;

    private MapsUtils mapsUtils;

    /// Filler lines connect the current position to the remaining points of the current track part

    private Polyline fillerTrackTodo = null;
    /**
     * A null fillerTrackTodo tells drawRoute that no polylines exist yet and the whole set must be
     * built.
     */
    private Polyline fillerTrackShadowTodo = null;

    /**
     * Indexed by track part number from mapsUtils, parallel to trackShadowParts.
     */
    private List<Polyline> trackParts = null;
    private List<Polyline> trackShadowParts = null;

    /**
     * Created once per view, so each new GoogleMap from mapViewOnCreate is given the same listener
     * objects.
     */
    private final TacxMapOnCameraMoveStartedListener mCameraMoveStartedListener =
            new TacxMapOnCameraMoveStartedListener(this);
    private final TacxMapOnMarkerClickListener mMarkerClickListener =
            new TacxMapOnMarkerClickListener(this);

    public TacxMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TacxMap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static forwarder, so callers can pass the map in as an argument.
     */
    public static void setOnCameraMoveStarted(TacxMap map, OnTacxMapCameraMoveStartedListener listener) {
        map.setOnCameraMoveStartedListener(listener);
    }

    public static void setOnMapClick(TacxMap map, OnTacxMapClick click) {
        map.setOnMapClick(click);
    }

    /**
     * Without route data nothing happens; otherwise it closes any participant info window, turns
     * camera updates back on and animates straight to the chase position.
     */
    public void enableChaseMode() {
        if (hasNoData()) {
            return;
        }
        if (mParticipantsHandler != null) {
            mParticipantsHandler.hideInfoWindow();
        }
        mCameraManager.enableCameraUpdates();
        mCameraManager.animateCamera(cameraPosition(), currentPosition());
    }

    public void disableChaseMode() {
        mCameraManager.disableCameraUpdates();
    }

    public void zoomIn() {
        googleMap.animateCamera(CameraUpdateFactory.zoomIn());
    }

    public void zoomOut() {
        googleMap.animateCamera(CameraUpdateFactory.zoomOut());
    }

    public GoogleMap getGoogleMap() {
        return googleMap;
    }

    public boolean isMapViewCreated() { return mapView != null; }
    /**
     * The MapView is built only when none exists, i.e. on the first call or after
     * mapViewOnDestroy. The map arrives asynchronously; the saved-state restore below runs before
     * it.
     */
    public void mapViewOnCreate(Bundle savedInstanceState) {
        if (mapView == null) {
            mapView = new MapView(getContext());
            addView(mapView);
        }

        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(
                googleMap -> {
                    // mapViewOnDestroy nulls mapView, so a callback arriving after destroy is
                    // dropped.
                    if (googleMap == null || mapView == null) {
                        return;
                    }
                    // The camera manager needs the map before startInitiation can animate it.
                    mCameraManager.setGoogleMap(googleMap);
                    TacxMap.this.googleMap = googleMap;

                    MapsInitializer.initialize(getContext());

                    googleMap.setOnCameraMoveStartedListener(mCameraMoveStartedListener);
                    // mMapClickListener may still be null here; a later setOnMapClick installs its
                    // listener directly on the map.
                    googleMap.setOnMapClickListener(mMapClickListener);
                    googleMap.setOnMarkerClickListener(mMarkerClickListener);

                    UiSettings settings = googleMap.getUiSettings();
                    settings.setMapToolbarEnabled(false);
                    settings.setMyLocationButtonEnabled(false);

                    // Edge style navigation disables all map gestures
                    if (mEdgeStyleNavigationEnabled) {
                        settings.setAllGesturesEnabled(false);
                    }

                    updateMapSettings();
                    // Counts as the map half of the handshake; if resume already happened, this
                    // starts the drawing.
                    readyForInitiation(StartMapsInit.GOOGLEMAPS_READY);
                });

        if (savedInstanceState != null) {
            // A missing key defaults to true, so camera updates are enabled.
            boolean cameraUpdatesAvailable =
                    savedInstanceState.getBoolean(SAVED_STATE_KEY_CAMERA_UPDATES_AVAILABLE, true);
            if (cameraUpdatesAvailable) {
                mCameraManager.enableCameraUpdates();
            } else {
                mCameraManager.disableCameraUpdates();
            }
        }
    }

    /**
     * Resetting the handshake to NONE_READY means the next create and resume pair redraws
     * everything, on a fresh MapView.
     */
    public void mapViewOnDestroy() {
        unsubscribeFromOpponents();
        googleMap = null;
        resumeOrMapsIsLoaded = StartMapsInit.NONE_READY;
        mapView.onDestroy();
        removeView(mapView);
        mapView = null;
    }

    public void mapViewOnLowMemory() { mapView.onLowMemory(); }

    /**
     * Camera updates and participant tracking stop before the MapView itself pauses.
     */
    public void mapViewOnPause() {
        mCameraManager.pauseCameraUpdates();
        unsubscribeFromOpponents();
        mapView.onPause();
    }

    /**
     * The handshake runs before mapView.onResume, so when the map is already loaded the route is
     * drawn here. Subscribing does nothing while googleMap is still null.
     */
    public void mapViewOnResume() {
        readyForInitiation(StartMapsInit.ONRESUME_READY);
        mapView.onResume();
        subscribeToOpponentsIfNecessary();
        mCameraManager.resumeCameraUpdates();
    }

    public void mapViewOnSaveInstanceState(Bundle outState) {
        if (mapView != null) mapView.onSaveInstanceState(outState);
        // Stored even when the MapView is gone, so chase mode survives recreation.
        outState.putBoolean(SAVED_STATE_KEY_CAMERA_UPDATES_AVAILABLE, mCameraManager.areCameraUpdatesEnabled());
    }

    public void mapViewOnStart() { mapView.onStart(); }
    public void mapViewOnStop() { mapView.onStop(); }

    /**
     * Takes effect at once and needs googleMap to be loaded.
     */
    public void onBuildingsToggle() {
        showBuildings = !showBuildings;
        updateMapSettings();
    }

    /**
     * Only stores the values; nothing is redrawn until updateMap.
     */
    public void onDataChanged(int currentPointIndex, GpsData currentPoint, boolean isTrainingRunning) {
        mCurrentPoint = currentPoint;
        mCurrentPointIndex = currentPointIndex;
        mIsTrainingRunning = isTrainingRunning;
    }

    public void onDataLoaded(List<GpsData> points) {
        // MapsUtils receives the caller's list while mPoints keeps its own copy.
        mapsUtils = new MapsUtils(points);
        mCameraManager.setMapsUtils(mapsUtils);
        mPoints = new ArrayList<>(points);
    }

    /**
     * The string is matched against the resolved names in TacxMapType; an unmatched string gives
     * the normal map.
     */
    public void onMapTypeChange(String mapType) {
        setMapType(mapType);
        updateMapSettings();
    }

    public void onMyLocationClick() {
        enableChaseMode();
    }

    public void setOnCameraMoveStartedListener(OnTacxMapCameraMoveStartedListener listener) {
        mCameraMoveStartedListener.setCameraMoveStartedListener(listener);
        mMarkerClickListener.setCameraMoveStartedListener(listener);
    }

    public void setOnMapClick(OnTacxMapClick onMapClick) {
        // The clicked LatLng is dropped. If the map is not ready yet, the map callback installs
        // this listener later.
        mMapClickListener = __ -> onMapClick.onMapClick();

        if (googleMap != null) {
            googleMap.setOnMapClickListener(mMapClickListener);
        }
    }

    /**
     * Replaces the camera manager, so it must be called before mapViewOnCreate.
     */
    public void setDependencies(TrainingAppStateManager appStateManager,
                                TrainingSettingsManager trainingSettingsManager) {
        mCameraManager = new CameraAnimationManager(appStateManager);
        mTrainingSettingsManager = trainingSettingsManager;
    }

    /**
     * Already drawn polylines keep their colours until drawRoute sets them again.
     */
    public void setParameters(int doneColor, int doneShadowColor, int todoColor, int todoShadowColor) {
        this.doneColor = doneColor;
        this.doneShadowColor = doneShadowColor;
        this.todoColor = todoColor;
        this.todoShadowColor = todoShadowColor;
    }

    /**
     * Runs only once the handshake reaches MAPS_INITIATED. Clearing participants and map contents
     * first lets it rebuild from scratch. The camera is set up last so it can use the current
     * data.
     */
    public void startInitiation(){
        if(resumeOrMapsIsLoaded != StartMapsInit.MAPS_INITIATED){
            return;
        }
        unsubscribeFromOpponents();
        clearMap();
        setMapSettings();

        drawRouteAndFlags();

        subscribeToOpponentsIfNecessary();

        initiateCameraManager();
    }

    /**
     * Does nothing when there is no data, the training is not running or the map is not initiated.
     * The camera moves only when a camera point could be found.
     */
    public void updateMap() {
        if(hasNoData() || !mIsTrainingRunning || resumeOrMapsIsLoaded != StartMapsInit.MAPS_INITIATED ){
            return;
        }
        //create the new camera location
        LatLng currentPosition = currentPosition();
        drawRoute(currentPosition);
        LatLng position = cameraPosition();
        if(position != null) {
            mCameraManager.animateCamera(position, currentPosition);
        }
    }

    /**
     * Looks up the route point CAMERA_DISTANCE behind the current distance, starting from the
     * current index; e.g. distance 1200 gives the point at 1150. This lookup uses the training
     * MapsUtils, not the Android one. A lookup failure is reported and yields null.
     */
    private LatLng cameraPosition() {
        try {
            GpsData positionAtDistance = tacx.unified.training.util.MapsUtils.calculateGpsPosition(mPoints, mCurrentPoint.getDistance() - CAMERA_DISTANCE, mCurrentPointIndex).gpsData;
            return MapsUtils.getLatLng(positionAtDistance.getGpsPoint());
        } catch (CheckedIllegalArgumentException e) {
            InstanceManager.crashReporterManager().report(e);
            return null;
        }
    }

    private void clearMap(){
        // Removes every polyline and marker, so the references are dropped and the next drawRoute
        // builds them again.
        googleMap.clear();
        trackParts = null;
        trackShadowParts = null;
        fillerTrackTodo = null;
        fillerTrackShadowTodo = null;
        previousTrackPart = 0;
    }

    private LatLng currentPosition() {
        return MapsUtils.getLatLng(mCurrentPoint.getGpsPoint());
    }

    private void drawRoute(LatLng currentLocation) {

        if(hasNoData()) {
            return;
        }
        if (mPoints.size() > 0) {

            if (fillerTrackTodo == null) {
                trackParts = new ArrayList<>(mapsUtils.trackPartCount());
                trackShadowParts = new ArrayList<>(trackParts);

                //we add a polyline with a shadow for every track part, initially drawn as TODO
                for (int i = 0; i < mapsUtils.trackPartCount(); ++i) {
                    Polyline shadowPart = googleMap.addPolyline(trackShadowOptions());
                    // The shadow is added first and the track gets zIndex 1, so the track lies
                    // over its wider shadow.
                    Polyline trackPart = googleMap.addPolyline(trackOptions());
                    trackParts.add(trackPart);
                    trackShadowParts.add(shadowPart);
                    shadowPart.setColor(todoShadowColor);
                    trackPart.setColor(todoColor);
                    List<LatLng> points = mapsUtils.pointsForTrackPart(i, mCurrentPointIndex, MapsUtils.REQUEST_TRACK_PART_TYPE.TODO);
                    trackPart.setPoints(points);
                    shadowPart.setPoints(points);
                    trackPart.setZIndex(1.f);
                }

                /// Filler lines lead from the current position along the rest of the current track part
                fillerTrackShadowTodo = googleMap.addPolyline(trackShadowOptions());
                fillerTrackTodo = googleMap.addPolyline(trackOptions());

                fillerTrackShadowTodo.setColor(todoShadowColor);
                fillerTrackTodo.setColor(todoColor);
            }


            //we draw all DONE track parts
            int currentTrackPartIndex = mapsUtils.findTrackPart(mCurrentPointIndex);
            // Math.max keeps parts from being repainted backwards when the current index moves to
            // an earlier part.
            int lastUpdatePart = Math.max(currentTrackPartIndex, previousTrackPart);
            for (int i = previousTrackPart; i <= lastUpdatePart; ++i) {
                Polyline shadowPart = trackShadowParts.get(i);
                Polyline trackPart = trackParts.get(i);
                shadowPart.setColor(doneShadowColor);
                trackPart.setColor(doneColor);

                List<LatLng> points = mapsUtils.pointsForTrackPart(i, mCurrentPointIndex, MapsUtils.REQUEST_TRACK_PART_TYPE.DONE);
                if (i == lastUpdatePart) {
                    // A copy receives the current location, so the list returned by
                    // pointsForTrackPart is left unchanged.
                    points = new ArrayList<>(points);
                    points.add(currentLocation);
                }
                shadowPart.setColor(doneShadowColor);
                trackPart.setColor(doneColor);
                shadowPart.setPoints(points);
                trackPart.setPoints(points);
                trackPart.setZIndex(1.f);
            }

            previousTrackPart = lastUpdatePart;

            // LinkedList allows the current location to be put at the front, so the filler starts
            // where the done line ends.
            LinkedList<LatLng> fillerLine = new LinkedList<>(mapsUtils.pointsForTrackPart(lastUpdatePart, mCurrentPointIndex, MapsUtils.REQUEST_TRACK_PART_TYPE.TODO));
            fillerLine.addFirst(currentLocation);
            fillerTrackShadowTodo.setPoints(fillerLine);
            fillerTrackTodo.setPoints(fillerLine);
        }
    }

    private void drawRouteAndFlags(){
        if(hasNoData()) {
            return;
        }
        drawRoute(currentPosition());
        // Markers are added after the route polylines.
        setStartAndEndMarker();
    }

    private boolean hasNoData(){
        return (mCurrentPoint == null || mPoints == null || mPoints.isEmpty());
    }

    private void initiateCameraManager() {
        if(hasNoData()){
            return;
        }
        if (!mIsTrainingRunning) {
            // When the training is not running the camera shows an overview fitted to the MapView;
            // otherwise it starts in chase mode.
            mCameraManager.initiateOverview(mapView);
        } else {
            mCameraManager.initiateChaseMode(cameraPosition(), currentPosition());
        }
    }


    /**
     * Moves to MAPS_INITIATED and calls startInitiation once both events have arrived, in either
     * order. For example, resume first gives ONRESUME_READY, and the later map callback gives
     * MAPS_INITIATED and draws. The state is set before the call because startInitiation checks
     * it. A repeated event of the same kind leaves the state unchanged. Once initiated, later
     * events only reapply the stored map settings; pause does not reset the state, so resuming
     * does not redraw.
     */
    private void readyForInitiation(StartMapsInit onResumeOrMapsIsLoaded){
        switch (resumeOrMapsIsLoaded){
            case NONE_READY:
                resumeOrMapsIsLoaded = onResumeOrMapsIsLoaded;
                break;
            case GOOGLEMAPS_READY:
                if(onResumeOrMapsIsLoaded == StartMapsInit.ONRESUME_READY){
                    resumeOrMapsIsLoaded = StartMapsInit.MAPS_INITIATED;
                    startInitiation();
                }
                break;
            case ONRESUME_READY:
                if(onResumeOrMapsIsLoaded == StartMapsInit.GOOGLEMAPS_READY){
                    resumeOrMapsIsLoaded = StartMapsInit.MAPS_INITIATED;
                    startInitiation();
                }
                break;
            case MAPS_INITIATED:
                setMapSettings();
                break;
        }
    }

    /**
     * Loads the persisted building and map type choices and applies them, with the compass turned
     * off.
     */
    private void setMapSettings() {
        showBuildings = mTrainingSettingsManager.getMapBuilding();
        setMapType(mTrainingSettingsManager.getMapType());
        googleMap.getUiSettings().setCompassEnabled(false);
        updateMapSettings();
    }

    private void setMapType(String mapType) {
        // Unknown names resolve to NORMAL in fromString.
        this.mapType = TacxMapType.fromString(mapType).toGoogleMapType();
    }

    /**
     * The anchor (0.5, 1) puts the bottom centre of each icon on the first and last route point.
     */
    private void setStartAndEndMarker() {
        GpsPoint start = mPoints.get(0).getGpsPoint();
        GpsPoint end = mPoints.get(mPoints.size()-1).getGpsPoint();

        googleMap.addMarker(new MarkerOptions().position(new LatLng(start.getLatitude(), start.getLongitude()))
                .title("").icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_start)).anchor(0.5f, 1f));
        googleMap.addMarker(new MarkerOptions().position(new LatLng(end.getLatitude(), end.getLongitude()))
                .title("").icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_end)).anchor(0.5f, 1f));

    }

    /**
     * The null check on mParticipantsHandler prevents a second handler and view model for the same
     * map; the map must be loaded.
     */
    private void subscribeToOpponentsIfNecessary() {
        if (mParticipantsHandler == null && googleMap != null) {
            Context context = getContext();
            mParticipantsHandler = new ParticipantsHandler(context, googleMap);
            mLiveTrainingParticipantsViewModel = new LiveTrainingParticipantsViewModel(mParticipantsHandler);
            mLiveTrainingParticipantsViewModel.start();
        }
    }

    private PolylineOptions trackOptions() {
        PolylineOptions opt = new PolylineOptions();
        opt.color(todoColor);
        // Widths are in dp scaled by screen density; the shadow is 6dp against the track's 4dp, so
        // it shows 1dp on each side.
        opt.width(4f * getResources().getDisplayMetrics().density);
        return opt;
    }

    private PolylineOptions trackShadowOptions() {
        PolylineOptions opt = new PolylineOptions();
        opt.color(todoShadowColor);
        opt.width(6f * getResources().getDisplayMetrics().density);
        return opt;
    }

    private void unsubscribeFromOpponents() {
        // Stops the view model before clearing the handler it was given.
        if (mLiveTrainingParticipantsViewModel != null && mParticipantsHandler != null) {
            mLiveTrainingParticipantsViewModel.stop();
            mLiveTrainingParticipantsViewModel = null;
            mParticipantsHandler.clear();
            mParticipantsHandler = null;
        }
    }

    /**
     * Applies the current fields to the map and needs googleMap to be loaded.
     */
    private void updateMapSettings() {
        googleMap.setMapType(mapType);
        googleMap.setBuildingsEnabled(showBuildings);
    }



    /**
     * Each constant pairs a Google map type with a resource key; toString returns the key.
     */
    private enum TacxMapType {
        NORMAL(GoogleMap.MAP_TYPE_NORMAL, "tacx_map_type_normal"),
        SATELLITE(GoogleMap.MAP_TYPE_SATELLITE, "tacx_map_type_satellite"),
        TERRAIN(GoogleMap.MAP_TYPE_TERRAIN, "tacx_map_type_terrain"),
        HYBRID(GoogleMap.MAP_TYPE_HYBRID, "tacx_map_type_hybrid");

        private final int mGoogleMapType;
        private final String mMapType;

        public static TacxMapType fromString(String text) {
            for (TacxMapType type: TacxMapType.values()) {
                // Compares the incoming text with the string resolved for each key, not with the
                // key itself.
                if (InstanceManager.resourceManager().getStringByKey(type.toString()).equals(text)) {
                    return type;
                }
            }
            return NORMAL;
        }

        TacxMapType(int googleMapType, String mapType) {
            mGoogleMapType = googleMapType;
            mMapType = mapType;
        }

        @Override
        public String toString() {
            return mMapType;
        }

        private int toGoogleMapType() {
            return mGoogleMapType;
        }
    }

    /**
     * A marker tap counts as leaving chase mode. Returning false keeps the map's default marker
     * handling.
     */
    private static class TacxMapOnMarkerClickListener extends CameraMoveStartedListener
            implements GoogleMap.OnMarkerClickListener {

        private TacxMapOnMarkerClickListener(TacxMap ownerInstance) {
            super(ownerInstance);
        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            TacxMap ownerInstance = getOwner();
            if (ownerInstance == null) {
                return false;
            }
            ownerInstance.disableChaseMode();
            notifyCameraMoveStartedListener();
            return false;
        }
    }

    /**
     * Only gesture-caused moves end chase mode; moves started by the app's own animations are
     * ignored.
     */
    private static class TacxMapOnCameraMoveStartedListener extends CameraMoveStartedListener
            implements GoogleMap.OnCameraMoveStartedListener {

        TacxMapOnCameraMoveStartedListener(TacxMap ownerInstance) {
            super(ownerInstance);
        }

        @Override
        public void onCameraMoveStarted(int reason) {
            TacxMap ownerInstance = getOwner();
            if (ownerInstance == null) {
                return;
            }
            if (reason == GoogleMap.OnCameraMoveStartedListener
                    .REASON_GESTURE) {
                ownerInstance.disableChaseMode();
                notifyCameraMoveStartedListener();
            }
        }
    }

    /**
     * The external listener is held weakly, so this view does not keep it alive. Until one is set,
     * notify does nothing.
     */
    private static class CameraMoveStartedListener extends BaseInnerClass<TacxMap> {

        private WeakReference<OnTacxMapCameraMoveStartedListener> mCameraMoveStartedListenerRef;

        CameraMoveStartedListener(TacxMap ownerInstance) {
            super(ownerInstance);
            mCameraMoveStartedListenerRef = new WeakReference<>(null);
        }

        void notifyCameraMoveStartedListener() {
            OnTacxMapCameraMoveStartedListener listener = mCameraMoveStartedListenerRef.get();
            if (listener != null) {
                listener.onCameraMoveStarted();
            }
        }

        void setCameraMoveStartedListener(OnTacxMapCameraMoveStartedListener listener) {
            mCameraMoveStartedListenerRef =
                    new WeakReference<>(listener);
        }
    }

    /**
     * Handshake states for readyForInitiation; MAPS_INITIATED means route drawing has been
     * allowed.
     */
    private enum StartMapsInit{
        NONE_READY, ONRESUME_READY, GOOGLEMAPS_READY, MAPS_INITIATED
    }

    public interface OnTacxMapCameraMoveStartedListener {
        void onCameraMoveStarted();
    }

    public interface OnTacxMapClick {
        void onMapClick();
    }
}
