package com.appspot.tacx_cloud.user;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * Common initializer for all User API requests.
 */
public class UserRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  /**
   * With no arguments, neither key nor userIp is touched on any request.
   */
  public UserRequestInitializer() {
    super();
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   */
  public UserRequestInitializer(String key) {
    super(key);
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   * @param userIp user IP or {@code null} to leave it unchanged
   */
  public UserRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * This method is final, so subclasses extend the behaviour through initializeUserRequest
   * instead. The cast throws ClassCastException if this initializer is attached to a client whose
   * requests are not UserRequest.
   */
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request)
      throws IOException {
    super.initializeJsonRequest(request);
    initializeUserRequest((UserRequest<?>) request);
  }

  /**
   * Initializes a User API request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   *
   * @throws IOException I/O exception
   */
  protected void initializeUserRequest(UserRequest<?> request) throws IOException {}
}
