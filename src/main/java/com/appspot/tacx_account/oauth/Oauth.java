/*
 * Client for a JSON REST service with two POST operations, authorize and token. The Builder passes
 * the default root URL, service path and batch path to the library superclass, and build() turns
 * it into a client. Calling authorize() or token() creates an inner request object bound to this
 * client, runs initialize() on it so any configured request initializer can fill in common
 * parameters, and returns it without sending it. The overridden setters in the request classes and
 * the Builder only narrow the return type so that chained calls keep the concrete class.
 */
package com.appspot.tacx_account.oauth;

import com.appspot.tacx_account.oauth.model.AuthorizationRequest;
import com.appspot.tacx_account.oauth.model.AuthorizationResponse;
import com.appspot.tacx_account.oauth.model.TokenRequest;
import com.appspot.tacx_account.oauth.model.TokenResponse;
import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Preconditions;

import java.io.IOException;

public class Oauth extends AbstractGoogleJsonClient {

	static {
		// Runs once when the class loads, and if it fails the class cannot be used at all. The
		// major version must be exactly 1 and the minor version at least 15. For example, 1.14
		// fails and 2.0 also fails, even though it is newer.
		Preconditions.checkState(GoogleUtils.MAJOR_VERSION.intValue() == 1 && GoogleUtils.MINOR_VERSION.intValue() >= 15,
			"You are currently running with version %s of google-api-client. "
				+ "You need at least version 1.15 of google-api-client to run version "
				+ "1.25.0 of the oauth library.", GoogleUtils.VERSION);
	}

	public static final String DEFAULT_ROOT_URL = "https://api-host.example/_ah/api/";

	/**
	 * Equals DEFAULT_ROOT_URL followed by DEFAULT_SERVICE_PATH; the Builder uses those two values
	 * rather than this one.
	 */
	public static final String DEFAULT_BASE_URL = "https://api-host.example/_ah/api/oauth/v1/";

	/**
	 * Relative to the root URL; each request's REST path is resolved under it.
	 */
	public static final String DEFAULT_SERVICE_PATH = "oauth/v1/";

	public static final String DEFAULT_BATCH_PATH = "batch";

	/**
	 * Convenience constructor that builds a Builder with all the defaults; use Builder directly to
	 * change the root URL, application name or initializers.
	 */
	public Oauth(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer httpRequestInitializer) {
		this(new Builder(transport, jsonFactory, httpRequestInitializer));
	}

	/**
	 * Package-private; only Builder.build() reaches it, so every client comes from a configured
	 * Builder.
	 */
	Oauth(Builder builder) {
		super(builder);
	}

