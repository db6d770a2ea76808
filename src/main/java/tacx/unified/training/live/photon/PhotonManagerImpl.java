/*
 * Keeps a live-training session synchronised through a Photon room: it fetches a JWT and room
 * connection details, connects the wrapper, then joins a room for the current workout once all
 * required player data is known. After joining, two scheduler ticks drive the wrapper: one
 * services the connection, and one sends only the values that changed since the last send.
 * Incoming room events fill the player map, and opponents with complete data are forwarded to the
 * opponent listeners. Most state changes are posted to the main thread through the ThreadManager,
 * and the PhotonState field gates which step may run next: DISCONNECTED, then CONNECTED, then
 * JOINING_ROOM, then IN_ROOM.
 */
package tacx.unified.training.live.photon;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import tacx.unified.InstanceManager;
import tacx.unified.base.GpsPoint;
import tacx.unified.communication.ThreadManager;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.GpsEvent;
import tacx.unified.logging.CrashReporterManager;
import tacx.unified.timer.Scheduler;
import tacx.unified.timer.SchedulerImpl;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.authentication.jwt.JwtTokenController;
import tacx.unified.training.authentication.jwt.JwtTokenControllerCallback;
import tacx.unified.training.connectivity.ConnectivityManager;
import tacx.unified.training.data.entity.EntityMotionType;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;
import tacx.unified.training.live.training.LiveTrainingOpponentsDataListener;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Optional;

public class PhotonManagerImpl implements ConnectivityManager {

    /**
     * Builds the provider that supplies connection details for one training; connectImpl calls it
     * once per connect with this manager's scheduler.
     */
    interface PhotonConnectionInfoProviderFactory {
        PhotonConnectionInfoProvider create(String trainingId,
                                            TrainingAppStateContext appStateContext,
                                            Scheduler scheduler);
    }

    static final String PHOTON_VERSION = "1";
    /**
     * Period in milliseconds of the tick that calls service() on the wrapper.
     */
    static final long SERVICE_INTERVAL = 100;
    static final String NAME_SERVER_TCP = "ns.exitgamescloud.com:4533";
    static final String NAME_SERVER_UDP = "ns.exitgamescloud.com:5058";

    private static final String LOG_TAG = "PhotonManagerImpl";
    /**
     * Compared with a strict greater-than in requestNewRoomWithDelay, so eleven delayed retries
     * run before the manager disconnects.
     */
    private static final int MAX_JOIN_ATTEMPTS = 10;
    /**
     * Base retry delay of 10000 ms, multiplied by the attempt count, so the delays run 10 s, 20 s,
     * 30 s and so on.
     */
    private static final long RETRY_INTERVAL = TimeUnit.SECONDS.toMillis(10);
    /**
     * Passed to the wrapper factory and to getNameServer; with value 1, getNameServer returns the
     * TCP name server.
     */
    private static final byte CONNECTION_PROTOCOL = 1;

    private final PhotonProvider mPhotonProvider;
    private final UserManager mUserManager;
    private final ThreadManager mThreadManager;

    private final Scheduler mScheduler;
    private final PhotonConnectionInfoProviderFactory mPhotonConnectionInfoProviderFactory;
    private final CrashReporterManager mCrashReporterManager;
    private final JwtTokenController mJwtTokenController;
    /**
     * Latest details from the provider; it is null before the first update and after
     * disconnectImpl, and joinRoom does nothing while it is null.
     */
    private PhotonConnectionInfo mCurrentConnectionInfo;
    private String mUserID;
    private String mWorkoutId;
    private String mUserName;
    private String mJwtToken;
    /**
     * Created in connectImpl; requestNewRoomWithDelay asks it for fresh details, which come back
     * through PhotonManagerConnectionInfoCallback.
     */
    private PhotonConnectionInfoProvider mPhotonConnectionInfoProvider;
    /**
     * Rebuilt whenever the connection details point to another server or the manager was
     * disconnected; it stays null when the details carry no appId.
     */
    private PhotonWrapper mPhotonWrapper;

    /**
     * Both tick callbacks are cancelled and recreated on every connectIfNeeded, so only one pair
     * is ever scheduled at a time.
     */
    private Scheduler.SchedulerCallback mServiceSchedulerCallback;
    private Scheduler.SchedulerCallback mDataSchedulerCallback;

