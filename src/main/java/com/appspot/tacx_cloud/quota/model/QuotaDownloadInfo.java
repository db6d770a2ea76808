package com.appspot.tacx_cloud.quota.model;

import com.google.api.client.util.Key;

/**
 * Model definition for the API type <code>quotaDownloadInfo</code>.
 */
@SuppressWarnings("javadoc")
public final class QuotaDownloadInfo extends com.google.api.client.json.GenericJson {

  /**
   * Kept as received. It is not checked or parsed here.
   */
  @Key
  private String downloadUrl;

  /**
   * @return value or {@code null} for none
   */
  public String getDownloadUrl() {
    return downloadUrl;
  }

  public QuotaDownloadInfo setDownloadUrl(String downloadUrl) {
    this.downloadUrl = downloadUrl;
    return this;
  }

  /**
   * A plain string with no date parsing, so its format is whatever the server sends.
   */
  @Key
  private String expirationDate;

  /**
   * @return value or {@code null} for none
   */
  public String getExpirationDate() {
    return expirationDate;
  }

  public QuotaDownloadInfo setExpirationDate(String expirationDate) {
    this.expirationDate = expirationDate;
    return this;
  }

  @Key
  private String hash;

  /**
   * @return value or {@code null} for none
   */
  public String getHash() {
    return hash;
  }

  public QuotaDownloadInfo setHash(String hash) {
    this.hash = hash;
    return this;
  }

  // Sent as a JSON string on the wire.
  @Key @com.google.api.client.json.JsonString
  private Long size;

  /**
   * @return value or {@code null} for none
   */
  public Long getSize() {
    return size;
  }

  public QuotaDownloadInfo setSize(Long size) {
    this.size = size;
    return this;
  }

  /**
   * A key matching a declared field, such as "size", writes that field. Others are kept as unknown
   * keys.
   */
  @Override
  public QuotaDownloadInfo set(String fieldName, Object value) {
    return (QuotaDownloadInfo) super.set(fieldName, value);
  }

  @Override
  public QuotaDownloadInfo clone() {
    return (QuotaDownloadInfo) super.clone();
  }

}
