/*
 * Stand-in for the realtime multiplayer (Photon) service that the native client behind com.evrevio.photon.LoadBalancing
 * talks to; neither the service nor its native library is rebuilt. This is a plain in-process room server: clients
 * connect, set their player properties, join or create rooms by name, raise events and leave. The others in a room are
 * told who joins and who leaves, and a player's data event (code 1) is merged into that player's properties and handed
 * on to the others as a players update (code 10: player number to the changed properties), the way the training rooms'
 * server plug-in passes the riders' data on; it also keeps the count of riders in each room where the app reads it, in
 * the (stand-in) Firebase database under v3/workoutData/<room>/userCount. As with the real client, a client's
 * callbacks wait until it calls service().
 */
package standin.photon;

import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public final class PhotonServer {

    /** The code of the event by which a player sends its changed data. */
    public static final byte DATA_EVENT = 1;
    /** The code of the event that hands the players' changed data on: player number to changed properties. */
    public static final byte PLAYERS_UPDATE_EVENT = 10;
    /** The return code of a call that succeeded. */
    public static final int OK = 0;
    /** The return code of a call made before connecting. */
    public static final int NOT_CONNECTED = -1;
    /** Where the count of riders in a room is kept in the database: this, the room's name, then the count's key. */
    private static final String COUNTS_PATH = "v3/workoutData/";
    private static final String COUNT_KEY = "/userCount";

    private static final PhotonServer sInstance = new PhotonServer();

    /** The open rooms by name. */
    private final Map<String, Room> mRooms = new HashMap<>();

    private PhotonServer() {
    }

    public static PhotonServer getInstance() {
        return sInstance;
    }

    /**
     * @return a new client of this server, which reports to the given listener
     */
    public Client open(final Listener listener) {
        return new Client(listener);
    }

    /**
     * What a client is told, each when it calls {@link Client#service()}.
     */
    public interface Listener {
        void connectReturn(int errorCode, String errorString);

        void joinOrCreateRoomReturn(int localPlayerNr, Map<String, Object> roomProperties, int errorCode, String errorString);

        void joinRoomEventAction(int playerNr, Client player);

        void leaveRoomEventAction(int playerNr, boolean isInactive);

        void leaveRoomReturn(int errorCode, String errorString);

        void customEventAction(int playerNr, byte eventCode, Map<Object, Object> eventData);

        void disconnectReturn();
    }

    private static class Room {
        private final String mName;
        private final Map<String, Object> mProperties;
        /** The players in the order they joined, by number. */
        private final Map<Integer, Client> mPlayers = new LinkedHashMap<>();
        private int mLastNumber;

        Room(final String name, final Map<String, Object> properties) {
            mName = name;
            mProperties = properties;
        }

        /**
         * Writes the number of riders in the room to the database; none when the room closes.
         */
        void count() {
            FirebaseDatabase.getInstance(null).getReference(COUNTS_PATH + mName + COUNT_KEY)
                    .setValue(mPlayers.isEmpty() ? null : (long) mPlayers.size());
        }
    }

    /**
     * One connection to the server, which is also a player while it is in a room.
     */
    public final class Client {
        private final Listener mListener;
        private final Queue<Runnable> mPending = new ArrayDeque<>();
        private final Map<String, Object> mProperties = new HashMap<>();
        private boolean mConnected;
        private String mUserId;
        private String mName;
        private Room mRoom;
        private int mNumber;

        private Client(final Listener listener) {
            mListener = listener;
        }

        public int getNumber() {
            return mNumber;
        }

        public String getName() {
            return mName;
        }

        public String getUserId() {
            return mUserId;
        }

        /**
         * @return a copy of the player's properties
         */
        public Map<String, Object> getProperties() {
            synchronized (PhotonServer.this) {
                return new HashMap<>(mProperties);
            }
        }

        public void connect(final String userId, final String name) {
            synchronized (PhotonServer.this) {
                mConnected = true;
                mUserId = userId;
                mName = name;
                post(() -> mListener.connectReturn(OK, null));
            }
        }

        /**
         * Adds to the player's properties, which the others see when this client joins a room.
         */
        public void addCustomProperties(final Map<String, Object> properties) {
            synchronized (PhotonServer.this) {
                mProperties.putAll(properties);
            }
        }

        /**
         * Joins the room of that name, which is created with the given properties if it is not open yet.
         */
        public void joinOrCreate(final String roomName, final Map<String, Object> roomProperties) {
            synchronized (PhotonServer.this) {
                if (!mConnected) {
                    post(() -> mListener.joinOrCreateRoomReturn(0, null, NOT_CONNECTED, "not connected"));
                    return;
                }
                leaveRoom();
                Room room = mRooms.get(roomName);
                if (room == null) {
                    room = new Room(roomName, new HashMap<>(roomProperties));
                    mRooms.put(roomName, room);
                }
                mRoom = room;
                mNumber = ++room.mLastNumber;
                room.mPlayers.put(mNumber, this);
                room.count();
                final int number = mNumber;
                final Map<String, Object> properties = new HashMap<>(room.mProperties);
                post(() -> mListener.joinOrCreateRoomReturn(number, properties, OK, null));
                for (Client other : others()) {
                    other.post(() -> other.mListener.joinRoomEventAction(number, this));
                }
            }
        }

        /**
         * @return the players of the room this client is in, itself included; none out of a room
         */
        public List<Client> getPlayersInRoom() {
            synchronized (PhotonServer.this) {
                return mRoom == null ? new ArrayList<>() : new ArrayList<>(mRoom.mPlayers.values());
            }
        }

        /**
         * @return the player of that number in this client's room, or null
         */
        public Client getPlayer(final int number) {
            synchronized (PhotonServer.this) {
                return mRoom == null ? null : mRoom.mPlayers.get(number);
            }
        }

        /**
         * Sends an event to the others in the room. A data event changes the player's properties and reaches the others
         * as a players update.
         */
        public void raiseEvent(final byte eventCode, final Map<Object, Object> eventData) {
            synchronized (PhotonServer.this) {
                if (mRoom == null) {
                    return;
                }
                final int number = mNumber;
                final Map<Object, Object> event;
                final byte code;
                if (eventCode == DATA_EVENT) {
                    final Map<String, Object> changed = new HashMap<>();
                    eventData.forEach((key, value) -> changed.put(String.valueOf(key), value));
                    mProperties.putAll(changed);
                    event = new HashMap<>();
                    event.put(number, changed);
                    code = PLAYERS_UPDATE_EVENT;
                } else {
                    event = new HashMap<>(eventData);
                    code = eventCode;
                }
                for (Client other : others()) {
                    other.post(() -> other.mListener.customEventAction(number, code, new HashMap<>(event)));
                }
            }
        }

        public void leave() {
            synchronized (PhotonServer.this) {
                if (mRoom != null) {
                    leaveRoom();
                    post(() -> mListener.leaveRoomReturn(OK, null));
                }
            }
        }

        public void disconnect() {
            synchronized (PhotonServer.this) {
                leaveRoom();
                mConnected = false;
                post(mListener::disconnectReturn);
            }
        }

        /**
         * Delivers the callbacks that wait for this client, in the order they came.
         */
        public void service() {
            while (true) {
                final Runnable callback;
                synchronized (PhotonServer.this) {
                    callback = mPending.poll();
                }
                if (callback == null) {
                    return;
                }
                callback.run();
            }
        }

        private void post(final Runnable callback) {
            mPending.add(callback);
        }

        private List<Client> others() {
            final List<Client> others = new ArrayList<>(mRoom.mPlayers.values());
            others.remove(this);
            return others;
        }

        /**
         * Takes the player out of its room, telling the others; an empty room closes.
         */
        private void leaveRoom() {
            if (mRoom == null) {
                return;
            }
            mRoom.mPlayers.remove(mNumber);
            mRoom.count();
            final int number = mNumber;
            for (Client other : others()) {
                other.post(() -> other.mListener.leaveRoomEventAction(number, false));
            }
            if (mRoom.mPlayers.isEmpty()) {
                mRooms.values().remove(mRoom);
            }
            mRoom = null;
            mNumber = 0;
        }
    }
}
