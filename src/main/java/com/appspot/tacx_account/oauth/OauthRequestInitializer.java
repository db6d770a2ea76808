/*
 * Applies the common key and userIp through the superclass, then passes the request to
 * initializeOauthRequest, which subclasses override.
 */
package com.appspot.tacx_account.oauth;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;

public class OauthRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

	public OauthRequestInitializer() {
	}

	public OauthRequestInitializer(String key) {
		super(key);
	}

	public OauthRequestInitializer(String key, String userIp) {
		super(key, userIp);
	}

	@Override
	public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws java.io.IOException {
		super.initializeJsonRequest(request);
		initializeOauthRequest((OauthRequest<?>) request);
	}

	/**
	 * Does nothing by default.
	 */
	protected void initializeOauthRequest(OauthRequest<?> request) throws java.io.IOException {
	}
}
