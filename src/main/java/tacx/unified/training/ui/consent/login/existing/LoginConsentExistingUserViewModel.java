/*
 * Shows login consent to an existing user. Terms and privacy policy are requested only when the
 * user profile marks them as new, and age is never requested. The caller's ConsentCallback is
 * wrapped in a nested callback. Before consent the wrapper fetches user info, and after consent it
 * asks for a fresh profile from the network before forwarding the result. The constructor chain
 * fills in missing dependencies from global singletons, and declining is not allowed.
 */
package tacx.unified.training.ui.consent.login.existing;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.consent.ConsentManager;
import tacx.unified.training.data.consent.ConsentManagerImpl;
import tacx.unified.training.ui.consent.ConsentException;
import tacx.unified.training.ui.consent.ConsentViewModelNavigation;
import tacx.unified.training.ui.consent.ConsentViewModelObservable;
import tacx.unified.training.ui.consent.login.AbstractLoginConsentViewModel;
import tacx.unified.training.user.UserManager;

public class LoginConsentExistingUserViewModel extends AbstractLoginConsentViewModel
{
	private final UserManager mUserManager;

	public LoginConsentExistingUserViewModel(
			final ConsentViewModelNavigation navigation,
			final ConsentViewModelObservable viewModelObservable,
			final ConsentCallback callback
	                                        )
	{
		// The user manager is taken from the global training instance manager.
		this(
				navigation,
				viewModelObservable,
				callback,
				TrainingInstanceManager.getInstance().getUserManager()
		    );
	}

	public LoginConsentExistingUserViewModel(
			final ConsentViewModelNavigation navigation,
			final ConsentViewModelObservable viewModelObservable,
			final ConsentCallback callback,
			final UserManager userManager)
	{
		// Adds a fresh ConsentManagerImpl and the global resource manager.
		this(
				navigation,
				viewModelObservable,
				new ConsentManagerImpl(),
				callback,
				userManager,
				InstanceManager.resourceManager()
		    );
	}

	public LoginConsentExistingUserViewModel(
			final ConsentViewModelNavigation navigation,
			final ConsentViewModelObservable viewModelObservable,
			final ConsentManager consentManager,
			final ConsentCallback callback,
			final UserManager userManager,
			final ResourceManager resourceManager
	                                        )
	{
		super(
				navigation,
				viewModelObservable,
				consentManager,
				new LoginConsentExistingUserConsentCallback(userManager, callback),
				resourceManager
		     );
		mUserManager = userManager;
	}

	@Override
	public boolean requiresPrivacyPolicy()
	{
		// Read from the profile on every call rather than stored. For example, new terms but no
		// new privacy policy gives {TERMS}, so a single TERMS checkbox appears; if neither is new,
		// the set is empty.
		return mUserManager.getUserProfile().isNewPrivacyPolicy();
	}

	@Override
	public boolean requiresTerms()
	{
		return mUserManager.getUserProfile().isNewTerms();
	}

	@Override
	public boolean requiresAgeCheck()
	{
		// Existing users are never asked for an age check.
		return false;
	}

	@Override
	protected boolean canDecline()
	{
		return false;
	}

	@Override
	public String getDeclineButtonId()
	{
		return null;
	}

	/**
	 * Wraps the caller's callback and adds user-manager work before consent and after it is given.
	 */
	private static class LoginConsentExistingUserConsentCallback implements ConsentCallback
	{

		private final UserManager mUserManager;
		private final ConsentCallback mConsentCallback;

		public LoginConsentExistingUserConsentCallback(
				final UserManager userManager,
				final ConsentCallback callback
		                                              )
		{
			mUserManager = userManager;
			mConsentCallback = callback;
		}

		/**
		 * Fetches user info asynchronously and hands it to the pre-consent callback once it
		 * arrives.
		 */
		@Override
		public void handlePreConsent(final PreConsentCallback callback)
		{
			mUserManager.retrieveUserInfo(userInfo -> callback.onPreConsentHandled(userInfo));
		}

		/**
		 * The network profile fetch is requested before the wrapped callback is told that consent
		 * was given.
		 */
		@Override
		public void consentGiven()
		{
			/*
			 * Refresh the user profile from the network.
			 */
			mUserManager.getUserProfileFromNetwork();

			/*
			 * Forward the result to the wrapped callback.
			 */
			mConsentCallback.consentGiven();
		}

		/**
		 * A failure is forwarded unchanged, with no profile fetch.
		 */
		@Override
		public void consentNotGiven(final ConsentException e)
		{
			mConsentCallback.consentNotGiven(e);
		}
	}
}
