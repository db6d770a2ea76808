package com.appspot.tacx_account.oauth.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AuthorizationResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the OAuth API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class AuthorizationResponse extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String uri;

  /**
   * @return value or {@code null} for none
   */
  public String getUri() {
    return uri;
  }

  /**
   * @param uri uri or {@code null} for none
   */
  public AuthorizationResponse setUri(String uri) {
    this.uri = uri;
    return this;
  }

  /**
   * The cast holds because GenericJson.set returns this same object; the override only narrows the
   * return type so chained calls keep AuthorizationResponse.
   */
  @Override
  public AuthorizationResponse set(String fieldName, Object value) {
    return (AuthorizationResponse) super.set(fieldName, value);
  }

  @Override
  public AuthorizationResponse clone() {
    // Object.clone creates an object of the same runtime class, so this cast cannot fail.
    return (AuthorizationResponse) super.clone();
  }

}
