/*
 * Applies the common JSON request settings, such as an API key and user IP, to each request, then
 * passes it to a Bikeprofile hook that subclasses can override.
 */
package com.appspot.tacx_cloud.bikeprofile;

/**
 * Request initializer for Bikeprofile requests.
 */
public class BikeprofileRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  public BikeprofileRequestInitializer() {
    super();
  }

  public BikeprofileRequestInitializer(String key) {
    super(key);
  }

  public BikeprofileRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * Final so that subclasses customize only through the hook; a request that is not a
   * BikeprofileRequest fails the cast with ClassCastException.
   */
  @Override
  public final void initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request) throws java.io.IOException {
    // Base settings go first, so the hook sees them and can replace them.
    super.initializeJsonRequest(request);
    initializeBikeprofileRequest((BikeprofileRequest<?>) request);
  }

  /**
   * Initializes a Bikeprofile request; does nothing by default.
   */
  protected void initializeBikeprofileRequest(BikeprofileRequest<?> request) throws java.io.IOException {
  }
}
