package com.appspot.tacx_cloud.quota;

import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

/**
 * QuotaV2 request initializer for setting properties like key and userIp.
 *
 * <p>
 * The simplest usage is to use it to set the key parameter:
 * </p>
 *
 * <pre>
  public static final GoogleClientRequestInitializer KEY_INITIALIZER =
                          new QuotaV2RequestInitializer(KEY);
 * </pre>
 *
 * <p>
 * There is also a constructor to set both the key and userIp parameters:
 * </p>
 *
 * <pre>
  public static final GoogleClientRequestInitializer INITIALIZER =
                          new QuotaV2RequestInitializer(KEY, USER_IP);
 * </pre>
 *
 * <p>
 * If you want to implement custom logic, extend
 * <code>QuotaV2RequestInitializer</code> and override the
 * {@link #initializeQuotaV2Request(QuotaV2Request)} method.
 * </p>
 *
 * Finally, to use the custom initializer, initialize the quota library using
 * {@link QuotaV2.Builder}:
 *
 * <pre>
 QuotaV2 client = new QuotaV2.Builder(transport, jsonFactory, httpRequestInitializer)
     .setQuotaV2RequestInitializer(initializer).build();
 * </pre>
 */
public class QuotaV2RequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  /**
   * Sets neither key nor userIp, so only an overridden initializeQuotaV2Request changes the
   * request.
   */
  public QuotaV2RequestInitializer() {
    super();
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   */
  public QuotaV2RequestInitializer(String key) {
    super(key);
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   * @param userIp user IP or {@code null} to leave it unchanged
   */
  public QuotaV2RequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * final keeps the order fixed: key and userIp are applied first, then the subclass hook, so the
   * hook can replace them. Any request not derived from QuotaV2Request fails the cast with
   * ClassCastException.
   */
  @Override
  public final void initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request)
      throws java.io.IOException {
    super.initializeJsonRequest(request);
    initializeQuotaV2Request((QuotaV2Request<?>) request);
  }

  /**
   * Initializes the given quota request.
   *
   * <p>
   * Default implementation does nothing.
   * </p>
   *
   * @param request quota request
   */
  protected void initializeQuotaV2Request(QuotaV2Request<?> request) throws java.io.IOException {
  }
}
