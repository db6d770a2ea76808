/*
 * Immutable bundle of a user's auth token, uuid and optional Garmin and Strava ids, created
 * through the nested builder. updateToken returns a copy with only the token replaced, leaving the
 * original untouched. Equality and hashing use token, garminID and uuid but not stravaID, so two
 * values differing only in stravaID count as equal.
 */
package tacx.unified.training.data.user;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * @sharpen.ignore
 */
public class UserInfo {
	private final String token;
	private final String garminID;
	private final String uuid;
	private final String stravaID;

	private UserInfo(UserInfoBuilder builder) {
		this.token = builder.token;
		this.garminID = builder.garminID;
		this.uuid = builder.uuid;
		this.stravaID = builder.stravaID;
	}

	/**
	 * Used only by updateToken. It keeps garminID, uuid and stravaID and replaces just the token,
	 * which may be null.
	 */
	private UserInfo(@Nullable String token, UserInfo userInfo) {
		this.token = token;
		this.garminID = userInfo.garminID;
		this.uuid = userInfo.uuid;
		this.stravaID = userInfo.stravaID;
	}

	@Nullable public String getToken() {
		return this.token;
	}

	@Nullable public String getGarminID() {
		return this.garminID;
	}

	@Nullable public String getUuid() {
		return this.uuid;
	}

	@Nullable public String getStravaID() {
		return this.stravaID;
	}

	/**
	 * Returns a new instance instead of mutating, so anything already holding this value keeps the
	 * old token.
	 */
	@Nonnull public UserInfo updateToken(@Nullable String token) {
		return new UserInfo(token, this);
	}

	@Override public boolean equals(Object o) {
		// The instanceof test also rejects null, and unlike a getClass check it admits subclasses.
		if(!(o instanceof UserInfo)) return false;
		UserInfo that = (UserInfo)o;
		// Each field is compared null-aware: both null match, one null does not, otherwise
		// String.equals decides.
		if (this.token != null) {
			if (that.token == null) return false;
			if (!this.token.equals(that.token)) return false;
		} else if (that.token != null) return false;
		if (this.garminID != null) {
			if (that.garminID == null) return false;
			if (!this.garminID.equals(that.garminID)) return false;
		} else if (that.garminID != null) return false;
		if (this.uuid != null) {
			if (that.uuid == null) return false;
			if (!this.uuid.equals(that.uuid)) return false;
		} else if (that.uuid != null) return false;
		return true;
	}

	@Override public int hashCode() {
		int result = 7;
		// The nesting equals folding token, then garminID, into a seed of 7 with multiplier 31;
		// stravaID is left out to match equals.
		result = 31 * (31 * result + (this.token == null ? 0 : this.token.hashCode())) +
			(this.garminID == null ? 0 : this.garminID.hashCode());
		result = 31 * result + (this.uuid == null ? 0 : this.uuid.hashCode());

		return result;
	}

	/**
	 * Token and uuid are fixed at construction; garminID and stravaID are optional and stay null
	 * unless set.
	 */
	public static class UserInfoBuilder {
		private final String token;
		private final String uuid;
		private String garminID;
		private String stravaID;

		public UserInfoBuilder(@Nullable String token, @Nullable String uuid) {
			this.token = token;
			this.uuid = uuid;
		}

		@Nonnull public UserInfoBuilder garminID(@Nullable String garminID) {
			this.garminID = garminID;
			return this;
		}

		@Nonnull public UserInfoBuilder stravaID(@Nullable String stravaID) {
			this.stravaID = stravaID;
			return this;
		}

		@Nonnull public UserInfo build() {
			return new UserInfo(this);
		}
	}
}
