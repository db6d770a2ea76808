/*
 * Client operations for connecting, choosing a region, creating or joining a room, raising events
 * and leaving; it takes a PhotonWrapperListener through setListener or PhotonProvider.get, whose
 * callbacks are named after these operations.
 */
package tacx.unified.training.live.photon;

import java.util.Map;

public interface PhotonWrapper {
    void setListener(PhotonWrapperListener listener);
    Player[] getPlayersInRoom();
    Player getPlayer(int playerNr);
    void connectServer(String userId, String userName, String serverAddress, String token);
    void connect(String userId, String userName, String nameServer, String token);
    void selectRegion(String region);
    void addCustomProperties(Map<String, Object> properties);
    void createOrJoin(String roomname, PhotonRoomOptions options);
    void join(String roomname);
    void opRaiseEvent(boolean reliable, Map<String, Object> eventData, byte eventCode);
    void leave();
    void disconnect();
    void reconnectAndRejoin();
    void service();
}
