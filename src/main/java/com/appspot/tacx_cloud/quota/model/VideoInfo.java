package com.appspot.tacx_cloud.quota.model;

import com.google.api.client.util.Key;

/**
 * Model definition for the API type <code>videoInfo</code>.
 */
@SuppressWarnings("javadoc")
public final class VideoInfo extends com.google.api.client.json.GenericJson {

  /**
   * Has the same seven fields as StartInfo plus url. The two are separate types, so a change to
   * one does not carry over to the other.
   */
  @Key
  private String appId;

  /**
   * @return value or {@code null} for none
   */
  public String getAppId() {
    return appId;
  }

  public VideoInfo setAppId(String appId) {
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

  public VideoInfo setHosting(String hosting) {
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

  public VideoInfo setMasterServer(String masterServer) {
    this.masterServer = masterServer;
    return this;
  }

  /**
   * A string like in StartInfo. Parse it before use, expecting NumberFormatException on null or
   * non-numeric values.
   */
  @Key
  private String masterServerPort;

  /**
   * @return value or {@code null} for none
   */
  public String getMasterServerPort() {
    return masterServerPort;
  }

  public VideoInfo setMasterServerPort(String masterServerPort) {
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

  public VideoInfo setRegion(String region) {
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

  public VideoInfo setRoomName(String roomName) {
    this.roomName = roomName;
    return this;
  }

  /**
   * Also a string. Check it for null and zero before using it as a rate.
   */
  @Key
  private String updatesPerSecond;

  /**
   * @return value or {@code null} for none
   */
  public String getUpdatesPerSecond() {
    return updatesPerSecond;
  }

  public VideoInfo setUpdatesPerSecond(String updatesPerSecond) {
    this.updatesPerSecond = updatesPerSecond;
    return this;
  }

  /**
   * Kept as received. It is not validated or parsed as a URL here.
   */
  @Key
  private String url;

  /**
   * @return value or {@code null} for none
   */
  public String getUrl() {
    return url;
  }

  public VideoInfo setUrl(String url) {
    this.url = url;
    return this;
  }

  @Override
  public VideoInfo set(String fieldName, Object value) {
    return (VideoInfo) super.set(fieldName, value);
  }

  @Override
  public VideoInfo clone() {
    return (VideoInfo) super.clone();
  }

}
