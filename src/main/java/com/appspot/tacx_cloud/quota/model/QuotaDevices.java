package com.appspot.tacx_cloud.quota.model;

import com.google.api.client.util.Key;

/**
 * Model definition for the API type <code>quotaDevices</code>.
 */
@SuppressWarnings("javadoc")
public final class QuotaDevices extends com.google.api.client.json.GenericJson {

  /**
   * Null when the response omits items. An empty list only results from an explicit [] in the
   * JSON.
   */
  @Key
  private java.util.List<String> items;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getItems() {
    return items;
  }

  public QuotaDevices setItems(java.util.List<String> items) {
    this.items = items;
    return this;
  }

  /**
   * Kept as a string as received. Callers must parse it before comparing it with items.size().
   */
  @Key
  private String maxAmount;

  /**
   * @return value or {@code null} for none
   */
  public String getMaxAmount() {
    return maxAmount;
  }

  public QuotaDevices setMaxAmount(String maxAmount) {
    this.maxAmount = maxAmount;
    return this;
  }

  @Override
  public QuotaDevices set(String fieldName, Object value) {
    return (QuotaDevices) super.set(fieldName, value);
  }

  @Override
  public QuotaDevices clone() {
    return (QuotaDevices) super.clone();
  }

}
