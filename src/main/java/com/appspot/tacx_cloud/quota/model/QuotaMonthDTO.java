package com.appspot.tacx_cloud.quota.model;

import com.google.api.client.util.Key;

/**
 * Model definition for the API type <code>quotaMonthDTO</code>.
 */
@SuppressWarnings("javadoc")
public final class QuotaMonthDTO extends com.google.api.client.json.GenericJson {

  /**
   * Null when the response omits devices. Callers must check it before reading items or maxAmount.
   */
  @Key
  private QuotaDevices devices;

  /**
   * @return value or {@code null} for none
   */
  public QuotaDevices getDevices() {
    return devices;
  }

  public QuotaMonthDTO setDevices(QuotaDevices devices) {
    this.devices = devices;
    return this;
  }

  /**
   * Plain strings with no date parsing. Comparing them as strings only orders correctly if the
   * server uses a fixed-width format.
   */
  @Key
  private String endDate;

  /**
   * @return value or {@code null} for none
   */
  public String getEndDate() {
    return endDate;
  }

  public QuotaMonthDTO setEndDate(String endDate) {
    this.endDate = endDate;
    return this;
  }

  @Key
  private String startDate;

  /**
   * @return value or {@code null} for none
   */
  public String getStartDate() {
    return startDate;
  }

  public QuotaMonthDTO setStartDate(String startDate) {
    this.startDate = startDate;
    return this;
  }

  /**
   * Null when absent, like devices. The two nested objects are set and read independently.
   */
  @Key
  private QuotaVideos videos;

  /**
   * @return value or {@code null} for none
   */
  public QuotaVideos getVideos() {
    return videos;
  }

  public QuotaMonthDTO setVideos(QuotaVideos videos) {
    this.videos = videos;
    return this;
  }

  @Override
  public QuotaMonthDTO set(String fieldName, Object value) {
    return (QuotaMonthDTO) super.set(fieldName, value);
  }

  @Override
  public QuotaMonthDTO clone() {
    return (QuotaMonthDTO) super.clone();
  }

}