    private final Set<ConnectivityManagerListener> mConnectivityListenerSet = new HashSet<>();
    private final Set<LiveTrainingOpponentsDataListener> mLiveTrainingOpponentsDataListenerSet =
            new HashSet<>();
    /**
     * Players in the current room, keyed by Photon player number; it is emptied whenever the room
     * is reset or the connection drops.
     */
    private final Map<Integer, Player> mPlayers = new HashMap<>();
    /**
     * Per-tick values (motion type, race state, distance, speed and the rest). updateData diffs
     * this map against mLastData.
     */
    private final Map<String, Object> mDataToSend = new HashMap<>();
    /**
     * Custom player properties sent once before joining; it holds everything in mDataToSend plus
     * "url", "cid" and "obs".
     */
    private final Map<String, Object> mPropertyDataToSend = new HashMap<>();
    /**
     * Values already sent in the current room; clearing it makes the first tick after a rejoin
     * send every value again.
     */
    private final Map<String, Object> mLastData = new HashMap<>();
    private final PhotonWrapperListenerImpl mPhotonWrapperListener =
            new PhotonWrapperListenerImpl(this);
    private final PhotonManagerJwtTokenControllerCallback mJwtTokenControllerCallback;
    /**
     * True between connect and disconnect, meaning a session is wanted, not that a socket is open;
     * it makes repeated connect calls no-ops.
     */
    private boolean mIsConnected = false;
    /**
     * Reset to zero only by a successful room join.
     */
    private int mJoinAttempts = 0;
    private PhotonState mPhotonState = PhotonState.DISCONNECTED;
    /**
     * Read by connectIfNeeded: if the state before the last DISCONNECTED was IN_ROOM, it
     * reconnects and rejoins instead of connecting fresh.
     */
    private PhotonState mPreviousPhotonState = PhotonState.DISCONNECTED;

    /**
     * Gate for joinWhenDataIsComplete; joinRoom and requestNewRoomWithDelay clear it so that later
     * data updates cannot start a second join.
     */
    private boolean mWaitForData = true;

    /**
     * Takes every collaborator directly; the callback object for the JWT controller is created
     * once here and reused for each token request.
     */
    PhotonManagerImpl(final PhotonProvider photonProvider,
                      final UserManager userManager,
                      final ThreadManager threadManager,
                      final Scheduler scheduler,
                      final PhotonConnectionInfoProviderFactory photonConnectionInfoProviderFactory,
                      final CrashReporterManager crashReporterManager,
                      final JwtTokenController jwtTokenController) {
        mPhotonProvider = photonProvider;
        mUserManager = userManager;
        mThreadManager = threadManager;
        mScheduler = scheduler;
        mPhotonConnectionInfoProviderFactory = photonConnectionInfoProviderFactory;
        mCrashReporterManager = crashReporterManager;
        mJwtTokenController = jwtTokenController;
        mJwtTokenControllerCallback = new PhotonManagerJwtTokenControllerCallback(this);
    }

    /**
     * Resolves the default collaborators from the instance managers and uses
     * PhotonConnectionInfoProviderImpl's constructor as the provider factory.
     */
    public PhotonManagerImpl(final PhotonProvider photonProvider) {
        this(photonProvider,
                TrainingInstanceManager.getInstance().getUserManager(),
                InstanceManager.threadManager(),
                new SchedulerImpl(InstanceManager.threadManager()),
                PhotonConnectionInfoProviderImpl::new,
                InstanceManager.crashReporterManager(),
                TrainingInstanceManager.getInstance().jwtTokenController());
    }

    /**
     * Tells a new listener the current state straight away, so it does not have to wait for the
     * next state change.
     */
    @Override
    public synchronized void addListener(final ConnectivityManagerListener listener) {
        mConnectivityListenerSet.add(listener);
        notifyListener(listener);
    }

    /**
     * Replays every known player to the new listener only; the same filter applies, so self,
     * players without an id and players with incomplete data are skipped.
     */
    public synchronized void addListener(LiveTrainingOpponentsDataListener listener) {
        mLiveTrainingOpponentsDataListenerSet.add(listener);
        for (Player player : mPlayers.values()) {
            onOpponentWorkoutDataChanged(player.getUserId(), player, listener);
        }
    }

    @Override
    public synchronized void removeListener(final ConnectivityManagerListener listener) {
        mConnectivityListenerSet.remove(listener);
    }

    public synchronized void removeListener(LiveTrainingOpponentsDataListener listener) {
        mLiveTrainingOpponentsDataListenerSet.remove(listener);
    }

    /**
     * Posts to the main thread; the guard and all field updates happen in connectImpl.
     */
    public void connect(final String trainingUuid,
                        final TrainingAppStateContext appStateContext) {
        mThreadManager.runOnMain(() -> connectImpl(trainingUuid, appStateContext));
    }

