/*
 * Tracks the local rider through a GPS-based workout and relays its events to a live-training
 * connection through the photon manager. A new app state arrives through WorkoutLoadedListener,
 * which clears any earlier workout, builds a distance-shifted path, creates the self participant
 * and registers a ConnectivityListener. Lifecycle callbacks then come through WorkoutStateListener
 * to connect, send race states and forward events. Almost every handler is gated by
 * mGpsWorkoutLoaded, so start, warmup and events do nothing until a qualifying workout has loaded.
 * Listener notifications are posted to the main thread through the thread manager.
 */
package tacx.unified.training.live.training;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import dranoren.plotlib.PlotDataValue;

import tacx.unified.base.GpsData;
import tacx.unified.base.GpsPoint;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.DistanceEvent;
import tacx.unified.event.ElevationEvent;
import tacx.unified.event.GpsEvent;
import tacx.unified.event.speed.SpeedEvent;
import tacx.unified.protos.TCSData;
import tacx.unified.training.BaseTrainingManagerDelegate;
import tacx.unified.training.authentication.live.LiveTrainingStorageAuthenticator;
import tacx.unified.training.connectivity.ConnectivityManager;
import tacx.unified.training.data.live.SelfLiveTrainingParticipant;
import tacx.unified.training.data.live.SelfLiveTrainingParticipantFactory;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;
import tacx.unified.training.live.consent.LiveTrainingConsentManager;
import tacx.unified.training.live.photon.PhotonManagerImpl;
import tacx.unified.training.ui.training.appstate.BaseTrainingAppStateManagerDelegate;
import tacx.unified.training.ui.training.appstate.TrainingAppState;
import tacx.unified.training.ui.training.appstate.TrainingAppStateHolder;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Consumer;
import tacx.unified.util.weak.WeakReferenceList;

public class LiveTrainingManagerImpl implements LiveTrainingManager
{
	protected static final double QUERY_RADIUS_KM = 50f;

	/**
	 * Null until a workout with a non-empty GPS path loads, and set back to null by clear().
	 */
	private SelfLiveTrainingParticipant mSelfParticipant;
	/**
	 * Filled only while a GPS workout is loaded; see subscribeToSelfParticipant.
	 */
	private final WeakReferenceList<LiveTrainingManagerListener> mListeners = new WeakReferenceList<>();
	/**
	 * Both start events are flushed right after each connect, so the remote side receives an
	 * initial elevation and, when the path has points, an initial position.
	 */
	private ElevationEvent mStartElevationEvent;
	private GpsEvent mStartGpsEvent;
	/**
	 * Last DistanceEvent value without the course start added; gpsDataFromEvent uses it as the
	 * distance of each location update.
	 */
	private double mDistance;
	/**
	 * Course start distance from the TCS data; it is added to path points and to outgoing distance
	 * events.
	 */
	private double mStartDistance;
	private double mSpeed;
	private boolean mIsConnected = true;
	/**
	 * Gates almost every handler; set only by a qualifying load and cleared by clear().
	 */
	private boolean mGpsWorkoutLoaded;
	/**
	 * Set by start or warmup of a loaded workout and cleared by reset.
	 */
	private boolean mGpsWorkoutRunning;
	/**
	 * Recreated on each qualifying load and unregistered in clear().
	 */
	private ConnectivityListener mConnectivityListener;
	private TrainingAppStateContext mTrainingAppStateContext;
	private String mTrainingUUID;

	private final ConnectivityManager mConnectivityManager;
	private final LiveTrainingConsentManager mLiveTrainingConsentManager;
	private final LiveTrainingStorageAuthenticator mLiveTrainingStorageAuthenticator;
	private final ThreadManager mThreadManager;
	private final UserManager mUserManager;
	private final SelfLiveTrainingParticipantFactory mSelfParticipantFactory;
	private final WorkoutLoadedListener mWorkoutLoadedListener;
	private final WorkoutStateListener mWorkoutStateListener;
	private final PhotonManagerImpl mPhotonManager;

