/*
 * Forwards each PhotonWrapperListener callback to the owning PhotonManagerImpl through notifyOwner
 * from BaseOwner, with arguments passed unchanged. The three room create and join outcomes all go
 * to the single onJoinedRoom handler, and custom events are dropped when their payload is null; no
 * other callback is filtered here.
 */
package tacx.unified.training.live.photon;

import java.util.Map;

import tacx.unified.ui.base.BaseOwner;

/**
 * Implementation of the photon wrapper listener interface.
 */
class PhotonWrapperListenerImpl extends BaseOwner<PhotonManagerImpl> implements PhotonWrapperListener {

    /**
     * Constructor of the listener impl, just calls the super constructor of base with the photon manager impl as owner.
     *
     * @param impl Owner of photon wrapper listener impl.
     */
    PhotonWrapperListenerImpl(final PhotonManagerImpl impl) {
        // The manager becomes the owner that the forwarding lambdas below receive.
        super(impl);
    }

    @Override
    public void customEventAction(int playerNr, byte eventCode, Map<Integer, Object> eventData) {
        // A null payload stops here, so the manager's customEventAction is reached only with a
        // non-null map; an empty map is still forwarded.
        if (eventData != null) {
            notifyOwner(impl -> impl.customEventAction(playerNr, eventCode, eventData));
        }
    }

    @Override
    public void createRoomReturn(int localPlayerNr, Map roomProperties, int returnCode, String errorString) {
        // A room creation outcome is reported as a join, so the manager handles create, join and
        // join-or-create results in one place.
        notifyOwner(impl -> impl.onJoinedRoom(localPlayerNr, roomProperties, returnCode, errorString));
    }

    @Override
    public void joinRoomReturn(int localPlayerNr, Map roomProperties, int returnCode, String errorString) {
        notifyOwner(impl -> impl.onJoinedRoom(localPlayerNr, roomProperties, returnCode, errorString));
    }

    /**
     * Same onJoinedRoom target as the two callbacks above; returnCode and errorString are passed
     * through for the manager to interpret.
     */
    @Override
    public void joinOrCreateRoomReturn(int localPlayerNr, Map roomProperties, int returnCode, String errorString) {
        notifyOwner(impl -> impl.onJoinedRoom(localPlayerNr, roomProperties, returnCode, errorString));
    }

    @Override
    public void joinRoomEventAction(int playerNr, Player player) {
        notifyOwner(impl -> impl.joinRoomEventAction(playerNr, player));
    }

    @Override
    public void leaveRoomEventAction(int playerNr, boolean isInactive) {
        notifyOwner(impl -> impl.leaveRoomEventAction(playerNr, isInactive));
    }

    /**
     * Error and warning codes are forwarded raw; no conversion to PhotonNetErrorCode or
     * PhotonStatusCode happens here.
     */
    @Override
    public void connectionErrorReturn(int returnCode) {
        notifyOwner(impl -> impl.connectionErrorReturn(returnCode));
    }

    @Override
    public void clientErrorReturn(int returnCode) {
        notifyOwner(impl -> impl.clientErrorReturn(returnCode));
    }

    @Override
    public void warningReturn(int returnCode) {
        notifyOwner(impl -> impl.warningReturn(returnCode));
    }

    @Override
    public void serverErrorReturn(int returnCode) {
        notifyOwner(impl -> impl.serverErrorReturn(returnCode));
    }

    @Override
    public void disconnectReturn() {
        // The method reference form works because disconnectReturn takes no arguments.
        notifyOwner(PhotonManagerImpl::disconnectReturn);
    }

    @Override
    public void connectReturn(int errorCode, String errorString) {
        notifyOwner(impl -> impl.connectReturn(errorCode, errorString));
    }

    @Override
    public void leaveRoomReturn(int returnCode, String errorString) {
        notifyOwner(impl -> impl.leaveRoomReturn(returnCode, errorString));
    }

    @Override
    public void onAvailableRegions() {
        notifyOwner(PhotonManagerImpl::onAvailableRegions);
    }

    @Override
    public void onCustomAuthenticationIntermediateStep(Map<String, Object> authParameters) {
        notifyOwner(impl -> impl.onCustomAuthenticationIntermediateStep(authParameters));
    }

    @Override
    public void debugReturn(String debugReturn) {
        notifyOwner(impl -> impl.debugReturn(debugReturn));
    }
}
