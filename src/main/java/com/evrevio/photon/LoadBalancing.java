/*
 * Wraps a native library that connects to a multiplayer server, joins or creates rooms and raises
 * events. Loading the class loads the library and calls nativeInit once. The constructor stores
 * the listener and then calls start. Requests go down through the native methods. Results come
 * back through the package-private return and event methods, each of which forwards its arguments
 * unchanged to the listener. Methods that take a Map split it into parallel key and value arrays
 * before calling native code.
 */
package com.evrevio.photon;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.Map;

public class LoadBalancing {
  static {
    // Must come before nativeInit. If the library cannot be found, UnsatisfiedLinkError is thrown
    // and the class fails to initialize.
    System.loadLibrary("LoadBalancing");
    nativeInit();
  }
  /**
   * Used by every forwarding method without a null check, so a null listener fails on the first
   * callback.
   */
  private final LoadBalancingListener mLoadBalancingListener;
  public LoadBalancing(
      LoadBalancingListener loadBalancingListener, String appId,
      String appVersion, byte connectionProtocol) {
    mLoadBalancingListener = loadBalancingListener;
    // start runs after the listener is assigned, so any callback it triggers already has a
    // listener to reach.
    start(appId, appVersion, connectionProtocol);
  }
  public void customEventAction(int playerNr, byte eventCode,
                                Map eventContent) {
    // Public, unlike the other callbacks, but it only forwards; it sends nothing to the server.
    mLoadBalancingListener.customEventAction(playerNr, eventCode, eventContent);
  }
  void connectReturn(int errorCode, String errorKey) {
    mLoadBalancingListener.connectReturn(errorCode, errorKey);
  }
  void clientErrorReturn(int localCode) {
    mLoadBalancingListener.clientErrorReturn(localCode);
  }
  public void opRaiseEvent(boolean reliable,
                           Map eventContent,
                           byte eventCode) {
    // keySet and values of one unchanged map iterate in the same order, so the two arrays line up
    // by index. For example, {"a": 1, "b": 2} becomes keys and values whose entry i always belongs
    // together.
    opRaiseEvent(reliable, eventContent.keySet().toArray(), eventContent.values().toArray(), eventCode);
  }
  public void addCustomProperties(Map addCustomPropsMap) {
    // Uses the same index pairing as opRaiseEvent; the map must not change between the two toArray
    // calls.
    addCustomProperties(addCustomPropsMap.keySet().toArray(), addCustomPropsMap.values().toArray());
  }
  void serverErrorReturn(int errorCode) {
    mLoadBalancingListener.serverErrorReturn(errorCode);
  }
  void warningReturn(int warningCode) {
    mLoadBalancingListener.warningReturn(warningCode);
  }
  void connectionErrorReturn(int errorCode) {
    mLoadBalancingListener.connectionErrorReturn(errorCode);
  }
  void joinRoomReturn(int myID, Map roomCustomProperties, int error,
                      String s) {
    mLoadBalancingListener.joinRoomReturn(myID, roomCustomProperties, error, s);
  }
  void joinOrCreateRoomReturn(int myID, Map roomProperties, int error,
                              String s) {
    mLoadBalancingListener.joinOrCreateRoomReturn(myID, roomProperties, error, s);
  }
  void createRoomReturn(int myID, Map roomCustomProperties,
                        int error, String s) {
    mLoadBalancingListener.createRoomReturn(myID, roomCustomProperties, error, s);
  }
  void leaveRoomReturn(int errorCode, String errorString) {
    mLoadBalancingListener.leaveRoomReturn(errorCode, errorString);
  }
  void joinRoomEventAction(int playerNr, Player actorProperties) {
    mLoadBalancingListener.joinRoomEventAction(playerNr, actorProperties);
  }
  void leaveRoomEventAction(int playerNr, boolean isInactive) {
    mLoadBalancingListener.leaveRoomEventAction(playerNr, isInactive);
  }
  void disconnectReturn() {
    mLoadBalancingListener.disconnectReturn();
  }
  void onAvailableRegions() {
    mLoadBalancingListener.onAvailableRegions();
  }
  void onCustomAuthenticationIntermediateStep(
      Map<String, Object> customResponse) {
    mLoadBalancingListener.onCustomAuthenticationIntermediateStep(customResponse);
  }
  public void debugReturn(String s) {
    mLoadBalancingListener.debugReturn(s);
  }
  private boolean hasPermission(Context context) {
    int res = ContextCompat.checkSelfPermission(context,
        Manifest.permission.INTERNET);
    return res == PackageManager.PERMISSION_GRANTED;
  }
  /**
   * Receives the parallel arrays built by the public overload, with keys[i] paired with values[i].
   */
  private native void addCustomProperties(Object[] keys, Object[] values);
  private static native void nativeInit();
  /**
   * Same key and value array pairing as addCustomProperties.
   */
  private native void opRaiseEvent(boolean reliable, Object[] keys, Object[] values,
                                   byte eventCode);
  public native Player getPlayer(int playerNr);
  public native Player[] getPlayersInRoom();
  public native void joinRoom(String roomName, boolean createIfMissing);
  public native void service();
  /**
   * The RoomOptions getters return the map split into parallel arrays, in the same form used for
   * events and properties.
   */
  public native void joinOrCreateRoom(String roomName, RoomOptions opt);
  public native void selectRegion(String region);
  public native void leave();
  public native void reconnectAndRejoin();
  public native void connect(String userId, String userName,
                             String nameServer, String token);
  public native void connectServer(String userId, String userName, String serverAddress,
                              String token);
  public native void disconnect();
  public native void start(String appID, String appVersion,
                           byte connectionProtocol);


}
