/*
 * Shared base for the login consent screens. Texts and the privacy link come from fixed resource
 * keys. The requested consent types come from three overridable flags and are added in the fixed
 * order TERMS, PRIVACY_POLICY, AGE. Every requested type except PRIVACY_POLICY gets a checkbox,
 * while the screen message carries the privacy link. Declining is not offered. All three flags
 * default to true, and subclasses override them to narrow the request.
 */
package tacx.unified.training.ui.consent.login;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.consent.ConsentManager;
import tacx.unified.training.data.consent.ConsentManagerImpl;
import tacx.unified.training.data.consent.ConsentType;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.training.ui.consent.ConsentViewModelNavigation;
import tacx.unified.training.ui.consent.ConsentViewModelObservable;
import tacx.unified.training.ui.consent.checkbox.ConsentCheckboxViewModel;
import tacx.unified.training.ui.linkinfo.LinkInfo;

public abstract class AbstractLoginConsentViewModel extends AbstractConsentViewModel
{
	/**
	 * Resource keys for the privacy link title and its URL.
	 */
	private static final String PRIVACY_POLICY_TITLE = "info_privacy_policy";
	private static final String PRIVACY_POLICY_URL = "info_privacy_url";

	public AbstractLoginConsentViewModel(
			final ConsentViewModelNavigation navigation,
			final ConsentViewModelObservable viewModelObservable,
			final ConsentCallback callback
	                                    )
	{
		// Default wiring: a fresh ConsentManagerImpl and the global resource manager.
		this(
				navigation,
				viewModelObservable,
				new ConsentManagerImpl(),
				callback,
				InstanceManager.resourceManager()
		    );
	}

	public AbstractLoginConsentViewModel(
			final ConsentViewModelNavigation navigation,
			final ConsentViewModelObservable viewModelObservable,
			final ConsentManager consentManager,
			final ConsentCallback callback,
			final ResourceManager resourceManager
	                                    )
	{
		super(navigation, viewModelObservable, consentManager, callback, resourceManager);
	}

	@Override
	public String getDialogTitle()
	{
		return mResourceManager.getStringByKey("consent_screen_title");
	}

	@Override
	public String getDialogMessage()
	{
		final String message = mResourceManager.getStringByKey("consent_you_must_accept");
		// getPhrase receives the translated message plus the link title under the name
		// privacy_link.
		return mResourceManager.getPhrase(message, "privacy_link", getScreenMessageLink().getLinkTitle());
	}

	@Override
	public LinkInfo getScreenMessageLink()
	{
		return new LinkInfo(mResourceManager.getStringByKey(PRIVACY_POLICY_TITLE),
		                    mResourceManager.getStringByKey(PRIVACY_POLICY_URL));
	}

	@Override
	protected Set<ConsentType> getRequestedConsentTypes()
	{
		// A LinkedHashSet keeps insertion order, so checkboxes follow TERMS, then AGE, and a type
		// can appear only once.
		final Set<ConsentType> requestedConsentTypes = new LinkedHashSet<>();

		if (requiresTerms())
		{
			requestedConsentTypes.add(ConsentType.TERMS);
		}

		if (requiresPrivacyPolicy())
		{
			requestedConsentTypes.add(ConsentType.PRIVACY_POLICY);
		}

		if (requiresAgeCheck())
		{
			requestedConsentTypes.add(ConsentType.AGE);
		}

		return requestedConsentTypes;
	}

	@Override
	protected List<ConsentCheckboxViewModel> createConsentCheckboxViewModels()
	{
		final List<ConsentCheckboxViewModel> consentCheckboxViewModels = new ArrayList<>();
		// Calls getRequestedConsentTypes again, so the flags are read at the moment the checkboxes
		// are created.
		for (final ConsentType type : getRequestedConsentTypes())
		{
			// With the defaults {TERMS, PRIVACY_POLICY, AGE}, this creates two checkboxes, TERMS
			// and AGE.
			if (type != ConsentType.PRIVACY_POLICY)
			{
				// Every checkbox shares the parent's mCheckboxDelegate and this screen's
				// navigation.
				consentCheckboxViewModels.add(new ConsentCheckboxViewModel(type,
				                                                           getNavigation(),
				                                                           mCheckboxDelegate,
				                                                           mResourceManager));
			}
		}
		return consentCheckboxViewModels;
	}

	@Override
	protected boolean canDecline()
	{
		// No decline is offered, which matches getDeclineButtonId returning null.
		return false;
	}

	@Override
	public String getConsentButtonId()
	{
		return "consent_proceed";
	}

	@Override
	public String getDeclineButtonId()
	{
		return null;
	}

	/**
	 * Each flag defaults to true; subclasses override these to drop a type from the request.
	 */
	public boolean requiresTerms()
	{
		return true;
	}

	public boolean requiresPrivacyPolicy()
	{
		return true;
	}

	public boolean requiresAgeCheck()
	{
		return true;
	}
}
