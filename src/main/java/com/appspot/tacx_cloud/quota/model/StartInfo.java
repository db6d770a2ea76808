package com.appspot.tacx_cloud.quota.model;

import com.google.api.client.util.Key;

/**
 * Model definition for the API type <code>startInfo</code>.
 */
@SuppressWarnings("javadoc")
public final class StartInfo extends com.google.api.client.json.GenericJson {

  /**
   * Every field is a string and is null when the response omits it.
   */
  @Key
  private String appId;

  /**
   * @return value or {@code null} for none
   */
  public String getAppId() {
    return appId;
  }

  public StartInfo setAppId(String appId) {
    this.appId = appId;
    return this;
  }

  @Key
  private String hosting;

  /**
   * @return value or {@code null} for none
   */
  public String getHosting() {
    return hosting;
  }

  public StartInfo setHosting(String hosting) {
    this.hosting = hosting;
    return this;
  }

  @Key
  private String masterServer;

  /**
   * @return value or {@code null} for none
   */
  public String getMasterServer() {
    return masterServer;
  }

  public StartInfo setMasterServer(String masterServer) {
    this.masterServer = masterServer;
    return this;
  }

  /**
   * A string on the wire. Integer.parseInt throws NumberFormatException on null or non-digits,
   * e.g. "7777" parses but "" does not.
   */
  @Key
  private String masterServerPort;

  /**
   * @return value or {@code null} for none
   */
  public String getMasterServerPort() {
    return masterServerPort;
  }

  public StartInfo setMasterServerPort(String masterServerPort) {
    this.masterServerPort = masterServerPort;
    return this;
  }

  @Key
  private String region;

  /**
   * @return value or {@code null} for none
   */
  public String getRegion() {
    return region;
  }

  public StartInfo setRegion(String region) {
    this.region = region;
    return this;
  }

  @Key
  private String roomName;

  /**
   * @return value or {@code null} for none
   */
  public String getRoomName() {
    return roomName;
  }

  public StartInfo setRoomName(String roomName) {
    this.roomName = roomName;
    return this;
  }

  /**
   * Also a string. Parse and check it before deriving an interval, since zero or a missing value
   * cannot be divided into one second.
   */
  @Key
  private String updatesPerSecond;

  /**
   * @return value or {@code null} for none
   */
  public String getUpdatesPerSecond() {
    return updatesPerSecond;
  }

  public StartInfo setUpdatesPerSecond(String updatesPerSecond) {
    this.updatesPerSecond = updatesPerSecond;
    return this;
  }

  @Override
  public StartInfo set(String fieldName, Object value) {
    return (StartInfo) super.set(fieldName, value);
  }

  @Override
  public StartInfo clone() {
    return (StartInfo) super.clone();
  }

}