	/**
	 * Registers both delegates while constructing, so load and lifecycle callbacks can reach this
	 * manager from then on; WorkoutStateListener holds it only through a WeakReference.
	 */
	public LiveTrainingManagerImpl(ConnectivityManager connectivityManager,
		LiveTrainingConsentManager liveTrainingConsentManager,
		LiveTrainingStorageAuthenticator liveTrainingStorageAuthenticator,
		ThreadManager threadManager,
		TrainingAppStateManager trainingAppStateManager,
		UserManager userManager,
		SelfLiveTrainingParticipantFactory selfParticipantFactory,
		PhotonManagerImpl photonManager)
	{
		mConnectivityManager = connectivityManager;
		mLiveTrainingConsentManager = liveTrainingConsentManager;
		mLiveTrainingStorageAuthenticator = liveTrainingStorageAuthenticator;
		mThreadManager = threadManager;
		mUserManager = userManager;
		mSelfParticipantFactory = selfParticipantFactory;
		mWorkoutLoadedListener = new WorkoutLoadedListener(this);
		mWorkoutStateListener = new WorkoutStateListener(this);
		mPhotonManager = photonManager;
		trainingAppStateManager.addDelegate(mWorkoutLoadedListener);
		trainingAppStateManager.getTrainingManager().addDelegate(mWorkoutStateListener);
	}

	/**
	 * Uses the SelfLiveTrainingParticipant constructor as the participant factory.
	 */
	public LiveTrainingManagerImpl(ConnectivityManager connectivityManager,
		LiveTrainingConsentManager liveTrainingConsentManager,
		LiveTrainingStorageAuthenticator liveTrainingStorageAuthenticator,
		ThreadManager threadManager,
		TrainingAppStateManager trainingAppStateManager,
		UserManager userManager,
		PhotonManagerImpl photonManager)
	{
		this(connectivityManager, liveTrainingConsentManager, liveTrainingStorageAuthenticator, threadManager, trainingAppStateManager, userManager, SelfLiveTrainingParticipant::new, photonManager);
	}

	@Override
	public void subscribeToSelfParticipant(@Nonnull final LiveTrainingManagerListener listener)
	{
		// Outside a loaded GPS workout the listener is not stored, so the caller must subscribe
		// again after the next load.
		if (mGpsWorkoutLoaded)
		{
			mListeners.add(listener);
			// A late subscriber immediately receives onParticipantAdded on the main thread, so it
			// catches up on a participant created before it subscribed.
			if (mSelfParticipant != null)
			{
				notifyListener(listener, l -> l.onParticipantAdded(mSelfParticipant));
			}
		}
	}

	@Override
	public void unsubscribeFromSelfParticipant(@Nonnull final LiveTrainingManagerListener listener)
	{
		mListeners.remove(listener);
	}

	@Override
	public double getDistance()
	{
		return mDistance;
	}

	@Override
	public double getSpeed()
	{
		return mSpeed;
	}

	@Nonnull
	@Override
	public String getTrainingUUID()
	{
		return mTrainingUUID;
	}

	/**
	 * Called through ConnectivityListener, which the photon manager invokes.
	 */
	void onConnected()
	{
		mIsConnected = true;
	}

	void onDisconnected()
	{
		mIsConnected = false;
	}

