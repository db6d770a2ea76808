/*
 * Sets up each request it is given: the common initializer applies any API key and user IP passed
 * to the constructor, then hands the request, typed as UserRequest, to initializeUserRequest,
 * which does nothing unless overridden.
 */
package com.appspot.tacx_account.user;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

public class UserRequestInitializer extends CommonGoogleJsonClientRequestInitializer {
  public UserRequestInitializer() {
  }

  public UserRequestInitializer(String key) {
    super(key);
  }

  public UserRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
    super.initializeJsonRequest(request);
    // Throws ClassCastException for any request that is not a UserRequest.
    initializeUserRequest((UserRequest<?>) request);
  }

  protected void initializeUserRequest(UserRequest<?> request) throws IOException {
  }
}
