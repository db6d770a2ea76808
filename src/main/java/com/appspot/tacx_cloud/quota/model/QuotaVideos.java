package com.appspot.tacx_cloud.quota.model;

import com.google.api.client.util.Key;

/**
 * Model definition for the API type <code>quotaVideos</code>.
 */
@SuppressWarnings("javadoc")
public final class QuotaVideos extends com.google.api.client.json.GenericJson {

  /**
   * Null when the response omits items, as opposed to an empty list from [].
   */
  @Key
  private java.util.List<String> items;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getItems() {
    return items;
  }

  public QuotaVideos setItems(java.util.List<String> items) {
    this.items = items;
    return this;
  }

  /**
   * All amounts in this class are strings. Parse them before comparing, e.g. streamAmount against
   * streamMaxAmount.
   */
  @Key
  private String maxAmount;

  /**
   * @return value or {@code null} for none
   */
  public String getMaxAmount() {
    return maxAmount;
  }

  public QuotaVideos setMaxAmount(String maxAmount) {
    this.maxAmount = maxAmount;
    return this;
  }

  /**
   * Pairs with streamMaxAmount. Either value may be null independently when the server omits it.
   */
  @Key
  private String streamAmount;

  /**
   * @return value or {@code null} for none
   */
  public String getStreamAmount() {
    return streamAmount;
  }

  public QuotaVideos setStreamAmount(String streamAmount) {
    this.streamAmount = streamAmount;
    return this;
  }

  @Key
  private String streamMaxAmount;

  /**
   * @return value or {@code null} for none
   */
  public String getStreamMaxAmount() {
    return streamMaxAmount;
  }

  public QuotaVideos setStreamMaxAmount(String streamMaxAmount) {
    this.streamMaxAmount = streamMaxAmount;
    return this;
  }

  /**
   * Pairs with urlGenerationMaxAmount, following the same string and null rules as the stream
   * pair.
   */
  @Key
  private String urlGenerationAmount;

  /**
   * @return value or {@code null} for none
   */
  public String getUrlGenerationAmount() {
    return urlGenerationAmount;
  }

  public QuotaVideos setUrlGenerationAmount(String urlGenerationAmount) {
    this.urlGenerationAmount = urlGenerationAmount;
    return this;
  }

  @Key
  private String urlGenerationMaxAmount;

  /**
   * @return value or {@code null} for none
   */
  public String getUrlGenerationMaxAmount() {
    return urlGenerationMaxAmount;
  }

  public QuotaVideos setUrlGenerationMaxAmount(String urlGenerationMaxAmount) {
    this.urlGenerationMaxAmount = urlGenerationMaxAmount;
    return this;
  }

  @Override
  public QuotaVideos set(String fieldName, Object value) {
    return (QuotaVideos) super.set(fieldName, value);
  }

  @Override
  public QuotaVideos clone() {
    return (QuotaVideos) super.clone();
  }

}