    private void connectImpl(final String trainingUuid,
                             final TrainingAppStateContext appStateContext) {
        logMessage("connectImpl, trainingUuid = " + trainingUuid);
        if (mIsConnected) {
            return;
        }
        // The token arrives later through onJwtTokenUpdate; connectIfNeeded waits for both the
        // token and the connection details, so whichever arrives last starts the connection.
        mJwtTokenController.getJwtToken(mJwtTokenControllerCallback);
        mPreviousPhotonState = PhotonState.DISCONNECTED;
        mIsConnected = true;
        mWaitForData = true;
        mUserID = mUserManager.getUserUuid();
        // A missing profile or first name gives an empty name, not null.
        mUserName = mUserManager.getUserProfile() != null
                && mUserManager.getUserProfile().getFirstName() != null ?
                mUserManager.getUserProfile().getFirstName() : "";
        // "url" and "cid" go only into the property map, so they are sent with the join and never
        // in the per-tick diff.
        updatePlayerData("url", mUserManager.getUserProfile() != null
                && mUserManager.getUserProfile().getImageUrl() != null ?
                mUserManager.getUserProfile().getImageUrl() : "");
        updatePlayerData("cid", appStateContext.getWorkout().getUuid());
        mWorkoutId = appStateContext.getWorkout().getUuid();
        // The motion type is one of the eight keys hasAllInformation needs; "rs" comes from
        // updateRaceState and the rest from flushEvent.
        sendData("mt", EntityMotionType.CYCLING.getPhotonKey());
        // The delegate is set after creation, so details reported before setDelegate depend on how
        // the provider handles a missing delegate.
        mPhotonConnectionInfoProvider = mPhotonConnectionInfoProviderFactory
                .create(trainingUuid, appStateContext, mScheduler);
        mPhotonConnectionInfoProvider
                .setDelegate(new PhotonManagerConnectionInfoCallback(this));
    }

    /**
     * Provider callbacks can arrive on any thread; this hops to the main thread before touching
     * connection state.
     */
    private void updateConnectionInfo(final PhotonConnectionInfo photonConnectionInfo) {
        mThreadManager.runOnMain(() -> updateConnectionInfoImpl(photonConnectionInfo));
    }

    private void updateConnectionInfoImpl(final PhotonConnectionInfo photonConnectionInfo) {
        final PhotonConnectionInfo oldValue = mCurrentConnectionInfo;
        mCurrentConnectionInfo = photonConnectionInfo;
        // If the server is the same and there is still a live connection, the current wrapper is
        // kept and only a new room join is attempted.
        if (photonConnectionInfo.isSameServer(oldValue) && mPhotonState != PhotonState.DISCONNECTED) {
            logMessage("updateConnectionInfoImpl, same server");
            mWaitForData = true;
            joinWhenDataIsComplete();
        } else {
            logMessage("updateConnectionInfoImpl, other server or disconnected state");
            // The old wrapper loses its listener before it disconnects, and handleDisconnect is
            // then called directly instead of waiting for that wrapper's own disconnect callback.
            if (mPhotonWrapper != null) {
                mPhotonWrapper.setListener(null);
                mPhotonWrapper.disconnect();
            }
            final String appId = photonConnectionInfo.getAppId();
            if (appId != null) {
                mPhotonWrapper = mPhotonProvider.get(mPhotonWrapperListener,
                        appId,
                        PHOTON_VERSION, CONNECTION_PROTOCOL);
            } else {
                mPhotonWrapper = null;
            }
            // handleDisconnect then sets the state to DISCONNECTED and calls connectIfNeeded,
            // which connects the new wrapper if a token is already held.
            mWaitForData = true;
            handleDisconnect();
        }
    }

    /**
     * Opponent listeners get a removal for each player, the sent-value cache is dropped so the
     * next room gets full data, and a reconnect is tried if a session is still wanted.
     */
    private void handleDisconnect() {
        clearAllPlayers();
        mLastData.clear();
        setPhotonState(PhotonState.DISCONNECTED);
        connectIfNeeded();
    }

    /**
     * Goes through the same main-thread path as flushEvent, so a race-state change can complete
     * the data and trigger the join.
     */
    public void updateRaceState(final LiveTrainingRaceState raceState) {
        sendData("rs", raceState.photonKey);
    }

    /**
     * Every state change notifies all connectivity listeners, including changes between the
     * non-IN_ROOM states, which each report as disconnected again.
     */
    private void setPhotonState(final PhotonState photonState) {
        logMessage("setPhotonState, state = " + photonState.name());
        mPreviousPhotonState = mPhotonState;
        mPhotonState = photonState;
        notifyConnectionListeners();
    }

