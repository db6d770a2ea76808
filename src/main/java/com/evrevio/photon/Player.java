/*
 * Holds one participant's number, name, user id and custom properties, as returned by
 * LoadBalancing's player lookups and passed to join events.
 */
package com.evrevio.photon;

import java.util.Map;

public class Player {
  private final int mNumber;
  private final String mName;
  private final String mUserId;
  /**
   * Stored and returned by reference, so changes made through the original map or the getter are
   * shared.
   */
  private final Map<String, Object> mCustomProperties;
  public Player(int number, String name, String userId, Map<String, Object> customProperties) {
    mNumber = number;
    mName = name;
    mUserId = userId;
    mCustomProperties = customProperties;
  }
  public String getName() {
    return mName;
  }
  public String getUserId() {
    return mUserId;
  }
  public int getNumber() {
    return mNumber;
  }
  public Map<String, Object> getCustomProperties() {
    return mCustomProperties;
  }
}
