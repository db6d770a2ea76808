/*
 * Callbacks for a PhotonWrapper: the Return methods report outcomes of operations such as connect,
 * room join or create, and leave; the EventAction methods report room events tied to a player
 * number; the rest report errors, warnings, region availability, an authentication step and debug
 * text.
 */
package tacx.unified.training.live.photon;

import java.util.Map;

public interface PhotonWrapperListener {
    void serverErrorReturn(int returnCode);
    void connectionErrorReturn(int connectionReturnCode);
    void clientErrorReturn(int connectionReturnCode);
    void warningReturn(int connectionReturnCode);
    void disconnectReturn();
    void connectReturn(int errorCode, String errorString);
    void joinRoomReturn(final int localPlayerNr, final Map roomProperties, final int returnCode, final String errorString);
    void createRoomReturn(final int localPlayerNr, final Map roomProperties, final int returnCode, final String errorString);
    void joinOrCreateRoomReturn(final int localPlayerNr, final Map roomProperties, final int returnCode, final String errorString);
    /**
     * Event payload keys are Integer, unlike the String keys used for player and room properties.
     */
    void customEventAction(int playerNr, final byte eventCode, final Map<Integer, Object> dictionary);
    void joinRoomEventAction(final int playerNr, final Player player);
    void leaveRoomEventAction(final int playerNr, final boolean isInactive);
    void leaveRoomReturn(final int returnCode, final String errorString);
    void onAvailableRegions();
    void onCustomAuthenticationIntermediateStep(final Map<String, Object> authParameters);
    void debugReturn(final String debugReturn);
}
