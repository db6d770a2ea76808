/*
 * Base for JSON requests made through a User client: the client library sends each @Key field as a
 * query parameter, and subclasses supply the HTTP method, URI template, body and response class
 * through the constructor. The inherited fluent setters are overridden only to narrow their return
 * type, so chained calls stay typed as UserRequest<T>.
 */
package com.appspot.tacx_account.user;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;

public abstract class UserRequest<T> extends AbstractGoogleJsonClientRequest<T> {
    @com.google.api.client.util.Key
    private String alt;

    @com.google.api.client.util.Key
    private String fields;

    @com.google.api.client.util.Key
    private String key;

    /**
     * The explicit key makes the parameter name oauth_token rather than the Java field name.
     */
    @com.google.api.client.util.Key("oauth_token")
    private String oauthToken;

    /**
     * Boxed, so an unset value is null rather than false.
     */
    @com.google.api.client.util.Key
    private Boolean prettyPrint;

    @com.google.api.client.util.Key
    private String quotaUser;

    @com.google.api.client.util.Key
    private String userIp;

    /**
     * The client must be a User, because getAbstractGoogleClient casts back to that type.
     */
    public UserRequest(User client, String requestMethod, String uriTemplate, Object content, Class<T> responseClass) {
        super(client, requestMethod, uriTemplate, content, responseClass);
    }

    public String getAlt() {
        return alt;
    }

    /**
     * Each setter stores the value and returns this, so calls chain as in setFields(f).setKey(k).
     */
    public UserRequest<T> setAlt(String alt) {
        this.alt = alt;
        return this;
    }

    public String getFields() {
        return fields;
    }

    public UserRequest<T> setFields(String fields) {
        this.fields = fields;
        return this;
    }

    public String getKey() {
        return key;
    }

    public UserRequest<T> setKey(String key) {
        this.key = key;
        return this;
    }

    public String getOauthToken() {
        return oauthToken;
    }

    public UserRequest<T> setOauthToken(String oauthToken) {
        this.oauthToken = oauthToken;
        return this;
    }

    public Boolean getPrettyPrint() {
        return prettyPrint;
    }

    public UserRequest<T> setPrettyPrint(Boolean prettyPrint) {
        this.prettyPrint = prettyPrint;
        return this;
    }

    public String getQuotaUser() {
        return quotaUser;
    }

    public UserRequest<T> setQuotaUser(String quotaUser) {
        this.quotaUser = quotaUser;
        return this;
    }

    public String getUserIp() {
        return userIp;
    }

    public UserRequest<T> setUserIp(String userIp) {
        this.userIp = userIp;
        return this;
    }

    @Override
    public final User getAbstractGoogleClient() {
        // The cast holds because the constructor accepts only a User.
        return (User) super.getAbstractGoogleClient();
    }

    @Override
    public UserRequest<T> setDisableGZipContent(boolean disableGZipContent) {
        // The superclass returns this, so the cast gives back the same object with its narrower
        // type.
        return (UserRequest<T>) super.setDisableGZipContent(disableGZipContent);
    }

    @Override
    public UserRequest<T> setRequestHeaders(HttpHeaders headers) {
        return (UserRequest<T>) super.setRequestHeaders(headers);
    }

    @Override
    public UserRequest<T> set(String parameterName, Object value) {
        return (UserRequest<T>) super.set(parameterName, value);
    }
}
