/*
 * Common base for this client's requests. It holds the standard query parameters as @Key fields,
 * which the library writes into the request URL. Each setter stores its value and returns this, so
 * calls can be chained, and the subclasses narrow the return type.
 */
package com.appspot.tacx_account.oauth;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

public abstract class OauthRequest<T> extends AbstractGoogleJsonClientRequest<T> {

	public OauthRequest(Oauth client, String method, String uriTemplate, Object content, Class<T> responseClass) {
		super(client, method, uriTemplate, content, responseClass);
	}

	@Override
	public final Oauth getAbstractGoogleClient() {
		// The cast holds because the constructor accepts only an Oauth client.
		return (Oauth) super.getAbstractGoogleClient();
	}

	@Override
	public OauthRequest<T> setDisableGZipContent(boolean disableGZipContent) {
		return (OauthRequest<T>) super.setDisableGZipContent(disableGZipContent);
	}

	@Override
	public OauthRequest<T> setRequestHeaders(HttpHeaders headers) {
		return (OauthRequest<T>) super.setRequestHeaders(headers);
	}

	/**
	 * Stays null unless set, by a setter or by a request initializer.
	 */
	@Key
	private String alt;

	public String getAlt() {
		return this.alt;
	}

	public OauthRequest<T> setAlt(String alt) {
		this.alt = alt;
		return this;
	}

	@Key
	private String fields;

	public String getFields() {
		return this.fields;
	}

	public OauthRequest<T> setFields(String fields) {
		this.fields = fields;
		return this;
	}

	@Key
	private String key;

	public String getKey() {
		return this.key;
	}

	public OauthRequest<T> setKey(String key) {
		this.key = key;
		return this;
	}

	/**
	 * The wire name oauth_token differs from the field name, so it is given explicitly.
	 */
	@Key("oauth_token")
	private String oauthToken;

	public String getOauthToken() {
		return this.oauthToken;
	}

	public OauthRequest<T> setOauthToken(String oauthToken) {
		this.oauthToken = oauthToken;
		return this;
	}

	/**
	 * A Boolean rather than a boolean, so an unset value (null) can be told apart from false.
	 */
	@Key
	private Boolean prettyPrint;

	public Boolean getPrettyPrint() {
		return this.prettyPrint;
	}

	public OauthRequest<T> setPrettyPrint(Boolean prettyPrint) {
		this.prettyPrint = prettyPrint;
		return this;
	}

	@Key
	private String quotaUser;

	public String getQuotaUser() {
		return this.quotaUser;
	}

	public OauthRequest<T> setQuotaUser(String quotaUser) {
		this.quotaUser = quotaUser;
		return this;
	}

	@Key
	private String userIp;

	public String getUserIp() {
		return this.userIp;
	}

	public OauthRequest<T> setUserIp(String userIp) {
		this.userIp = userIp;
		return this;
	}

	@Override
	public OauthRequest<T> set(String parameterName, Object value) {
		// Stores a parameter by its wire name; the named setters above are typed shortcuts for the
		// same map.
		return (OauthRequest<T>) super.set(parameterName, value);
	}
}
