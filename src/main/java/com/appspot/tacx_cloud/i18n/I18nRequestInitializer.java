package com.appspot.tacx_cloud.i18n;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * I18n request initializer for setting properties like key and userIp.
 *
 * <p>
 * The simplest usage is to use it to set the key parameter:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer KEY_INITIALIZER =
       new I18nRequestInitializer(KEY);
 * </pre>
 *
 * <p>
 * There is also a constructor to set both the key and userIp parameters:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer INITIALIZER =
       new I18nRequestInitializer(KEY, USER_IP);
 * </pre>
 *
 * <p>
 * If you want to require the key be set on each request and want to use a final static instance
 * of the initializer, then you can override {@link #initializeI18nRequest} like this:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer REQUIRED_KEY_INITIALIZER =
       new I18nRequestInitializer() {
         &#64;Override
         public void initializeI18nRequest(I18nRequest<?> request) {
           // enforce the key
         }
       };
 * </pre>
 *
 * <p>
 * You can also set it in the {@link I18n.Builder} like this:
 * </p>
 *
 * <pre>
   I18n i18n =
       new I18n.Builder(transport, jsonFactory, credential)
           .setApplicationName(applicationName)
           .setI18nRequestInitializer(
               new I18nRequestInitializer(key))
           .build();
 * </pre>
 */
public class I18nRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  /**
   * Sets neither key nor userIp. This constructor is only useful with an overridden
   * initializeI18nRequest.
   */
  public I18nRequestInitializer() {}

  /**
   * @param key API key or {@code null} to leave it unchanged
   */
  public I18nRequestInitializer(String key) {
    super(key);
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   * @param userIp user IP or {@code null} to leave it unchanged
   */
  public I18nRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * final, so the common key and userIp step always runs before the subclass hook. Subclasses
   * override initializeI18nRequest instead.
   */
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request)
      throws IOException {
    super.initializeJsonRequest(request);
    // Assumes the initializer is installed only on an I18n client. A request of any other type
    // throws ClassCastException here.
    I18nRequest<?> i18nRequest = (I18nRequest<?>) request;
    initializeI18nRequest(i18nRequest);
  }

  /**
   * Initializes i18n request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   *
   * @param request i18n request
   */
  protected void initializeI18nRequest(I18nRequest<?> request) throws IOException {
  }
}
