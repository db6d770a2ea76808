package com.appspot.tacx_cloud.user.model;

/**
 * Model definition for EmailSubscriptionInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 */
@SuppressWarnings("javadoc")
public final class EmailSubscriptionInfo extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String subscribedToNewsletter;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getSubscribedToNewsletter() {
    // The flag is a string, not a Boolean. Compare it as text or parse it, and treat null as
    // absent.
    return subscribedToNewsletter;
  }

  /**
   * @param subscribedToNewsletter subscribedToNewsletter or {@code null} for none
   */
  public EmailSubscriptionInfo setSubscribedToNewsletter(java.lang.String subscribedToNewsletter) {
    this.subscribedToNewsletter = subscribedToNewsletter;
    return this;
  }

  /**
   * This override only narrows the return type so chained calls keep this class's setters.
   */
  @Override
  public EmailSubscriptionInfo set(String fieldName, Object value) {
    return (EmailSubscriptionInfo) super.set(fieldName, value);
  }

  @Override
  public EmailSubscriptionInfo clone() {
    return (EmailSubscriptionInfo) super.clone();
  }

}
