package com.appspot.tacx_cloud.activity;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * Activity request initializer for setting properties like key and userIp.
 *
 * <p>
 * The simplest usage is to use it to set the key parameter:
 * </p>
 *
 * <pre>
     public static final GoogleClientRequestInitializer KEY_INITIALIZER =
         new ActivityRequestInitializer(KEY);
 * </pre>
 *
 * <p>
 * There is also a constructor to set both the key and userIp parameters:
 * </p>
 *
 * <pre>
     public static final GoogleClientRequestInitializer INITIALIZER =
         new ActivityRequestInitializer(KEY, USER_IP);
 * </pre>
 *
 * <p>
 * If you want to implement custom logic, extend {@link ActivityRequestInitializer} and
 * override the {@link #initializeActivityRequest(ActivityRequest)} method:
 * </p>
 *
 * <pre>
     public static final GoogleClientRequestInitializer INITIALIZER = new ActivityRequestInitializer() {
       {@literal @}Override
       public void initializeActivityRequest(ActivityRequest<?> request) {
         // custom logic
       }
     };
 * </pre>
 *
 * <p>
 * Finally, to set the key and userIp parameters and insert custom logic, extend
 * {@link ActivityRequestInitializer} and override the {@link #initializeActivityRequest(ActivityRequest)}
 * method:
 * </p>
 *
 * <pre>
     public static final GoogleClientRequestInitializer INITIALIZER = new ActivityRequestInitializer(KEY, USER_IP) {
       {@literal @}Override
       public void initializeActivityRequest(ActivityRequest<?> request) {
         // custom logic
       }
     };
 * </pre>
 */
public class ActivityRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  /**
   * Constructor that does not require any parameters.
   */
  public ActivityRequestInitializer() {
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   */
  public ActivityRequestInitializer(String key) {
    // A null key leaves each request's key as it was.
    super(key);
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   * @param userIp user IP or {@code null} to leave it unchanged
   */
  public ActivityRequestInitializer(String key, String userIp) {
    // Either argument may be null to leave that parameter as it was on the request.
    super(key, userIp);
  }

  /**
   * Declared final so subclasses cannot change the order. Key and userIp are applied first, then
   * the hook runs and may overwrite them.
   */
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request)
      throws IOException {
    super.initializeJsonRequest(request);
    // The cast throws ClassCastException if this initializer is attached to a client whose
    // requests are not ActivityRequest instances.
    initializeActivityRequest((ActivityRequest<?>) request);
  }

  /**
   * Initializes {@link ActivityRequest}.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   *
   * @throws IOException I/O exception
   */
  protected void initializeActivityRequest(ActivityRequest<?> request) throws IOException {
  }
}
