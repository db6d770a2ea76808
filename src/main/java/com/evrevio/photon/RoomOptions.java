/*
 * Settings object passed to LoadBalancing.joinOrCreateRoom. The no-argument constructor leaves the
 * booleans false, the ints zero, and the map and arrays null. The full constructor sets all ten
 * fields in declaration order. The map and arrays are stored and returned by reference, never
 * copied, so callers share them.
 */
package com.evrevio.photon;

import java.util.Map;

public class RoomOptions {
    private boolean mVisible;
    private boolean mOpen;
    private int mMaxPlayers;
    private Map<String, Object> mCustomRoomProperties;
    private String[] mPropsListedInLobby;
    private int mPlayerTtl;
    private int mEmptyRoomTtl;
    private boolean mSuppressRoomEvents;
    private String[] mPlugins;
    private boolean mPublishUserID;
    /**
     * With this constructor the custom property map stays null, so both array getters throw
     * NullPointerException until setCustomRoomProperties is called.
     */
    public RoomOptions() {}
    /**
     * Parameters follow field order; any array or map passed in is kept as the same object.
     */
    public RoomOptions(boolean visible, boolean open, int maxPlayers, Map<String, Object> customRoomProperties, String[] propsListedInLobby, int playerTtl, int emptyRoomTtl, boolean suppressRoomEvents, String[] plugins, boolean publishUserID) {
        mVisible = visible;
        mOpen = open;
        mMaxPlayers = maxPlayers;
        mCustomRoomProperties = customRoomProperties;
        mPropsListedInLobby = propsListedInLobby;
        mPlayerTtl = playerTtl;
        mEmptyRoomTtl = emptyRoomTtl;
        mSuppressRoomEvents = suppressRoomEvents;
        mPlugins = plugins;
        mPublishUserID = publishUserID;
    }
    public boolean isVisible() {
        return mVisible;
    }
    public void setVisible(boolean visible) {
        mVisible = visible;
    }
    public boolean isOpen() {
        return mOpen;
    }
    public void setOpen(boolean open) {
        mOpen = open;
    }
    public int getMaxPlayers() {
        return mMaxPlayers;
    }
    public void setMaxPlayers(int maxPlayers) {
        mMaxPlayers = maxPlayers;
    }
    public Map<String, Object> getCustomRoomProperties() {
        return mCustomRoomProperties;
    }
    public void setCustomRoomProperties(Map<String, Object> customRoomProperties) {
        mCustomRoomProperties = customRoomProperties;
    }
    /**
     * Both array getters iterate the same map, so index i of the key array matches index i of the
     * value array, as long as the map is not changed between the calls.
     */
    public Object[] getCustomRoomPropertiesKeys() {
        return mCustomRoomProperties.keySet().toArray();
    }
    /**
     * Returns an Object array even when every value has the same type, because toArray is called
     * without a typed argument.
     */
    public Object[] getCustomRoomPropertiesValues() {
        return mCustomRoomProperties.values().toArray();
    }
    /**
     * The returned array is the stored one, so changing its elements changes these options.
     */
    public String[] getPropsListedInLobby() {
        return mPropsListedInLobby;
    }
    public void setPropsListedInLobby(String[] propsListedInLobby) {
        mPropsListedInLobby = propsListedInLobby;
    }
    public int getPlayerTtl() {
        return mPlayerTtl;
    }
    public void setPlayerTtl(int playerTtl) {
        mPlayerTtl = playerTtl;
    }
    public int getEmptyRoomTtl() {
        return mEmptyRoomTtl;
    }
    public void setEmptyRoomTtl(int emptyRoomTtl) {
        mEmptyRoomTtl = emptyRoomTtl;
    }
    public boolean isSuppressRoomEvents() {
        return mSuppressRoomEvents;
    }
    public void setSuppressRoomEvents(boolean suppressRoomEvents) {
        mSuppressRoomEvents = suppressRoomEvents;
    }
    public String[] getPlugins() {
        return mPlugins;
    }
    public void setPlugins(String[] plugins) {
        mPlugins = plugins;
    }
    public boolean isPublishUserID() {
        return mPublishUserID;
    }
    public void setPublishUserID(boolean publishUserID) {
        mPublishUserID = publishUserID;
    }
}
