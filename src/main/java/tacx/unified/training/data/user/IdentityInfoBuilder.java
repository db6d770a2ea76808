/*
 * Fluent builder for IdentityInfo: each setter stores one field and returns this for chaining, and
 * build() copies the current values into a new instance.
 */
package tacx.unified.training.data.user;

public class IdentityInfoBuilder {
	private String mId;
	private String mProviderUserId;
	private String mOAuthToken;
	private String mOAuthTokenSecret;

	public IdentityInfoBuilder() {

	}

	/**
	 * Fields never set are passed as null; the builder is not reset, so it can build again.
	 */
	public IdentityInfo build() {
		return new IdentityInfo(mId, mProviderUserId, mOAuthToken, mOAuthTokenSecret);
	}

	public IdentityInfoBuilder id(String id) {
		this.mId = id;
		return this;
	}

	public IdentityInfoBuilder providerUserId(String providerUserId) {
		this.mProviderUserId = providerUserId;
		return this;
	}

	public IdentityInfoBuilder oAuthToken(String oAuthToken) {
		this.mOAuthToken = oAuthToken;
		return this;
	}

	public IdentityInfoBuilder oAuthTokenSecret(String oAuthTokenSecret) {
		this.mOAuthTokenSecret = oAuthTokenSecret;
		return this;
	}
}
