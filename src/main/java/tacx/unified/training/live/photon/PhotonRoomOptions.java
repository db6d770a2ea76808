/*
 * Mutable holder of room settings handed to PhotonWrapper.createOrJoin; each setter stores its
 * argument as is, including the map and arrays, so later changes the caller makes to them show
 * through.
 */
package tacx.unified.training.live.photon;

import java.util.Map;

public class PhotonRoomOptions {
    /**
     * Fields start at Java defaults of false, zero and null, so a fresh instance is neither
     * visible nor open and has no custom properties, lobby props or plugins until they are set.
     */
    private boolean mVisible;
    private boolean mOpen;

    private int mMaxPlayers;
    private int mPlayerTimeToLive;
    private int mEmptyRoomTimeToLive;

    private Map<String, Object> mCustomRoomProperties;
    /**
     * Array references are kept as passed, not copied.
     */
    private String[] mPropsListedInLobby;
    private String[] mPlugins;

    private boolean mSuppressRoomEvents;
    private boolean mPublishUserID;

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(final boolean visible) {
        mVisible = visible;
    }

    public boolean isOpen() {
        return mOpen;
    }

    public void setOpen(final boolean open) {
        mOpen = open;
    }

    public int getMaxPlayers() {
        return mMaxPlayers;
    }

    public void setMaxPlayers(final int maxPlayers) {
        mMaxPlayers = maxPlayers;
    }

    /**
     * Returns the same map reference that was set, or null if setCustomRoomProperties was never
     * called.
     */
    public Map<String, Object> getCustomRoomProperties() {
        return mCustomRoomProperties;
    }

    public void setCustomRoomProperties(final Map<String, Object> customRoomProperties) {
        mCustomRoomProperties = customRoomProperties;
    }

    public String[] getPropsListedInLobby() {
        return mPropsListedInLobby;
    }

    public void setPropsListedInLobby(final String[] propsListedInLobby) {
        mPropsListedInLobby = propsListedInLobby;
    }

    /**
     * The Ttl accessors read and write the time-to-live fields; no range check is applied, so zero
     * or negative values are kept as given.
     */
    public int getPlayerTtl() {
        return mPlayerTimeToLive;
    }

    public void setPlayerTtl(final int playerTimeToLive) {
        mPlayerTimeToLive = playerTimeToLive;
    }

    public int getEmptyRoomTtl() {
        return mEmptyRoomTimeToLive;
    }

    public void setEmptyRoomTtl(final int emptyRoomTimeToLive) {
        mEmptyRoomTimeToLive = emptyRoomTimeToLive;
    }

    public boolean isSuppressRoomEvents() {
        return mSuppressRoomEvents;
    }

    public void setSuppressRoomEvents(final boolean suppressRoomEvents) {
        mSuppressRoomEvents = suppressRoomEvents;
    }

    public String[] getPlugins() {
        return mPlugins;
    }

    public void setPlugins(final String[] plugins) {
        mPlugins = plugins;
    }

    public boolean isPublishUserID() {
        return mPublishUserID;
    }

    public void setPublishUserID(final boolean publishUserID) {
        mPublishUserID = publishUserID;
    }
}
