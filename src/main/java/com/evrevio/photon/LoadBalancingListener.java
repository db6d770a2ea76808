/*
 * Receives the server callbacks forwarded by LoadBalancing. Every method has an empty default
 * body, so an implementation overrides only the events it cares about. Methods named with Return
 * report the outcome of a request, mostly with an error code and text. Methods named with
 * EventAction report what other players in the room did.
 */
package com.evrevio.photon;

import java.util.Map;

public interface LoadBalancingListener {
  default void connectReturn(int errorCode, String errorString) {
    /* no-op */
  }
  default void clientErrorReturn(int errorCode) {
    /* no-op */
  }
  default void serverErrorReturn(int errorCode) {
    /* no-op */
  }
  default void warningReturn(int warningCode) {
    /* no-op */
  }
  default void connectionErrorReturn(int errorCode) {
    /* no-op */
  }
  default void disconnectReturn() {
    /* no-op */
  }
  default void debugReturn(String debugMessage) {
    /* no-op */
  }
  /**
   * localPlayerNr receives the value LoadBalancing passes as myID; roomProperties is passed on
   * untyped, as received.
   */
  default void joinRoomReturn(int localPlayerNr, Map roomProperties, int errorCode,
                              String errorString) {
    /* no-op */
  }
  default void joinOrCreateRoomReturn(int localPlayerNr, Map roomProperties,
                                      int errorCode, String errorString) {
    /* no-op */
  }
  default void createRoomReturn(int localPlayerNr, Map roomProperties,
                                int errorCode, String errorString) {
    /* no-op */
  }
  default void leaveRoomReturn(int errorCode, String errorString) {
    /* no-op */
  }
  default void customEventAction(int playerNr, byte eventCode, Map eventData) {
    /* no-op */
  }
  /**
   * Receives the Player built for the joining participant; the listener should not assume its
   * custom property map is a copy.
   */
  default void joinRoomEventAction(int playerNr, Player player) {
    /* no-op */
  }
  /**
   * isInactive arrives unchanged from LoadBalancing.leaveRoomEventAction.
   */
  default void leaveRoomEventAction(int playerNr, boolean isInactive) {
    /* no-op */
  }
  default void onAvailableRegions() {
    /* no-op */
  }
  default void onCustomAuthenticationIntermediateStep(
      Map<String, Object> customResponse) {
    /* no-op */
  }
}
