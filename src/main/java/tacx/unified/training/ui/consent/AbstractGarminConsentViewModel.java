/*
 * Base view model for a Garmin consent dialog that fetches the localized consent text for one
 * consent type and publishes it to the observable. The constructor builds decline and consent
 * buttons that are both enabled, and onStart requests the text through the consent manager. The
 * callback routes the answer back into the view model. A null text or a failed request is reported
 * to the crash reporter and replaced by a fallback text built from local resources, so observers
 * receive a text either way. Subclasses supply the button ids and the decline handling.
 */
package tacx.unified.training.ui.consent;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.consent.ConsentManager;
import tacx.unified.training.data.consent.garmin.ConsentText;
import tacx.unified.training.data.consent.garmin.ConsentTextBuilder;
import tacx.unified.training.data.consent.garmin.GarminConsentType;
import tacx.unified.training.localization.LocalizationManager;
import tacx.unified.training.ui.linkinfo.LinkInfo;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.BaseInnerClass;

public abstract class AbstractGarminConsentViewModel extends BaseDialogViewModel<ConsentViewModelNavigation, GarminConsentViewModelObservable>
{
	/**
	 * Resource keys read by getScreenMessageLink for the privacy policy link title and URL.
	 */
	private static final String		GARMIN_CONNECT_PRIVACY_POLICY_URL_KEY	= "garmin_connect_privacy_url";
	private static final String		PRIVACY_POLICY_TITLE_KEY				= "privacy_policy";
	/** The Consent manager. */
	protected final ConsentManager	mConsentManager;
	/**
	 * Supplies the consent name for the text request and the resource keys for the title, heading
	 * and fallback body.
	 */
	private final GarminConsentType	mConsentType;
	private final LocalizationManager	mLocalizationManager;
	/**
	 * Null until the first retrieval result arrives, then replaced on every load by either the
	 * retrieved text or the fallback.
	 */
	private ConsentText				mConsentText;

	public AbstractGarminConsentViewModel(
		final GarminConsentType consentType,
		final ConsentViewModelNavigation navigation,
		final GarminConsentViewModelObservable viewModelObservable,
		final ResourceManager resourceManager,
		final ConsentManager consentManager,
		final LocalizationManager localizationManager
	)
	{
		super(navigation, viewModelObservable, resourceManager);
		mConsentType = consentType;
		mConsentManager = consentManager;
		mLocalizationManager = localizationManager;

		// This runs during construction, so subclass implementations of getConsentButtonId and
		// getDeclineButtonId are called before the subclass's own fields are assigned and must not
		// rely on them.
		generateButtonSpecList();
	}

	protected void generateButtonSpecList()
	{
		List<ButtonSpec> buttons = new ArrayList<>();

		//noinspection ConstantConditions
		buttons.add(new ButtonSpec(new CancelButtonAction(this), getDeclineButtonId(), ButtonType.POSITIVE_DISCARD, true, mResourceManager));
		//noinspection ConstantConditions
		buttons.add(new ButtonSpec(new ConsentButtonAction(this), getConsentButtonId(), ButtonType.POSITIVE_CONFIRM, true, mResourceManager));

		setButtonSpecList(buttons);
	}

	public abstract String getConsentButtonId();

	public abstract String getDeclineButtonId();

	public String getPageTitle()
	{
		return mResourceManager.getStringByKey(mConsentType.getPageTitleKey());
	}

	public String getHeading()
	{
		return mResourceManager.getStringByKey(mConsentType.getHeadingKey());
	}

	/**
	 * Builds a new LinkInfo from the two resource strings on each call; nothing is cached.
	 */
	public LinkInfo getScreenMessageLink()
	{
		String privacyPolicyTitle = mResourceManager.getStringByKey(PRIVACY_POLICY_TITLE_KEY);
		String privacyPolicyUrl = mResourceManager.getStringByKey(GARMIN_CONNECT_PRIVACY_POLICY_URL_KEY);

		return new LinkInfo(privacyPolicyTitle, privacyPolicyUrl);
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		// Runs on every start, so each start issues a fresh text request and shows loading until
		// it is answered.
		loadConsentText();
	}

	/**
	 * Only forwards the state to the observable when one is attached; no flag is stored here.
	 */
	protected void notifyLoading(final boolean loading)
	{
		GarminConsentViewModelObservable observable = getViewModelObservable();
		if (observable != null)
		{
			observable.onLoadingStateChanged(loading);
		}
	}

