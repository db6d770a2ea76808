/*
 * Immutable holder of one identity: an id, the provider-side user id and an OAuth token with its
 * secret, all set once in the constructor.
 */
package tacx.unified.training.data.user;

import java.util.Objects;

public class IdentityInfo {
	private final String mId;
	private final String mProviderUserId;
	private final String mOAuthToken;
	private final String mOAuthTokenSecret;

	public IdentityInfo(String id, String providerUserId, String oAuthToken, String oAuthTokenSecret) {
		mId = id;
		mProviderUserId = providerUserId;
		mOAuthToken = oAuthToken;
		mOAuthTokenSecret = oAuthTokenSecret;
	}

	public String getId() {
		return mId;
	}

	public String getProviderUserId() {
		return mProviderUserId;
	}

	public String getOAuthToken() {
		return mOAuthToken;
	}

	public String getOAuthTokenSecret() {
		return mOAuthTokenSecret;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		IdentityInfo that = (IdentityInfo) o;
		// Compares all four fields null-safely, and only between instances of exactly the same
		// class, so a subclass instance never equals this type.
		return Objects.equals(mId, that.mId) &&
				Objects.equals(mProviderUserId, that.mProviderUserId) &&
				Objects.equals(mOAuthToken, that.mOAuthToken) &&
				Objects.equals(mOAuthTokenSecret, that.mOAuthTokenSecret);
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so equal instances always get equal
		// hashes.
		return Objects.hash(mId, mProviderUserId, mOAuthToken, mOAuthTokenSecret);
	}
}
