/*
 * Drives the map camera during GPS-based training: it follows the rider in chase mode, animating
 * or jumping to a position behind the latest movement, and can frame the whole route in an
 * overview. Updates run only once the map, MapsUtils and a GPS state with points are set, and are
 * skipped while disabled or paused. Animations may interrupt one another up to a limit, after
 * which the newest target is queued and played when the running animation finishes. A
 * camera-change listener writes zoom and tilt back into the shared MapState, which chase positions
 * then reuse.
 */
package tacx.android.maps;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import tacx.android.util.MapsUtils;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.state.GpsState;
import tacx.unified.training.ui.training.appstate.state.MapState;

public class CameraAnimationManager
{
	/**
	 * Length of each chase animation in milliseconds.
	 */
	private static final int ANIMATION_DURATION = 800;
	/**
	 * Number of times a running animation may be cut short before new targets are queued instead;
	 * see animateCamera.
	 */
	private static final int STOPPED_ANIMATIONS_LIMIT = 9;

	private GoogleMap mGoogleMap;
	private MapsUtils mMapsUtils;
	private final TrainingAppStateManager mTrainingAppStateManager;
	/**
	 * One shared callback instance tracks completion of every animation this class starts.
	 */
	private final AnimateCameraCancelableCallback mCancelableCallback = new AnimateCameraCancelableCallback();

	/**
	 * Camera position queued while the limit of stopped animations is reached;
	 * animated to once the current animation finishes.
	 */
	private CameraPosition mNextPosition;

	/**
	 * Enabled and paused are separate switches: updateCamera needs enabled true and paused false,
	 * and both disabling and pausing stop any running animation.
	 */
	private boolean mCameraUpdatesEnabled = true;
	private boolean mCameraUpdatesPaused = false;
	private boolean mIsAnimating = false;
	/**
	 * Counts animations cut short by a newer target; it returns to 0 only when it has reached the
	 * limit and an animation then finishes.
	 */
	private int mStoppedAnimationsCounter = 0;

	public CameraAnimationManager(TrainingAppStateManager appStateManager)
	{
		mTrainingAppStateManager = appStateManager;
	}

	public void setGoogleMap(GoogleMap googleMap)
	{
		this.mGoogleMap = googleMap;
		// Must be called before any camera update; until then isInConsistentState is false and
		// every update is dropped.
		googleMap.setOnCameraChangeListener(new CameraMovedListener());
	}

	public void setMapsUtils(MapsUtils mapsUtils)
	{
		this.mMapsUtils = mapsUtils;
	}

	public void disableCameraUpdates()
	{
		if (mIsAnimating)
		{
			mGoogleMap.stopAnimation();
		}
		mCameraUpdatesEnabled = false;
	}

	public void enableCameraUpdates()
	{
		mCameraUpdatesEnabled = true;
	}

	public boolean areCameraUpdatesEnabled()
	{
		return mCameraUpdatesEnabled;
	}

	public void pauseCameraUpdates()
	{
		if (mIsAnimating)
		{
			mGoogleMap.stopAnimation();
		}
		mCameraUpdatesPaused = true;
	}

	public void resumeCameraUpdates()
	{
		mCameraUpdatesPaused = false;
	}

	public void animateCamera(LatLng previousPosition, LatLng currentPosition)
	{
		updateCamera(true, previousPosition, currentPosition);
	}

	public void initiateChaseMode(LatLng previousPosition, LatLng currentPosition)
	{
		updateCamera(false, previousPosition, currentPosition);
	}

	public void initiateOverview(MapView mapView)
	{
		if (!isInConsistentState())
		{
			return;
		}

		LatLngBounds bounds = getBounds();
		CameraUpdate cameraUpdate;
		// A view not laid out yet reports zero size, which newLatLngBounds cannot use, so a fixed
		// 500 by 500 size is used; 50 is the padding in pixels around the route in both branches.
		if (mapView.getWidth() > 0 && mapView.getHeight() > 0)
		{
			cameraUpdate = CameraUpdateFactory.newLatLngBounds(
				bounds,
				mapView.getWidth(),
				mapView.getHeight(),
				50);
		}
		else
		{
			// Width and height does not matter (as long as they are positive)
			cameraUpdate = CameraUpdateFactory.newLatLngBounds(
				bounds,
				500,
				500,
				50);
		}
		mGoogleMap.moveCamera(cameraUpdate);
	}

	private boolean areCameraUpdatesPaused()
	{
		return mCameraUpdatesPaused;
	}

	private boolean isInConsistentState()
	{
		// The checks run in order, so each later call is made only once the earlier references
		// exist.
		return (mGoogleMap != null && mMapsUtils != null &&
				mTrainingAppStateManager != null &&
				mTrainingAppStateManager.currentUsedTrainingType().isGpsBased() &&
				mTrainingAppStateManager.currentGpsState() != null &&
				mTrainingAppStateManager.currentGpsState().getPoints() != null);
	}

