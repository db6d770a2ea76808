/*
 * Shadows the realtime client's native methods so that, under Robolectric, each call goes to an
 * in-process PhotonServer client. The server's replies come back through a Callbacks listener into
 * the real object's own Java callback methods. start must run before any other shadowed call,
 * because it opens the server client that every other method uses.
 */
package tacx.unified.training.live;

import com.evrevio.photon.LoadBalancing;
import com.evrevio.photon.Player;
import com.evrevio.photon.RoomOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.photon.PhotonServer;

/**
 * The host has no native library behind the realtime multiplayer client {@link LoadBalancing} (it is not rebuilt):
 * under the test host its native calls go to the in-process room server {@link PhotonServer}, and the server's answers
 * come back through the client's own callbacks. Needs {@code instrumentedPackages = "com.evrevio.photon"}.
 */
@Implements(LoadBalancing.class)
public class ShadowLoadBalancing {

    /**
     * The client being shadowed; every server reply is delivered to its callbacks.
     */
    @RealObject
    private LoadBalancing mRealObject;
    /**
     * Null until start runs, so any earlier call fails with a NullPointerException.
     */
    private PhotonServer.Client mClient;

    /**
     * No native library is loaded, so native initialisation does nothing.
     */
    @Implementation
    protected static void nativeInit() {
    }

    @Implementation
    protected void start(final String appId, final String appVersion, final byte connectionProtocol) {
        // Each shadow opens its own server client, with its own listener, so replies reach only
        // this client.
        mClient = PhotonServer.getInstance().open(new Callbacks());
    }

    @Implementation
    protected void connect(final String userId, final String userName, final String nameServer, final String token) {
        mClient.connect(userId, userName);
    }

    @Implementation
    protected void connectServer(final String userId, final String userName, final String serverAddress, final String token) {
        // The server address and token are ignored, just as in connect.
        mClient.connect(userId, userName);
    }

    /**
     * Keys and values are parallel arrays, and the loop runs over the keys' length. Keys are
     * turned into strings, so two keys with the same string form keep the later value.
     */
    @Implementation
    protected void addCustomProperties(final Object[] keys, final Object[] values) {
        final Map<String, Object> properties = new HashMap<>();
        for (int i = 0; i < keys.length; i++) {
            properties.put(String.valueOf(keys[i]), values[i]);
        }
        mClient.addCustomProperties(properties);
    }

    @Implementation
    protected void joinOrCreateRoom(final String roomName, final RoomOptions options) {
        // The room's properties come from the options; the tests pass an empty map.
        mClient.joinOrCreate(roomName, options.getCustomRoomProperties());
    }

    @Implementation
    protected void joinRoom(final String roomName, final boolean createIfMissing) {
        // createIfMissing is ignored: the room is always joined or created, with no room
        // properties.
        mClient.joinOrCreate(roomName, new HashMap<>());
    }

    /**
     * The reliable flag is ignored. Unlike custom properties, event keys keep their original
     * types, such as the test's String keys.
     */
    @Implementation
    protected void opRaiseEvent(final boolean reliable, final Object[] keys, final Object[] values, final byte eventCode) {
        final Map<Object, Object> data = new HashMap<>();
        for (int i = 0; i < keys.length; i++) {
            data.put(keys[i], values[i]);
        }
        mClient.raiseEvent(eventCode, data);
    }

    @Implementation
    protected Player getPlayer(final int playerNr) {
        // Returns null when the server knows no player with that number.
        final PhotonServer.Client player = mClient.getPlayer(playerNr);
        return player == null ? null : player(player);
    }

    @Implementation
    protected Player[] getPlayersInRoom() {
        // Each Player is built fresh from the server's client at call time.
        final List<PhotonServer.Client> players = mClient.getPlayersInRoom();
        final Player[] result = new Player[players.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = player(players.get(i));
        }
        return result;
    }

    @Implementation
    protected void leave() {
        mClient.leave();
    }

    @Implementation
    protected void disconnect() {
        mClient.disconnect();
    }

    @Implementation
    protected void service() {
        mClient.service();
    }

    @Implementation
    protected void selectRegion(final String region) {
    }

    @Implementation
    protected void reconnectAndRejoin() {
    }

    /**
     * Copies the number, name, user id and properties into a new Player.
     */
    private static Player player(final PhotonServer.Client client) {
        return new Player(client.getNumber(), client.getName(), client.getUserId(), client.getProperties());
    }

    /**
     * Calls the real object's method by reflection, with each argument's type given explicitly, so
     * Robolectric runs the real Java code.
     */
    private void call(final String method, final ClassParameter<?>... arguments) {
        ReflectionHelpers.callInstanceMethod(mRealObject, method, arguments);
    }

    /**
     * The server's answers, passed to the client's own callbacks (not shadowed: they are Java).
     */
    private class Callbacks implements PhotonServer.Listener {
        @Override
        public void connectReturn(final int errorCode, final String errorString) {
            call("connectReturn", ClassParameter.from(int.class, errorCode), ClassParameter.from(String.class, errorString));
        }

        @Override
        public void joinOrCreateRoomReturn(final int localPlayerNr, final Map<String, Object> roomProperties, final int errorCode,
                final String errorString) {
            call("joinOrCreateRoomReturn", ClassParameter.from(int.class, localPlayerNr), ClassParameter.from(Map.class, roomProperties),
                    ClassParameter.from(int.class, errorCode), ClassParameter.from(String.class, errorString));
        }

        @Override
        public void joinRoomEventAction(final int playerNr, final PhotonServer.Client player) {
            call("joinRoomEventAction", ClassParameter.from(int.class, playerNr), ClassParameter.from(Player.class, player(player)));
        }

        @Override
        public void leaveRoomEventAction(final int playerNr, final boolean isInactive) {
            call("leaveRoomEventAction", ClassParameter.from(int.class, playerNr), ClassParameter.from(boolean.class, isInactive));
        }

        @Override
        public void leaveRoomReturn(final int errorCode, final String errorString) {
            call("leaveRoomReturn", ClassParameter.from(int.class, errorCode), ClassParameter.from(String.class, errorString));
        }

        @Override
        public void customEventAction(final int playerNr, final byte eventCode, final Map<Object, Object> eventData) {
            // Called directly rather than through call.
            mRealObject.customEventAction(playerNr, eventCode, eventData);
        }

        @Override
        public void disconnectReturn() {
            call("disconnectReturn");
        }
    }
}