	/**
	 * Only delegates; the superclass applies the Builder's GoogleClientRequestInitializer, if any,
	 * to each new request.
	 */
	@Override
	protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
		super.initialize(httpClientRequest);
	}

	/**
	 * A non-static inner class, so each request holds its creating client through Oauth.this.
	 */
	public class Authorize extends OauthRequest<AuthorizationResponse> {

		private static final String REST_PATH = "authorize";

		protected Authorize(AuthorizationRequest content) {
			// Sends the content object as the JSON body to "authorize" under the service path, and
			// parses the reply into AuthorizationResponse.
			super(Oauth.this, "POST", REST_PATH, content, AuthorizationResponse.class);
		}

		@Override
		public Authorize setAlt(String alt) {
			// The cast holds because the OauthRequest setters return this.
			return (Authorize) super.setAlt(alt);
		}

		@Override
		public Authorize setFields(String fields) {
			return (Authorize) super.setFields(fields);
		}

		@Override
		public Authorize setKey(String key) {
			return (Authorize) super.setKey(key);
		}

		@Override
		public Authorize setOauthToken(String oauthToken) {
			return (Authorize) super.setOauthToken(oauthToken);
		}

		@Override
		public Authorize setPrettyPrint(Boolean prettyPrint) {
			return (Authorize) super.setPrettyPrint(prettyPrint);
		}

		@Override
		public Authorize setQuotaUser(String quotaUser) {
			return (Authorize) super.setQuotaUser(quotaUser);
		}

		@Override
		public Authorize setUserIp(String userIp) {
			return (Authorize) super.setUserIp(userIp);
		}

		@Override
		public Authorize set(String parameterName, Object value) {
			return (Authorize) super.set(parameterName, value);
		}
	}

	/**
	 * initialize() must run before the request is returned, or the client-wide key, userIp and
	 * custom setup would be missing; the caller still has to execute the request.
	 */
	public Authorize authorize(AuthorizationRequest content) throws IOException {
		Authorize result = new Authorize(content);
		initialize(result);
		return result;
	}

	public class Token extends OauthRequest<TokenResponse> {

		private static final String REST_PATH = "token";

		protected Token(TokenRequest content) {
			// Same pattern as Authorize, but it posts to "token" and parses a TokenResponse.
			super(Oauth.this, "POST", REST_PATH, content, TokenResponse.class);
		}

		@Override
		public Token setAlt(String alt) {
			return (Token) super.setAlt(alt);
		}

		@Override
		public Token setFields(String fields) {
			return (Token) super.setFields(fields);
		}

		@Override
		public Token setKey(String key) {
			return (Token) super.setKey(key);
		}

		@Override
		public Token setOauthToken(String oauthToken) {
			return (Token) super.setOauthToken(oauthToken);
		}

		@Override
		public Token setPrettyPrint(Boolean prettyPrint) {
			return (Token) super.setPrettyPrint(prettyPrint);
		}

		@Override
		public Token setQuotaUser(String quotaUser) {
			return (Token) super.setQuotaUser(quotaUser);
		}

		@Override
		public Token setUserIp(String userIp) {
			return (Token) super.setUserIp(userIp);
		}

		@Override
		public Token set(String parameterName, Object value) {
			return (Token) super.set(parameterName, value);
		}
	}

	/**
	 * Like authorize(), it builds and initializes the request but does not send it.
	 */
	public Token token(TokenRequest content) throws IOException {
		Token result = new Token(content);
		initialize(result);
		return result;
	}

	public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

		public Builder(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer httpRequestInitializer) {
			super(
				transport,
				jsonFactory,
				DEFAULT_ROOT_URL,
				DEFAULT_SERVICE_PATH,
				httpRequestInitializer,
				false);
			// The superclass constructor takes no batch path, so it is set afterwards.
			setBatchPath(DEFAULT_BATCH_PATH);
		}

		@Override
		public Oauth build() {
			// Each call creates a new client from the Builder's current settings.
			return new Oauth(this);
		}

		@Override
		public Builder setRootUrl(String rootUrl) {
			return (Builder) super.setRootUrl(rootUrl);
		}

		@Override
		public Builder setServicePath(String servicePath) {
			return (Builder) super.setServicePath(servicePath);
		}

		@Override
		public Builder setBatchPath(String batchPath) {
			return (Builder) super.setBatchPath(batchPath);
		}

		@Override
		public Builder setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
			return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
		}

		@Override
		public Builder setApplicationName(String applicationName) {
			return (Builder) super.setApplicationName(applicationName);
		}

		@Override
		public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
			return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
		}

		@Override
		public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
			return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
		}

		@Override
		public Builder setSuppressAllChecks(boolean suppressAllChecks) {
			return (Builder) super.setSuppressAllChecks(suppressAllChecks);
		}

		/**
		 * Typed form of setGoogleClientRequestInitializer; both methods store the same single
		 * initializer, so the last call wins.
		 */
		public Builder setOauthRequestInitializer(OauthRequestInitializer oauthRequestInitializer) {
			return (Builder) super.setGoogleClientRequestInitializer(oauthRequestInitializer);
		}

		@Override
		public Builder setGoogleClientRequestInitializer(GoogleClientRequestInitializer googleClientRequestInitializer) {
			return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
		}
	}
}
