package tacx.unified.training.live.photon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import tacx.unified.base.GpsData;
import tacx.unified.base.UnitType;
import tacx.unified.training.data.entity.EntityMotionType;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;
import tacx.unified.training.live.training.LiveTrainingOpponentData;
import tacx.unified.util.TextUtils;

/**
 * Class which stores the opponent data (location, race state, etc), implements the LiveTrainingOpponentData interface.
 */
public class PhotonLiveTrainingOpponentData implements LiveTrainingOpponentData {

    /**
     * The name of the player.
     */
    private final String mName;

    /**
     * Map from keys to data in a non-specific format so it can be updated easily.
     */
    private final HashMap<String, Object> mData;

    /**
     * Constructor of the OpponentData, stores the name of the player and creates a copy of its data map.
     *
     * @param player Player from which the data should be retrieved from.
     */
    PhotonLiveTrainingOpponentData(final Player player) {
        mName = player.getName();
        // Copies the map so later changes to the player's properties do not alter this snapshot.
        // It relies on Player never returning a null map.
        mData = new HashMap<>(player.getCustomProperties());
    }

    @Override
    public GpsData getLocation() {
        // Absent or non-numeric keys read as 0.0, so a player without position data is placed at
        // (0, 0) with distance 0.
        final double lat = getDouble("lat");
        final double lon = getDouble("lon");
        final double dst = getDouble("dst");

        return new GpsData(lat, lon, dst);
    }

    @Override
    public LiveTrainingRaceState getRaceState() {
        // A missing or non-numeric "rs" value is passed on as 0.
        return LiveTrainingRaceState.from(getInt("rs"));
    }

    @Override
    public EntityMotionType getMotionType() {
        return EntityMotionType.from(getInt("mt"));
    }

    @Override
    public String getFirstName() {
        return mName;
    }

    @Override
    public String getLastName() {
        return null;
    }

    @Override
    public String getAvatarURL() {
        // The cast throws ClassCastException if "url" holds a non-String. An empty URL is reported
        // as null.
        final String url = (String) mData.get("url");
        return TextUtils.isEmpty(url) ? null : url;
    }

    @Override
    public String getTrainingUUID() {
        // Null when "cid" is absent.
        return (String) mData.get("cid");
    }

    /**
     * Utility function for getting an integer.
     *
     * @param key Key to retrieve data from.
     * @return Integer value, 0 when not a valid number.
     */
    private int getInt(final String key) {
        final Object value = mData.get(key);
        if (value instanceof Number) {
            // Any Number subtype is accepted. Fractional values are truncated, so 2.9 becomes 2.
            return ((Number) value).intValue();
        } else {
            return 0;
        }
    }

    /**
     * Utility function for getting a double.
     *
     * @param key Key to retrieve data from.
     * @return Double value, 0 when not a valid number.
     */
    private double getDouble(final String key) {
        final Object value = mData.get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else {
            return 0.0;
        }
    }

    @Override
    public double getUnit(final UnitType type) {
        // A null type throws NullPointerException, and unit types not listed fall through to 0.0.
        // "dst" is the same value used as the location's distance.
        switch (type) {
            case SPEED:
                return getDouble("spd");
            case DISTANCE:
                return getDouble("dst");
            case POWER_WEIGHT_RATIO:
                return getDouble("wkg");
            case ELEVATION:
                return getDouble("elv");
        }
        return 0.0;
    }

    @Override
    public List<GpsData> getWorkoutPath() {
        // A new empty list on every call.
        return new ArrayList<>();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PhotonLiveTrainingOpponentData that = (PhotonLiveTrainingOpponentData) o;
        // Equality and the hash cover the name and the whole property snapshot, so two opponents
        // are equal only if every property matches.
        return mName.equals(that.mName)
                && mData.equals(that.mData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mName, mData);
    }
}
