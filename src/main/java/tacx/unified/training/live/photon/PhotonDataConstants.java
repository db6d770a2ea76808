/*
 * Names shared by the live opponents Photon code: the plugin name, two byte command codes, room
 * property names and the keys for per-participant values.
 */
package tacx.unified.training.live.photon;

public class PhotonDataConstants
{
    // Plugin
    public static final String PLUGIN = "LiveOpponents";

    // Commands
    public static final byte CLIENT_UPDATE = 1;
    public static final byte SERVER_UPDATE = 10;

    // Properties and variables
    public static final String ROOM_CREATORS = "RoomCreators";
    /**
     * Room property names are full words, while the keys from DISTANCE onward are two- or
     * three-letter strings.
     */
    public static final String ROOM_PLAYERS = "Players";
    public static final String ROOM_OBSERVERS = "Observers";
    public static final String ROOM_WORKOUT_ID = "workoutId";
    public static final String DISTANCE = "dst";
    public static final String SPEED = "spd";
    public static final String WATT_PER_KG = "wkg";
    public static final String MOTION_TYPE = "mt";
    public static final String OBSERVER = "obs";
    public static final String LATITUDE = "lat";
    public static final String LONGITUDE = "lon";
    public static final String ELEVATION = "elv";
    public static final String IMAGE_URL = "url";
    public static final String RACE_STATE = "rs";
    public static final String COURSE_ID = "cid";
}