	private float calculateBearing(LatLng previousPosition, LatLng currentPosition)
	{
		Location previousLocation = new Location("");
		previousLocation.setLatitude(previousPosition.latitude);
		previousLocation.setLongitude(previousPosition.longitude);

		Location currentLocation = new Location("");
		currentLocation.setLatitude(currentPosition.latitude);
		currentLocation.setLongitude(currentPosition.longitude);

		/* Determine the chase bearing. */
		float bearing = previousLocation.bearingTo(currentLocation);

		/* If Location.bearingTo returns a negative bearing */
		if (bearing < 0)
		{
			// bearingTo yields -180 to 180 degrees; shifting negatives gives 0 to 360, for example
			// -90 becomes 270.
			bearing = bearing + 360;
		}

		return bearing;
	}

	private CameraPosition getCameraPosition(LatLng previousPosition, LatLng currentPosition)
	{
		final float bearing = calculateBearing(previousPosition, currentPosition);

		MapState currentMapState = mTrainingAppStateManager.currentMapState();
		// Starting from the current camera keeps any property not set here; the camera sits on the
		// previous point and faces the current one, with zoom and tilt taken from MapState.
		return new CameraPosition.Builder(mGoogleMap.getCameraPosition())
			.target(previousPosition)
			.bearing(bearing)
			.zoom(currentMapState.getZoom())
			.tilt(currentMapState.getTilt())
			.build();
	}

	private void updateCamera(boolean withAnimation, LatLng previousPosition, LatLng currentPosition)
	{
		// Any failed guard drops this update entirely; nothing is stored for later.
		if (!isInConsistentState() | !areCameraUpdatesEnabled() || areCameraUpdatesPaused() ||
			!(mTrainingAppStateManager.currentGpsState().getPoints().size() > 1))
		{
			return;
		}

		// Need to at least have two GPS points otherwise camera cannot find the right direction yet
		CameraPosition cameraPosition = getCameraPosition(previousPosition, currentPosition);
		if (withAnimation)
		{
			animateCamera(cameraPosition);
		}
		else
		{
			moveCamera(cameraPosition);
		}
	}

	private void moveCamera(CameraPosition cameraPosition)
	{
		mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
	}

	/**
	 * Update camera animation on specified position, stopping ongoing animation
	 * if required.
	 */
	private void animateCamera(CameraPosition cameraPosition)
	{
		// Example: with 9 interruptions already counted, a new target arriving during an animation
		// is stored in mNextPosition, replacing any earlier queued one, and the current animation
		// runs to its end.
		if (mIsAnimating)
		{
			if (mStoppedAnimationsCounter >= STOPPED_ANIMATIONS_LIMIT)
			{
				/* Queue next position instead of interrupting current animation */
				mNextPosition = cameraPosition;
				return;
			}
			mGoogleMap.stopAnimation();
			++mStoppedAnimationsCounter;
		}

		mIsAnimating = true;
		// Starting a fresh animation supersedes any queued position.
		mNextPosition = null;
		mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition),
								 ANIMATION_DURATION, mCancelableCallback);
	}

	private void resetAnimationCounter()
	{
		// Below the limit the counter keeps its value across finished animations, so 3 earlier
		// interruptions still count toward the next run.
		if (mStoppedAnimationsCounter >= STOPPED_ANIMATIONS_LIMIT)
		{
			mStoppedAnimationsCounter = 0;
		}
	}

	/**
	 * Creates bounds for latitude and longitude of all training path locations.
	 *
	 * @return LatLngBounds with bounds for all training path locations.
	 */
	private LatLngBounds getBounds()
	{
		LatLngBounds.Builder builder = new LatLngBounds.Builder();

		// Every route coordinate is included so the overview fits the full path; the builder needs
		// at least one point to build.
		for (LatLng coord : mMapsUtils.latLngs())
		{
			builder.include(coord);
		}

		return builder.build();
	}

	private class CameraMovedListener implements GoogleMap.OnCameraChangeListener
	{
		@Override
		public void onCameraChange(CameraPosition newPosition)
		{
			GpsState currentGpsState = mTrainingAppStateManager.currentGpsState();
			// Camera moves before the first GPS index are not stored in MapState.
			if (currentGpsState != null && currentGpsState.getIndex() > 0)
			{
				MapState activeMapState = mTrainingAppStateManager.currentMapState();

				// Positions with a very low zoom level fall back to the default zoom
				if (newPosition.zoom < 5.0f)
				{
					// 15.3 is the default zoom restored here; tilt is left unchanged in this case.
					activeMapState.setZoom(15.3f);
				}
				else
				{
					activeMapState.setZoom(newPosition.zoom);

					if ((activeMapState.getTilt() != 65.0f) || (newPosition.tilt != 0.0))
					{
						// Do not store tilt if current state has 65.0 (initial chase value) and new value is 0.0 (initial value of new camera)
						activeMapState.setTilt(newPosition.tilt);
					}
				}
			}
		}
	}

	private class AnimateCameraCancelableCallback implements GoogleMap.CancelableCallback
	{
		@Override
		public void onFinish()
		{
			mIsAnimating = false;
			resetAnimationCounter();
			// Plays the newest target that was queued at the limit; the counter has just been
			// reset, so later targets may interrupt again.
			if (mNextPosition != null)
			{
				animateCamera(mNextPosition);
			}
		}

		@Override
		public void onCancel()
		{
			mIsAnimating = false;
			// A cancelled animation drops any queued target so it is not played later.
			mNextPosition = null;
		}
	}
}