    /**
     * Maps each event's unit type to a short key and queues the value; the keys match the ones
     * hasAllInformation checks.
     */
    public synchronized void flushEvent(BaseEvent event) {
        String key;
        switch (event.getUnitType()) {
            case DISTANCE:
                key = "dst";
                sendData(key, event.getValue());
                break;
            case ELEVATION:
                key = "elv";
                sendData(key, event.getValue());
                break;
            case SPEED:
                key = "spd";
                sendData(key, event.getValue());
                break;
            case POWER_WEIGHT_RATIO:
                key = "wkg";
                sendData(key, event.getValue());
                break;
            // Only GPS events are handled here, giving both "lon" and "lat"; any other event type
            // is ignored.
            default:
                if (event instanceof GpsEvent) {
                    final GpsPoint gpsPoint = ((GpsEvent) event).gpsPoint;
                    key = "lon";
                    sendData(key, gpsPoint.longitude);
                    key = "lat";
                    sendData(key, gpsPoint.latitude);
                }
                break;
        }
    }

    /**
     * Returns early unless all four are present: an active session, connection details, a JWT and
     * a wrapper.
     */
    private void connectIfNeeded() {
        logMessage("connectIfNeeded");
        // Cancelling first keeps repeated calls, such as a retry after a connect error, from
        // stacking extra tick callbacks.
        cancelScheduledCallbacks();
        final PhotonConnectionInfo info = mCurrentConnectionInfo;
        if (!mIsConnected || info == null || mJwtToken == null || mPhotonWrapper == null) {
            logMessage("connectIfNeeded, early return");
            return;
        }
        mWaitForData = true;
        mServiceSchedulerCallback = new ServiceSchedulerCallback(this);
        mScheduler.schedule(SERVICE_INTERVAL, mServiceSchedulerCallback);
        // The data tick period comes from the server-given rate: 4 updates per second gives 250
        // ms, and 3 gives 333 ms after int truncation.
        final int dataInterval = (int) (1000.0 / info.getUpdatesPerSecond());
        mDataSchedulerCallback = new DataSchedulerCallback(this);
        mScheduler.schedule(dataInterval, mDataSchedulerCallback);
        // Rejoining the same room is used only when the last live state was IN_ROOM and the
        // platform is not iOS; otherwise a full connect runs by hosting type.
        if (mPreviousPhotonState.equals(PhotonState.IN_ROOM) && !InstanceManager.isIos()) {
            logMessage("connectIfNeeded, reconnectAndRejoin");
            mPhotonWrapper.reconnectAndRejoin();
        } else {
            logMessage("connectIfNeeded, hosting type = " + info.getHostingType().name());
            // Cloud hosting connects through the name server; physical hosting connects straight
            // to the master server, given as host:port. Any other type connects nothing, but the
            // ticks stay scheduled.
            switch (info.getHostingType()) {
                case CLOUD:
                    mPhotonWrapper.connect(mUserID,
                            mUserName,
                            getNameServer(CONNECTION_PROTOCOL),
                            mJwtToken);
                    break;
                case PHYSICAL:
                    mPhotonWrapper.connectServer(mUserID, mUserName,
                            info.getMasterServerUrl() + ":" + info.getMasterServerPort(),
                            mJwtToken);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Also reached from the provider's failure callback and from the retry limit in
     * requestNewRoomWithDelay.
     */
    public void disconnect() {
        mThreadManager.runOnMain(this::disconnectImpl);
    }

    /**
     * Clearing mIsConnected first makes the connectIfNeeded inside handleDisconnect return early,
     * so the disconnect does not turn into a reconnect.
     */
    private void disconnectImpl() {
        logMessage("disconnectImpl");
        cancelScheduledCallbacks();
        mIsConnected = false;
        // Detaching the delegate makes later provider results, including a pending delayed retry,
        // have no effect on this manager.
        if (mPhotonConnectionInfoProvider != null) {
            mPhotonConnectionInfoProvider.setDelegate(null);
        }
        if (mPhotonWrapper != null) {
            mPhotonWrapper.setListener(null);
            // disconnect() is called on the wrapper only if a connection was reported; in the
            // DISCONNECTED state the wrapper is just dropped.
            if (!mPhotonState.equals(PhotonState.DISCONNECTED)) {
                mPhotonWrapper.disconnect();
            }
            mPhotonWrapper = null;
        }
        mCurrentConnectionInfo = null;
        handleDisconnect();
    }

    /**
     * Unschedules and nulls each callback, so calling it twice or with nothing scheduled is
     * harmless.
     */
    private void cancelScheduledCallbacks() {
        if (mDataSchedulerCallback != null) {
            mScheduler.unSchedule(mDataSchedulerCallback);
            mDataSchedulerCallback = null;
        }
        if (mServiceSchedulerCallback != null) {
            mScheduler.unSchedule(mServiceSchedulerCallback);
            mServiceSchedulerCallback = null;
        }
    }

    /**
     * The player number and all other event codes are ignored; only the player-property update is
     * handled.
     */
    void customEventAction(final int playerNr,
                           final byte eventCode,
                           final Map<Integer, Object> eventMap) {
        // Event code 10 carries updated player properties
        if (eventCode == 10) {
            handlePlayersUpdate(eventMap);
        }
    }

    /**
     * The map is keyed by player number, with each value the changed properties; an entry that
     * fails, for example because its value is not a map, is reported and the rest are still
     * processed.
     */
    private void handlePlayersUpdate(final Map<Integer, Object> map) {
        mThreadManager.runOnMain(() -> {
            for (final Map.Entry<Integer, Object> entry : map.entrySet()) {
                try {
                    handlePlayerUpdate(entry.getKey(), (Map<String, Object>) entry.getValue());
                } catch (final Exception e) {
                    mCrashReporterManager.report(e);
                }
            }
        });
    }

    /**
     * Updates for unknown player numbers are ignored, and an empty property map changes nothing
     * and notifies no one.
     */
    private void handlePlayerUpdate(final int playerNumber,
                                    final Map<String, Object> data) {
        Optional.ofNullable(mPlayers.get(playerNumber)).ifPresent(player -> {
            if (data.size() > 0) {
                for (final String key : data.keySet()) {
                    player.getCustomProperties().put(key, data.get(key));
                }
                onOpponentWorkoutDataChanged(player.getUserId(), player);
            }
        });
    }

    /**
     * Returns only the non-null values that differ from the last sent ones and records them as
     * sent. For example, array {spd=10, dst=5} with lastArray {spd=10} gives {dst=5}, and
     * lastArray becomes {spd=10, dst=5}.
     */
    private Map<String, Object> makeDiffAndUpdate(final Map<String, Object> array,
                                                  final Map<String, Object> lastArray) {
        final Map<String, Object> diff = new HashMap<>();
        for (final String key : array.keySet()) {
            final Object value = array.get(key);
            // A null value is never sent and never overwrites the last sent value.
            if (value != null && !value.equals(lastArray.get(key))) {
                diff.put(key, value);
                lastArray.put(key, value);
            }
        }
        return diff;
    }

    /**
     * Driven by the service tick; it does nothing while there is no wrapper.
     */
    synchronized void updateService() {
        if (mPhotonWrapper != null) {
            mPhotonWrapper.service();
        }
    }

    /**
     * Values queued before the room is joined are not sent here; they stay in mDataToSend and go
     * out on the first tick after joining, because mLastData was cleared.
     */
    synchronized void updateData() {
        if (mPhotonState.equals(PhotonState.IN_ROOM)) {
            final Map<String, Object> diff = makeDiffAndUpdate(mDataToSend, mLastData);
            if (diff.size() > 0) {
                // The changed values are raised as a room event with code 1, and nothing is sent
                // when no value changed.
                mPhotonWrapper.opRaiseEvent(true, diff, (byte) 1);
            }
        }
    }

    /**
     * Clearing mWaitForData stops incoming data from re-triggering a join until fresh connection
     * details come in and set it again.
     */
    private void requestNewRoomWithDelay() {
        logMessage("requestNewRoomWithDelay");
        mWaitForData = false;
        if (mJoinAttempts > MAX_JOIN_ATTEMPTS) {
            logMessage("requestNewRoomWithDelay, reached max attempts");
            disconnect();
        } else {
            mJoinAttempts++;
            // The delay grows with each attempt, counted after the increment: the first retry
            // waits 10000 ms and the tenth waits 100000 ms.
            mThreadManager.runInBackgroundDelayed(() -> {
                        if (mPhotonConnectionInfoProvider != null) {
                            mPhotonConnectionInfoProvider.updatePhotonConnectionInfo();
                        }
                    },
                    mJoinAttempts * RETRY_INTERVAL);
        }
    }

    /**
     * On any failure, resetRoom drops back to CONNECTED with mWaitForData set; the error code then
     * decides whether a join is retried at once or new room details are fetched.
     */
    void onJoinedRoom(final int localPlayerNr,
                      final Map properties,
                      final int errorCodeValue,
                      final String errorString) {
        final PhotonErrorCode errorCode = PhotonErrorCode.getByErrorCode(errorCodeValue);
        if (!errorCode.equals(PhotonErrorCode.SUCCESS)) {
            logMessage("onJoinedRoom with error = "
                    + PhotonErrorCode.getByErrorCode(errorCodeValue)
                    + ", error text = " + errorString);
            resetRoom();
            // A closed, full or missing room means the room name is no longer usable, so new
            // connection details are requested after a delay.
            switch (errorCode) {
                case GAME_CLOSED:
                case GAME_FULL:
                case GAME_DOES_NOT_EXIST:
                    requestNewRoomWithDelay();
                    break;
                // With mWaitForData just set, the state CONNECTED and the property data normally
                // complete, this tries the same room again at once.
                default:
                    /* Unknown errors */
                    joinWhenDataIsComplete();
                    break;
            }
        } else {
            logMessage("onJoinedRoom with success");
            // Players are taken from the wrapper's room list on the main thread, and IN_ROOM is
            // set only after they have been added and announced.
            mJoinAttempts = 0;
            mThreadManager.runOnMain(() -> {
                try {
                    for (final Player player : mPhotonWrapper.getPlayersInRoom()) {
                        mPlayers.put(player.getNumber(), player);
                        onOpponentWorkoutDataChanged(player.getUserId(), player);
                    }
                    setPhotonState(PhotonState.IN_ROOM);
                } catch (final Exception e) {
                    mCrashReporterManager.report(e);
                }
            });
        }
    }

    void onCustomAuthenticationIntermediateStep(final Map<String, Object> customData) {
        logMessage("onCustomAuthenticationIntermediateStep");
    }

    /**
     * A null player is ignored; otherwise the player is added at once and opponent listeners are
     * told on the main thread, subject to the usual filter.
     */
    void joinRoomEventAction(final int playerNr, final Player player) {
        logMessage("joinRoomEventAction");
        if (player != null) {
            mPlayers.put(playerNr, player);
            mThreadManager.runOnMain(() -> {
                try {
                    onOpponentWorkoutDataChanged(player.getUserId(), player);
                } catch (final Exception e) {
                    mCrashReporterManager.report(e);
                }
            });
        }
    }

    /**
     * Only players that were in the map produce a removal notice.
     */
    void leaveRoomEventAction(final int playerNr, final boolean isInactive) {
        logMessage("leaveRoomEventAction");
        final Player p = mPlayers.remove(playerNr);
        if (p != null) {
            onOpponentWorkoutDataRemoved(p.getUserId());
        }
    }

    void connectionErrorReturn(final int errorCode) {
        logMessage("connectionErrorReturn, statusCode = "
                + PhotonStatusCode.getByStatusCode(errorCode));
    }

    void clientErrorReturn(final int errorCode) {
        logMessage("clientErrorReturn, statusCode = "
                + PhotonStatusCode.getByStatusCode(errorCode));
    }

    void warningReturn(final int warningCode) {
        logMessage("warningReturn, statusCode = "
                + PhotonStatusCode.getByStatusCode(warningCode));
    }

    void serverErrorReturn(final int errorCode) {
        logMessage("warningReturn, statusCode = "
                + PhotonStatusCode.getByStatusCode(errorCode));
    }

    /**
     * This is the path by which a dropped connection leads to a reconnect, as long as mIsConnected
     * is still true.
     */
    void disconnectReturn() {
        logMessage("disconnectReturn");
        handleDisconnect();
    }

    /**
     * On success, the join waits for complete data. A failed custom authentication requests a new
     * JWT, which reconnects through onJwtTokenUpdate, and any other error retries the connect at
     * once.
     */
    void connectReturn(final int errorCode, final String errorString) {
        final PhotonErrorCode photonErrorCode = PhotonErrorCode.getByErrorCode(errorCode);
        switch (photonErrorCode) {
            case SUCCESS:
                logMessage("connectReturn with success");
                setPhotonState(PhotonState.CONNECTED);
                joinWhenDataIsComplete();
                break;
            case CUSTOM_AUTHENTICATION_FAILED:
                logMessage("connectReturn with error = "
                        + PhotonErrorCode.getByErrorCode(errorCode)
                        + ", error text = " + errorString);
                mJwtTokenController.getJwtToken(mJwtTokenControllerCallback);
                break;
            default:
                logMessage("connectReturn with error = "
                        + PhotonErrorCode.getByErrorCode(errorCode)
                        + ", error text = " + errorString);
                connectIfNeeded();
                break;
        }
    }

    /**
     * The room state is reset whether or not leaving succeeded.
     */
    void leaveRoomReturn(final int errorCode, final String errorString) {
        final PhotonErrorCode photonErrorCode = PhotonErrorCode.getByErrorCode(errorCode);
        if (!photonErrorCode.equals(PhotonErrorCode.SUCCESS)) {
            logMessage("leaveRoomReturn with error = "
                    + PhotonErrorCode.getByErrorCode(errorCode)
                    + ", error text = " + errorString);
        }
        resetRoom();
    }

    void debugReturn(final String string) {
        logMessage(string);
    }

    /**
     * Removal notices are posted to the main thread while the map is cleared right away, so
     * listeners get ids, never player objects.
     */
    private void clearAllPlayers() {
        for (final Player player : mPlayers.values()) {
            onOpponentWorkoutDataRemoved(player.getUserId());
        }
        mPlayers.clear();
    }

    /**
     * Keeps the connection but returns to CONNECTED, so joinWhenDataIsComplete can start another
     * join.
     */
    private void resetRoom() {
        clearAllPlayers();
        mLastData.clear();
        mWaitForData = true;
        setPhotonState(PhotonState.CONNECTED);
    }

    /**
     * The state moves to JOINING_ROOM before the request; if the details have no room name, no
     * request is sent.
     */
    private void joinRoom() {
        logMessage("joinRoom");
        if (mCurrentConnectionInfo == null) {
            return;
        }
        mWaitForData = false;
        setPhotonState(PhotonState.JOINING_ROOM);
        final PhotonRoomOptions options =
                createRoomOptions(mWorkoutId);
        Optional.ofNullable(mCurrentConnectionInfo.getRoomName()).ifPresent(roomName -> {
            mPhotonWrapper.createOrJoin(roomName, options);
        });
    }

    /**
     * Notifies every opponent listener, under the same filter as the single-listener overload.
     */
    @SuppressWarnings("unchecked")
    private void onOpponentWorkoutDataChanged(final String id, final Player player) {
        if (player.getUserId() != null && !player.getUserId().equals(mUserID)
                && hasAllInformation(player.getCustomProperties())) {
            for (final LiveTrainingOpponentsDataListener listener
                    : mLiveTrainingOpponentsDataListenerSet) {
                onOpponentWorkoutDataChanged(id, player, listener);
            }
        }
    }

    /**
     * Filters out the local user, players without an id and players whose properties lack any of
     * the eight required keys.
     */
    private void onOpponentWorkoutDataChanged(final String id, final Player player,
                                              final LiveTrainingOpponentsDataListener listener) {
        if (hasAllInformation(player.getCustomProperties())
                && player.getUserId() != null && !player.getUserId().equals(mUserID)) {
            listener.onOpponentsTrainingDataChanged(id,
                    new PhotonLiveTrainingOpponentData(player));
        }
    }

    /**
     * Runs on the main thread, so a listener added or removed before it runs changes who is
     * notified.
     */
    private void onOpponentWorkoutDataRemoved(final String id) {
        mThreadManager.runOnMain(() -> {
            for (final LiveTrainingOpponentsDataListener listener
                    : mLiveTrainingOpponentsDataListenerSet) {
                listener.onOpponentsTrainingDataRemoved(id);
            }
        });
    }

    /**
     * Selects the region from the current connection details when it is set; otherwise the wrapper
     * chooses.
     */
    void onAvailableRegions() {
        logMessage("onAvailableRegions");
        Optional.ofNullable(mCurrentConnectionInfo.getRegion()).ifPresent(region -> mPhotonWrapper.selectRegion(region));
    }

    /**
     * Called for the first token and after each refresh following a failed authentication; either
     * way connectIfNeeded re-checks all its preconditions.
     */
    void onJwtTokenUpdate(final String token) {
        logMessage("onJwtTokenUpdate");
        mJwtToken = token;
        connectIfNeeded();
    }

    /**
     * The same eight keys decide both when this client joins a room and which opponents are
     * reported.
     */
    @SuppressWarnings("unchecked")
    private boolean hasAllInformation(final Map map) {
        return map.containsKey("lat")
                && map.containsKey("lon")
                && map.containsKey("dst")
                && map.containsKey("mt")
                && map.containsKey("rs")
                && map.containsKey("elv")
                && map.containsKey("spd")
                && map.containsKey("wkg");
    }

    private void logMessage(final String message) {
        mCrashReporterManager.log(LOG_TAG, message);
    }

    private void notifyConnectionListeners() {
        for (final ConnectivityManagerListener listener : mConnectivityListenerSet) {
            notifyListener(listener);
        }
    }

    /**
     * Only IN_ROOM counts as connected; CONNECTED and JOINING_ROOM are reported as disconnected.
     * Callbacks always run on the main thread.
     */
    private void notifyListener(ConnectivityManagerListener listener) {
        if (mPhotonState.equals(PhotonState.IN_ROOM)) {
            mThreadManager.runOnMain(listener::onConnected);
        } else {
            mThreadManager.runOnMain(listener::onDisconnected);
        }
    }

    /**
     * Only fills the property map; unlike sendData it does not queue a per-tick value or try to
     * join.
     */
    private void updatePlayerData(final String key, final Object value) {
        mPropertyDataToSend.put(key, value);
    }

    /**
     * Callers on any thread are funneled to the main thread, so both data maps are changed there.
     */
    private void sendData(final String key, final Object value) {
        mThreadManager.runOnMain(() -> sendDataImpl(key, value));
    }

    private void sendDataImpl(final String key, final Object value) {
        updatePlayerData(key, value);
        mDataToSend.put(key, value);
        joinWhenDataIsComplete();
    }

    /**
     * Joins only once: mWaitForData is true, the connection is ready but not in a room, and the
     * property map has all eight keys. joinRoom then clears mWaitForData.
     */
    private void joinWhenDataIsComplete() {
        if (mWaitForData
                && mPhotonState.equals(PhotonState.CONNECTED)
                && hasAllInformation(mPropertyDataToSend)) {
            logMessage("joinWhenDataIsComplete");
            // The "obs" flag is added to the properties on every join attempt, right before they
            // go to the wrapper.
            mPropertyDataToSend.put("obs", false);
            mPhotonWrapper.addCustomProperties(mPropertyDataToSend);
            joinRoom();
        }
    }

    /**
     * The tick only posts the work, so the service call runs on the main thread.
     */
    private void onServiceTimer() {
        mThreadManager.runOnMain(this::updateService);
    }

    private void onDataTimer() {
        mThreadManager.runOnMain(this::updateData);
    }

    /**
     * The room is tagged with the workout id, and the wrapper creates it if it does not exist or
     * joins it otherwise. The lobby-listed keys make these properties visible outside the room.
     */
    private static PhotonRoomOptions createRoomOptions(final String workoutId) {
        PhotonRoomOptions options = new PhotonRoomOptions();
        options.setMaxPlayers(0);
        options.setVisible(true);
        options.setOpen(true);
        options.setPlugins(new String[] {"LiveOpponents"});
        options.setEmptyRoomTtl(1);
        options.setPlayerTtl(1);
        options.setPublishUserID(true);
        options.setPropsListedInLobby(new String[] {"workoutId", "Observers", "RoomCreators", "Players"});
        Map<String, Object> roomProperties = new HashMap<>();
        roomProperties.put("workoutId", workoutId);
        roomProperties.put("Observers", 0L);
        roomProperties.put("RoomCreators", 0L);
        roomProperties.put("Players", 0L);
        options.setCustomRoomProperties(roomProperties);
        return options;
    }

    /**
     * A value of 1 selects the TCP name server; any other value selects the UDP one.
     */
    private String getNameServer(final int connectionProtocol) {
        if (connectionProtocol != 1) {
            return NAME_SERVER_UDP;
        }
        return NAME_SERVER_TCP;
    }

    /**
     * Each tick posts onServiceTimer on the owning manager through notifyOwner.
     */
    private static class ServiceSchedulerCallback
            extends BaseInnerClass<PhotonManagerImpl>
            implements Scheduler.SchedulerCallback {

        ServiceSchedulerCallback(final PhotonManagerImpl owner) {
            super(owner);
        }

        @Override
        public void onTick() {
            notifyOwner(PhotonManagerImpl::onServiceTimer);
        }
    }

    /**
     * Each tick posts onDataTimer, which sends the changed values while in a room.
     */
    private static class DataSchedulerCallback
            extends BaseInnerClass<PhotonManagerImpl>
            implements Scheduler.SchedulerCallback {

        DataSchedulerCallback(final PhotonManagerImpl owner) {
            super(owner);
        }

        @Override
        public void onTick() {
            notifyOwner(PhotonManagerImpl::onDataTimer);
        }
    }

    private static class PhotonManagerException extends Exception {
        PhotonManagerException(final String message) {
            super(message);
        }
    }

    /**
     * Forwards provider results: new details go to updateConnectionInfo, and a failure ends the
     * whole session through disconnect.
     */
    private static class PhotonManagerConnectionInfoCallback
            extends BaseInnerClass<PhotonManagerImpl>
            implements PhotonConnectionInfoProviderDelegate {

        PhotonManagerConnectionInfoCallback(final PhotonManagerImpl owner) {
            super(owner);
        }

        @Override
        public void onPhotonConnectionInfoUpdated(final PhotonConnectionInfo info) {
            notifyOwner(owner -> owner.updateConnectionInfo(info));
        }

        @Override
        public void onPhotonConnectionInfoUpdateFailed() {
            notifyOwner(PhotonManagerImpl::disconnect);
        }
    }

    /**
     * Forwards each retrieved token to onJwtTokenUpdate, which stores it and tries to connect.
     */
    private static class PhotonManagerJwtTokenControllerCallback
            extends BaseInnerClass<PhotonManagerImpl>
            implements JwtTokenControllerCallback {

        PhotonManagerJwtTokenControllerCallback(final PhotonManagerImpl owner) {
            super(owner);
        }

        @Override
        public void onJwtTokenRetrieved(final String token) {
            notifyOwner(owner -> owner.onJwtTokenUpdate(token));
        }
    }

    /**
     * Only IN_ROOM is reported to listeners as connected, and only CONNECTED allows a join to
     * start.
     */
    private enum PhotonState {
        DISCONNECTED,
        CONNECTED,
        JOINING_ROOM,
        IN_ROOM
    }
}
