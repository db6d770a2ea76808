/*
 * Base for settings view models that need the current user profile. While started, it registers a
 * delegate with the user manager. Each userProfileLoaded callback stores the profile in
 * mUserProfile through handleUserProfileLoaded, which subclasses extend. The helper methods pass
 * invalidate, notify and save requests on to the same user manager.
 */
package tacx.unified.training.ui.settings.training;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.user.BaseUserManagerDelegate;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.ViewModel;
import tacx.unified.util.functional.Optional;

/**
 * User profile dependent view model.
 *
 */
abstract class UserProfileDependentViewModel extends ViewModel {

	private final UserManager mUserManager;

	private final UserManagerDelegateImpl mUserManagerDelegate;

	UserProfileDependentViewModel(final ResourceManager resourceManager,
								  final UserManager userManager) {
		mResourceManager = resourceManager;
		mUserManager = userManager;
		// One delegate instance is kept, so removeDelegate in onStop receives the same object that
		// addDelegate got in onStart.
		mUserManagerDelegate = new UserManagerDelegateImpl(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		mUserManager.addDelegate(mUserManagerDelegate);
	}

	@Override
	protected void onStop() {
		super.onStop();
		mUserManager.removeDelegate(mUserManagerDelegate);
	}

	void handleUserProfileLoaded(final UserProfile userProfile) {
		mUserProfile = userProfile;
	}

	void invalidateUserProfile() {
		mUserManager.invalidateProfile();
	}

	void notifyUserProfile() {
		mUserManager.notifyUserProfile(mUserProfile);
	}

	void saveUserProfile() {
		mUserManager.saveProfile();
	}

	final ResourceManager mResourceManager;

	/**
	 * Null until the first profile load; subclasses read it only after calling
	 * super.handleUserProfileLoaded.
	 */
	UserProfile mUserProfile;

	private static class UserManagerDelegateImpl
			extends BaseUserManagerDelegate<UserProfileDependentViewModel> {

		UserManagerDelegateImpl(final UserProfileDependentViewModel owner) {
			super(owner);
		}

		@Override
		public void userProfileLoaded(final UserProfile userProfile) {
			// If getOwner returns null, the callback is dropped.
			Optional.ofNullable(getOwner())
					.ifPresent(vm -> vm.handleUserProfileLoaded(userProfile));
		}

	}

}