	private void loadConsentText()
	{
		// Loading is switched on before the request, and both result paths through
		// ConsentTextCallbackImpl end by switching it off.
		notifyLoading(true);
		//noinspection ConstantConditions
		mConsentManager.retrieveConsentText(mConsentType.getConsentName(), mLocalizationManager.getConsentLocales(), new ConsentTextCallbackImpl(this));
	}

	private void onConsentTextRetrieved(final ConsentText consentText)
	{
		// A null text is treated as a failed request, so the fallback text is shown instead.
		if (consentText == null)
		{
			onConsentTextRetrieveFailed(new RequestException(-1, "Consent text is null"));
			return;
		}

		mConsentText = consentText;
		notifyObserver(observable -> observable.onConsentTextLoaded(mConsentText));
		notifyLoading(false);
	}

	private void onConsentTextRetrieveFailed(final RequestException tr)
	{
		// Both a message and the exception itself are reported before falling back.
		mCrashReporterManager.report("Garmin consent text retrieval failed.");
		mCrashReporterManager.report(tr);

		// The fallback is published through the same observer call as a retrieved text.
		mConsentText = generateFallbackConsentText();
		notifyObserver(observable -> observable.onConsentTextLoaded(mConsentText));
		notifyLoading(false);
	}

	public abstract void onDeclineButtonPressed();

	public void onConsentButtonPressed()
	{
		// Base behaviour only switches loading on; nothing here switches it off again.
		notifyLoading(true);
	}

	public void onPrivacyPolicyLinkPressed()
	{
		// Takes the URL from the consent text currently held, which is set once a retrieval result
		// or the fallback is in place.
		notifyNavigation(navigation -> navigation.openLink(mConsentText.getLinkInfo().getURL()));
	}

	/**
	 * Builds the title and heading from the consent type's keys and the body from its backup text
	 * key. The button labels come from looking up the button ids as resource keys.
	 */
	private ConsentText generateFallbackConsentText()
	{
		ConsentTextBuilder textBuilder = new ConsentTextBuilder();
		//noinspection ConstantConditions
		textBuilder
			.setPageTitle(getPageTitle())
			.setConsentHeading(getHeading())
			.setConsentText(mResourceManager.getStringByKey(mConsentType.getBackupConsentTextKey()))
			.setGrantButtonText(mResourceManager.getStringByKey(getConsentButtonId()))
			.setRejectButtonText(mResourceManager.getStringByKey(getDeclineButtonId()));
		return textBuilder.build();
	}

	/**
	 * Routes the consent manager's answers back to the owning view model through notifyOwner.
	 */
	public static class ConsentTextCallbackImpl extends BaseInnerClass<AbstractGarminConsentViewModel> implements ConsentManager.ConsentTextCallback
	{
		ConsentTextCallbackImpl(final AbstractGarminConsentViewModel viewModel)
		{
			super(viewModel);
		}

		@Override
		public void consentTextRetrieved(final ConsentText consentText)
		{
			notifyOwner(viewModel -> viewModel.onConsentTextRetrieved(consentText));
		}

		@Override
		public void consentTextRetrieveFailed(final RequestException tr)
		{
			notifyOwner(viewModel -> viewModel.onConsentTextRetrieveFailed(tr));
		}
	}

	/**
	 * Forwards the press to the owner's onConsentButtonPressed through notifyOwner.
	 */
	static class ConsentButtonAction extends ButtonAction<AbstractGarminConsentViewModel>
	{
		ConsentButtonAction(final AbstractGarminConsentViewModel viewModel)
		{
			super(viewModel);
		}

		@Override
		public void run()
		{
			notifyOwner(AbstractGarminConsentViewModel::onConsentButtonPressed);
		}
	}

	/**
	 * Forwards the press to the abstract onDeclineButtonPressed, so each subclass decides what
	 * declining does.
	 */
	static class CancelButtonAction extends ButtonAction<AbstractGarminConsentViewModel>
	{
		CancelButtonAction(final AbstractGarminConsentViewModel viewModel)
		{
			super(viewModel);
		}

		@Override
		public void run()
		{
			notifyOwner(AbstractGarminConsentViewModel::onDeclineButtonPressed);
		}
	}
}