	/**
	 * Runs for every new app state, so switching to a non-GPS or demo state leaves the manager
	 * cleared and gated off.
	 */
	void onNewWorkoutLoaded(TrainingAppStateHolder trainingAppStateHolder)
	{
		if (mGpsWorkoutLoaded)
		{
			clear();
		}

		if (areLiveOpponentsSupported(trainingAppStateHolder))
		{
			// The context and UUID are kept for connectToPhotonIfNeeded, which runs later on start
			// or warmup.
			mTrainingAppStateContext = trainingAppStateHolder.getContext();
			TCSData tcsData = trainingAppStateHolder.getTcsData();
			tcsData.getRefOrUUIDForCourse();
			mTrainingUUID = tcsData.getRefOrUUIDForTraining();
			mStartDistance = tcsData.getCourseStart();
			List<GpsData> absoluteWorkoutPath = tcsData.getGps();
			List<GpsData> relativeWorkoutPath = new ArrayList<>();
			// Offset every path point by the course start distance
			for (GpsData gpsData : absoluteWorkoutPath)
			{
				relativeWorkoutPath.add(new GpsData(gpsData.getGpsPoint(), gpsData.getDistance() + mStartDistance));
			}
			List<PlotDataValue> elevation = tcsData.getElevation();
			// The elevation list must be non-empty; get(0) throws IndexOutOfBoundsException
			// otherwise. An empty GPS path leaves no start position.
			mStartElevationEvent = new ElevationEvent(elevation.get(0).getValue());
			mStartGpsEvent = relativeWorkoutPath.isEmpty() ? null : new GpsEvent(relativeWorkoutPath.get(0).getGpsPoint());
			mGpsWorkoutLoaded = true;

			// The participant starts at the first shifted path point and carries the whole shifted
			// path.
			if (relativeWorkoutPath.size() > 0)
			{
				mSelfParticipant = mSelfParticipantFactory.generateParticipant(
					mUserManager.getUserProfile(),
					mTrainingUUID,
					relativeWorkoutPath.get(0),
					relativeWorkoutPath,
					mStartDistance);
				notifyParticipantAdded(mSelfParticipant);
			}

			// Registered only for qualifying loads; clear() unregisters it before the next load.
			mConnectivityListener = new ConnectivityListener(this);
			mPhotonManager.addListener(mConnectivityListener);
		}
	}

	/**
	 * The source is updated before the GPS check so that mDistance already holds the value of a
	 * DistanceEvent when a later GpsEvent builds a location. For example, with a course start of
	 * 1200, a DistanceEvent of 300 is sent as 1500 and stored as 300, and the next GpsEvent gives
	 * the participant a location distance of 300.
	 */
	private void onTrainingEventOccurred(BaseEvent event)
	{
		BaseEvent updatedEvent = updateSource(event);
		sendData(updatedEvent);
		updateSelfParticipantIfGpsEvent(updatedEvent);
	}

	private void onTrainingPaused()
	{
		updateAndSendRaceState(LiveTrainingRaceState.PAUSED);
	}

	private void onTrainingResumed()
	{
		updateAndSendRaceState(LiveTrainingRaceState.ACTIVE);
	}

	/**
	 * Shares its connect and running steps with onWarmupStarted; the two differ only in the race
	 * state they send.
	 */
	private void onTrainingStarted()
	{
		if (mGpsWorkoutLoaded) {
			connectToPhotonIfNeeded();
			mGpsWorkoutRunning = true;
			updateAndSendRaceState(LiveTrainingRaceState.ACTIVE);
		}
	}

	private void onCooldownStarted()
	{
		updateAndSendRaceState(LiveTrainingRaceState.COOLDOWN);
	}

	/**
	 * The photon manager is disconnected even when no GPS workout is loaded.
	 */
	private void onTrainingReset()
	{
		if (mGpsWorkoutLoaded)
		{
			mGpsWorkoutRunning = false;
		}
		mPhotonManager.disconnect();
	}

	private void onWarmupStarted()
	{
		if (mGpsWorkoutLoaded) {
			connectToPhotonIfNeeded();
			mGpsWorkoutRunning = true;
			updateAndSendRaceState(LiveTrainingRaceState.WARMUP);
		}
	}

	/**
	 * Connects only with both consent and storage authentication; the elevation is flushed before
	 * the optional GPS start event.
	 */
	private void connectToPhotonIfNeeded()
	{
		if (hasLiveTrainingAuthentication())
		{
			mPhotonManager.connect(mTrainingUUID, mTrainingAppStateContext);
			mPhotonManager.flushEvent(mStartElevationEvent);
			if (mStartGpsEvent != null)
			{
				mPhotonManager.flushEvent(mStartGpsEvent);
			}
		}
	}

