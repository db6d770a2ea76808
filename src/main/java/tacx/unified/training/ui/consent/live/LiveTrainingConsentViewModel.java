/*
 * Drives the live-opponents consent screen. It requests the single LIVE_OPPONENTS consent type and
 * builds no checkboxes, so consent is given with the button alone. Every text is read from the
 * resource manager by a fixed key, and the button ids are those same keys. Pressing consent first
 * fetches user info, then asks the consent manager to store the requested types with a
 * ConsentStorageCallbackImpl. The short constructor resolves its dependencies from global instance
 * managers; the long one receives them directly.
 */
package tacx.unified.training.ui.consent.live;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.consent.ConsentManager;
import tacx.unified.training.data.consent.ConsentManagerImpl;
import tacx.unified.training.data.consent.ConsentType;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.training.ui.consent.ConsentViewModelNavigation;
import tacx.unified.training.ui.consent.ConsentViewModelObservable;
import tacx.unified.training.ui.consent.checkbox.ConsentCheckboxViewModel;
import tacx.unified.training.ui.linkinfo.LinkInfo;
import tacx.unified.training.user.UserManager;

public class LiveTrainingConsentViewModel extends AbstractConsentViewModel
{
	/**
	 * Key for the privacy link title shown in the dialog message.
	 */
	private static final String PRIVACY_POLICY_TITLE_KEY = "live_opponents_consent_screen_privacy_policy";
	public static final String LEGACY_PRIVACY_POLICY_URL_KEY = "legacy_tacx_privacy_url";
	/**
	 * Key whose value is the URL of the screen message link.
	 */
	public static final String GARMIN_TACX_PRIVACY_POLICY_URL_KEY = "garmin_tacx_privacy_url";

	/* Translation keys */
	static final String LIVE_TRAINING_CONSENT_KEY_SCREEN_HEADER = "live_opponents_consent_screen_header";
	static final String LIVE_TRAINING_CONSENT_KEY_SCREEN_TITLE = "live_opponents_consent_screen_title";
	static final String LIVE_TRAINING_CONSENT_KEY_SCREEN_DESCRIPTION_PLAIN = "live_opponents_consent_screen_description_plain";
	/**
	 * Also returned by getConsentButtonId, so the button id is the key rather than translated
	 * text.
	 */
	static final String LIVE_TRAINING_CONSENT_KEY_BUTTON_GIVE_TITLE = "live_opponents_consent_button_give_title";
	/**
	 * Also returned by getDeclineButtonId.
	 */
	static final String LIVE_TRAINING_CONSENT_KEY_BUTTON_DECLINE_TITLE = "live_opponents_consent_button_decline_title";

	/* Dependencies */
	private final UserManager mUserManager;
	private final TrainingFeatureManager mTrainingFeatureManager;

	public LiveTrainingConsentViewModel(
			final ConsentViewModelNavigation navigation,
			final ConsentViewModelObservable viewModelObservable
	                                   )
	{
		// Creates a fresh ConsentManagerImpl for each instance and takes the other dependencies
		// from global singletons.
		this(
				navigation,
				viewModelObservable,
				new ConsentManagerImpl(),
				InstanceManager.resourceManager(),
				TrainingInstanceManager.getInstance().getUserManager(),
				TrainingInstanceManager.getInstance().trainingFeatureManager()
		    );
	}

	public LiveTrainingConsentViewModel(
			final ConsentViewModelNavigation navigation,
			final ConsentViewModelObservable viewModelObservable,
			final ConsentManager consentManager,
			final ResourceManager resourceManager,
			final UserManager userManager,
			final TrainingFeatureManager trainingFeatureManager
	                                   )
	{
		// Passes null as the consent callback; this screen supplies none to the parent.
		super(navigation, viewModelObservable, consentManager, null, resourceManager);

		mUserManager = userManager;
		mTrainingFeatureManager = trainingFeatureManager;
	}

	@Override
	protected Set<ConsentType> getRequestedConsentTypes()
	{
		// Returns exactly one type. onConsentButtonPressed calls this twice, once for storeConsent
		// and once for the storage callback, and both calls yield the same single type.
		return Collections.singleton(ConsentType.LIVE_OPPONENTS);
	}

	@Override
	protected List<ConsentCheckboxViewModel> createConsentCheckboxViewModels()
	{
		// A fresh, empty, mutable list: this screen shows no checkboxes.
		return new ArrayList<>();
	}

	@Nonnull
	public String getHeader()
	{
		return mResourceManager.getStringByKey(LIVE_TRAINING_CONSENT_KEY_SCREEN_HEADER);
	}

	@Nonnull
	@Override
	public String getDialogTitle()
	{
		return mResourceManager.getStringByKey(LIVE_TRAINING_CONSENT_KEY_SCREEN_TITLE);
	}

	@Nonnull
	@Override
	public String getDialogMessage()
	{
		// Description and link title are joined directly, so any space between them must come from
		// the translated description.
		return mResourceManager.getStringByKey(LIVE_TRAINING_CONSENT_KEY_SCREEN_DESCRIPTION_PLAIN) +
				getScreenMessageLink().getLinkTitle();
	}

	@Nonnull
	public String getConsentDescription()
	{
		return mResourceManager.getStringByKey(LIVE_TRAINING_CONSENT_KEY_SCREEN_DESCRIPTION_PLAIN);
	}

	@Nonnull
	public String getConsentButtonText()
	{
		return mResourceManager.getStringByKey(LIVE_TRAINING_CONSENT_KEY_BUTTON_GIVE_TITLE);
	}

	@Nonnull
	public String getDeclineButtonText()
	{
		return mResourceManager.getStringByKey(LIVE_TRAINING_CONSENT_KEY_BUTTON_DECLINE_TITLE);
	}

	@Nonnull
	@Override
	public LinkInfo getScreenMessageLink()
	{
		// Both strings are read again on every call, and each call builds a new LinkInfo.
		final String text = mResourceManager.getStringByKey(PRIVACY_POLICY_TITLE_KEY);
		final String url = mResourceManager.getStringByKey(GARMIN_TACX_PRIVACY_POLICY_URL_KEY);
		return new LinkInfo(text, url);
	}

	@Override
	public void onConsentButtonPressed()
	{
		// Presses are ignored when canConsent() is false or while mSavingConsent is set, so
		// repeated taps during a save start no second store.
		if (canConsent() && !mSavingConsent)
		{
			// Loading is shown before the asynchronous user-info fetch begins.
			notifyLoading(true);

			// Consent is stored only once user info arrives, and that userInfo is passed to
			// storeConsent.
			mUserManager.retrieveUserInfo(userInfo ->
			                              {
				                              // The storage callback gets this view model and the
				                              // same requested types as the store call.
				                              mConsentManager.storeConsent(userInfo, getRequestedConsentTypes(),
				                                                           new ConsentStorageCallbackImpl(this,
				                                                                                          getRequestedConsentTypes(),
				                                                                                          true));
			                              });
		}
	}

	@Override
	public boolean canDecline()
	{
		// Live consent can be declined, unlike the login consent screens.
		return true;
	}

	@Nonnull
	@Override
	public String getConsentButtonId()
	{
		return LIVE_TRAINING_CONSENT_KEY_BUTTON_GIVE_TITLE;
	}

	@Nonnull
	@Override
	public String getDeclineButtonId()
	{
		return LIVE_TRAINING_CONSENT_KEY_BUTTON_DECLINE_TITLE;
	}
}
