package com.appspot.tacx_cloud.user.model;

/**
 * Model definition for ConsentRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the User API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 */
@SuppressWarnings("javadoc")
public final class ConsentRequest extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String consentToPrivacyPolicy;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String consentToTerms;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String consentsStoringData;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getConsentToPrivacyPolicy() {
    // Consent values are strings, not booleans. Boolean.parseBoolean returns false for anything
    // other than "true" in any letter case, including null.
    return consentToPrivacyPolicy;
  }

  /**
   * @param consentToPrivacyPolicy consentToPrivacyPolicy or {@code null} for none
   */
  public ConsentRequest setConsentToPrivacyPolicy(java.lang.String consentToPrivacyPolicy) {
    this.consentToPrivacyPolicy = consentToPrivacyPolicy;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getConsentToTerms() {
    return consentToTerms;
  }

  /**
   * @param consentToTerms consentToTerms or {@code null} for none
   */
  public ConsentRequest setConsentToTerms(java.lang.String consentToTerms) {
    this.consentToTerms = consentToTerms;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getConsentsStoringData() {
    // The plural spelling consentsStoringData is also the JSON key. The Key annotation gives no
    // separate name, so renaming the field changes what is sent.
    return consentsStoringData;
  }

  /**
   * @param consentsStoringData consentsStoringData or {@code null} for none
   */
  public ConsentRequest setConsentsStoringData(java.lang.String consentsStoringData) {
    this.consentsStoringData = consentsStoringData;
    return this;
  }

  /**
   * This override only narrows the return type so chained calls keep this class's setters.
   */
  @Override
  public ConsentRequest set(String fieldName, Object value) {
    return (ConsentRequest) super.set(fieldName, value);
  }

  @Override
  public ConsentRequest clone() {
    return (ConsentRequest) super.clone();
  }

}