	/**
	 * The connectivity listener is removed before it is nulled so that photon callbacks from the
	 * old workout stop reaching this manager.
	 */
	private void clear()
	{
		mGpsWorkoutLoaded = false;
		mPhotonManager.removeListener(mConnectivityListener);
		mConnectivityListener = null;
		mSelfParticipant = null;
		mTrainingUUID = null;
	}

	@Override
	public boolean isGpsWorkoutRunning()
	{
		return mGpsWorkoutRunning;
	}

	/**
	 * True only when the state is not a demo (a null context counts as not a demo), the app state
	 * is WORKOUT and the original training type is GPS based.
	 */
	public boolean areLiveOpponentsSupported(TrainingAppStateHolder trainingAppStateHolder)
	{
		TrainingAppStateContext context = trainingAppStateHolder.getContext();
		return !(context != null && context.isDemoWorkout()) && isGpsBasedWorkout(trainingAppStateHolder);
	}

	private boolean isGpsBasedWorkout(TrainingAppStateHolder trainingAppStateHolder)
	{
		TrainingAppState trainingAppState = trainingAppStateHolder.getAppState();
		TrainingType trainingType = trainingAppStateHolder.getOriginalTrainingType();
		return trainingAppState == TrainingAppState.WORKOUT && trainingType.isGpsBased();
	}

	private void notifyParticipantAdded(SelfLiveTrainingParticipant participant)
	{
		notifyListeners(l -> l.onParticipantAdded(participant));
	}

	private void notifyParticipantUpdated(SelfLiveTrainingParticipant participant)
	{
		notifyListeners(l -> l.onParticipantUpdated(participant));
	}

	/**
	 * Every notification to the whole list is posted to the main thread, so listeners receive the
	 * participant after the call returns.
	 */
	private void notifyListeners(Consumer<LiveTrainingManagerListener> consumer)
	{
		mThreadManager.runOnMain(() -> mListeners.notify(consumer));
	}

	/**
	 * Reaches only the given listener and does not need it to be in mListeners.
	 */
	private void notifyListener(LiveTrainingManagerListener listener, Consumer<LiveTrainingManagerListener> consumer)
	{
		mThreadManager.runOnMain(() -> consumer.accept(listener));
	}

	/**
	 * Events are dropped, not queued, while unloaded or unauthenticated.
	 */
	private void sendData(BaseEvent event)
	{
		if (mGpsWorkoutLoaded && hasLiveTrainingAuthentication())
		{
			mPhotonManager.flushEvent(event);
		}
	}

	/**
	 * The local participant is updated even without authentication; only the remote update needs
	 * consent and authentication.
	 */
	private void updateAndSendRaceState(LiveTrainingRaceState liveTrainingRaceState)
	{
		if (!mGpsWorkoutLoaded)
		{
			return;
		}
		// An empty GPS path leaves no local participant to update.
		if (mSelfParticipant != null)
		{
			mSelfParticipant.updateRaceState(liveTrainingRaceState);
		}
		if (hasLiveTrainingAuthentication())
		{
			mPhotonManager.updateRaceState(liveTrainingRaceState);
		}
	}

	private void updateSelfParticipantIfGpsEvent(BaseEvent event)
	{
		// Needs a loaded workout, an existing participant and a GpsEvent; other event types leave
		// the participant unchanged.
		if (mGpsWorkoutLoaded && mSelfParticipant != null && event instanceof GpsEvent)
		{
			GpsData gpsData = gpsDataFromEvent((GpsEvent) event);
			mSelfParticipant.updateLocation(gpsData);
			notifyParticipantUpdated(mSelfParticipant);
		}
	}

	/**
	 * Before a workout loads, the event passes through unchanged and mDistance and mSpeed keep
	 * their earlier values.
	 */
	private BaseEvent updateSource(BaseEvent event)
	{
		if (!mGpsWorkoutLoaded)
		{
			return event;
		}
		if (event instanceof DistanceEvent)
		{
			// Sent distance includes the course start; the stored one does not
			DistanceEvent absoluteDistanceEvent = new DistanceEvent(event.getValue() + mStartDistance);
			mDistance = event.getValue();
			return absoluteDistanceEvent;
		} else
		{
			if (event instanceof SpeedEvent)
			{
				mSpeed = event.getValue();
			}
			return event;
		}
	}

