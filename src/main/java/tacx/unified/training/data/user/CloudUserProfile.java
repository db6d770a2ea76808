/*
 * Extends the base user profile so that saves go to cloud endpoints, with the user's UserInfo
 * supplying the credentials. The nested builder holds the UserInfo and user name; build() pulls
 * both endpoints from the TrainingInstanceManager singleton, while buildWith takes them as
 * arguments. Without UserInfo, profile saves fail at once with a 401 and bike saves are skipped.
 */
package tacx.unified.training.data.user;

import java.util.List;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.BikeProfileEndpoint;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.result.RequestException;

public class CloudUserProfile extends UserProfile {
	private final UserInfo mUserInfo;

	private final CloudUserEndpoint mUserEndpoint;
	private final BikeProfileEndpoint mBikeProfileEndpoint;

	private CloudUserProfile(CloudUserProfileBuilder builder,
							 CloudUserEndpoint userEndpoint,
							 BikeProfileEndpoint bikeProfileEndpoint) {
		super(builder);
		mUserInfo = builder.userInfo;
		mUserEndpoint = userEndpoint;
		mBikeProfileEndpoint = bikeProfileEndpoint;
	}

	public UserInfo getUserInfo() {
		return mUserInfo;
	}

	@Override
	public void saveProfile(List<String> supportedLanguages,
							FutureCallback<UserProfile, RequestException> callback) {
		// Fails through the callback instead of throwing, so callers get this error on the same
		// path as endpoint failures.
		if (mUserInfo == null) {
			callback.onError(new RequestException(401, "UserInfo is null"));
			return;
		}
		mUserEndpoint.saveProfile(supportedLanguages, mUserInfo, this, callback);
	}

	@Override
	public void saveBikeProfile(BikeProfile bp) {
		if (mUserInfo == null) return;
		// Both the updated result and any error are discarded, so callers of this method learn
		// nothing of the outcome.
		mBikeProfileEndpoint.updateBikeProfile(bp, mUserInfo.getToken(), new FutureCallback<BikeProfile, RequestException>() {
			@Override
			public void onSuccess(BikeProfile result) {
				//do nothing
			}

			@Override
			public void onError(RequestException t) {
				//do nothing
			}
		});
	}

	public static class CloudUserProfileBuilder extends UserProfileBuilder<CloudUserProfile> {
		private final UserInfo userInfo;

		public CloudUserProfileBuilder(UserInfo info, String userName) {
			super(userName);
			userInfo = info;
		}

		@Override public CloudUserProfile build() {
			return buildWith(TrainingInstanceManager.getInstance().getApiManager().getCloudUserEndpoint(),
				TrainingInstanceManager.getInstance().getApiManager().getBikeProfileEndpoint());
		}

		/**
		 * Lets callers pass endpoints directly instead of reading them from the singleton.
		 */
		public CloudUserProfile buildWith(CloudUserEndpoint userEndpoint,
										  BikeProfileEndpoint bikeProfileEndpoint) {
			return new CloudUserProfile(this, userEndpoint, bikeProfileEndpoint);
		}
	}
}