	/**
	 * The point's distance is the last unshifted DistanceEvent value, not a distance derived from
	 * the GPS point.
	 */
	private GpsData gpsDataFromEvent(GpsEvent gpsEvent)
	{
		GpsPoint gpsPoint = gpsEvent.getGpsPoint();
		return new GpsData(gpsPoint, mDistance);
	}

	/**
	 * Both must hold; sending, connecting and remote race-state updates all check this.
	 */
	private boolean hasLiveTrainingAuthentication()
	{
		return mLiveTrainingConsentManager.hasLiveTrainingConsent() && mLiveTrainingStorageAuthenticator.isAuthenticated();
	}

	/**
	 * Holding the owner through a WeakReference keeps the training manager's delegate list from
	 * keeping it alive; once the owner is collected, each callback returns without doing anything.
	 */
	private static class WorkoutStateListener extends BaseTrainingManagerDelegate
	{
		private final WeakReference<LiveTrainingManagerImpl> mOwner;

		WorkoutStateListener(LiveTrainingManagerImpl liveTrainingManager)
		{
			mOwner = new WeakReference<>(liveTrainingManager);
		}

		@Override
		public void trainingPaused(boolean shouldShowSaveDialog)
		{
			LiveTrainingManagerImpl owner = mOwner.get();
			if (owner == null)
			{
				return;
			}
			owner.onTrainingPaused();
		}

		@Override
		public void trainingResumed()
		{
			LiveTrainingManagerImpl owner = mOwner.get();
			if (owner == null)
			{
				return;
			}
			owner.onTrainingResumed();
		}

		@Override
		public void trainingStarted()
		{
			LiveTrainingManagerImpl owner = mOwner.get();
			if (owner == null)
			{
				return;
			}
			owner.onTrainingStarted();
		}

		@Override
		public void cooldownStarted()
		{
			LiveTrainingManagerImpl owner = mOwner.get();
			if (owner == null)
			{
				return;
			}
			owner.onCooldownStarted();
		}

		@Override
		public void warmupStarted()
		{
			LiveTrainingManagerImpl owner = mOwner.get();
			if (owner == null)
			{
				return;
			}
			owner.onWarmupStarted();
		}

		@Override
		public void trainingReset()
		{
			LiveTrainingManagerImpl owner = mOwner.get();
			if (owner == null)
			{
				return;
			}
			owner.onTrainingReset();
		}


		@Override
		public void trainingEventOccurred(BaseEvent event)
		{
			LiveTrainingManagerImpl owner = mOwner.get();
			if (owner == null)
			{
				return;
			}
			owner.onTrainingEventOccurred(event);
		}
	}

	/**
	 * Forwards every new app state to the owner as a possible workout load.
	 */
	private static class WorkoutLoadedListener extends BaseTrainingAppStateManagerDelegate<LiveTrainingManagerImpl>
	{
		WorkoutLoadedListener(LiveTrainingManagerImpl liveTrainingManager)
		{
			super(liveTrainingManager);
		}

		@Override
		public void newState(@Nonnull TrainingAppStateHolder trainingAppStateHolder)
		{
			notifyOwner(o -> o.onNewWorkoutLoaded(trainingAppStateHolder));
		}
	}

	/**
	 * Forwards photon connectivity changes to the owner, and does nothing once getOwner returns
	 * null.
	 */
	private static class ConnectivityListener extends BaseInnerClass<LiveTrainingManagerImpl> implements ConnectivityManager.ConnectivityManagerListener
	{
		ConnectivityListener(LiveTrainingManagerImpl owner)
		{
			super(owner);
		}

		@Override
		public void onConnected()
		{
			LiveTrainingManagerImpl owner = getOwner();
			if (owner == null)
			{
				return;
			}
			owner.onConnected();
		}

		@Override
		public void onDisconnected()
		{
			LiveTrainingManagerImpl owner = getOwner();
			if (owner == null)
			{
				return;
			}
			owner.onDisconnected();
		}
	}
}
