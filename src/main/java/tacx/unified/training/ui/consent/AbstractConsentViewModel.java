package tacx.unified.training.ui.consent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.consent.ConsentManager;
import tacx.unified.training.data.consent.ConsentType;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.ui.consent.checkbox.ConsentCheckboxViewModel;
import tacx.unified.training.ui.linkinfo.LinkInfo;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Optional;

/**
 * The AbstractConsentViewModel serves as a base View model for consent dialogs.
 */
public abstract class AbstractConsentViewModel extends BaseDialogViewModel<ConsentViewModelNavigation, ConsentViewModelObservable>
{
	/** The Consent manager. */
	protected final ConsentManager												mConsentManager;

	/** The Pre consent callback. */
	private final PreConsentCallback	                                        mPreConsentCallback;

	/** Callback used by checkboxes to notify viewmodel about state changes */
	protected final ConsentCheckboxViewModel.CheckboxChangedDelegate            mCheckboxDelegate;

	/** The Consent callback. */
	private final ConsentCallback												mConsentCallback;

	/** The checkbox view models */
	private final List<ConsentCheckboxViewModel>								mCheckboxViewModels;

	/** Whether a request to store or remove the consent is currently running. */
	protected boolean															mSavingConsent;

	/**
	 * Instantiates a new Consent view model.
	 *
	 * @param consentManager
	 *            the consent manager
	 * @param consentCallback
	 *            the consent callback
	 * @param resourceManager
	 *            the resource manager
	 */
	public AbstractConsentViewModel(
	    final ConsentViewModelNavigation navigation,
		final ConsentViewModelObservable observable,
		final ConsentManager consentManager,
		final ConsentCallback consentCallback,
		final ResourceManager resourceManager

	)
	{
		super(navigation, observable, resourceManager);

		// The callbacks below hold this view model as owner, so they are created once and reused
		// for every request.
		mSavingConsent = false;
		mCheckboxViewModels = new ArrayList<>();
		mPreConsentCallback = new PreConsentCallbackImpl(this);
		mCheckboxDelegate = new CheckboxDelegate(this);

		mConsentManager = consentManager;
		mConsentCallback = consentCallback;
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		// onStart can run more than once; the checkboxes are created only on the first start, so
		// their checked state survives and no duplicates are added.
		if (mCheckboxViewModels.isEmpty())
		{
			mCheckboxViewModels.addAll(createConsentCheckboxViewModels());
		}

		updateButtonSpecList();

		// Re-publishes a request that is still running, so a restarted view shows the loading
		// state again.
		notifyLoading(mSavingConsent);
	}


	/**
	 * Gets checkbox view models.
	 *
	 * @return the checkbox view models
	 */
	public List<ConsentCheckboxViewModel> getCheckboxViewModels()
	{
		return mCheckboxViewModels;
	}

	/**
	 * This method is called when the link within the Consent is pressed. The Navigator is called to
	 * open the link.
	 */
	public void onLinkPressed()
	{
		final ConsentViewModelNavigation navigation = getNavigation();
		if (navigation != null && getScreenMessageLink() != null)
		{
			navigation.openLink(getScreenMessageLink().getURL());
		}
	}

	/**
	 * Rebuilds the dialog buttons; the consent button is only enabled when all checkboxes are checked.
	 */
	private void updateButtonSpecList()
	{
		setButtonSpecList(generateButtonSpecList(canConsent()));
	}

	/**
	 * The decline button, when present, comes first and is always enabled. The consent button is
	 * enabled only when consentGiven is true.
	 */
	private List<ButtonSpec> generateButtonSpecList(final boolean consentGiven)
	{
		List<ButtonSpec> buttons = new ArrayList<>();

		if (canDecline())
		{
			buttons.add(new ButtonSpec(new CancelButtonAction(this), getDeclineButtonId(), ButtonType.POSITIVE_DISCARD, true, mResourceManager));
		}

		buttons.add(new ButtonSpec(new ConsentButtonAction(this), getConsentButtonId(), ButtonType.POSITIVE_CONFIRM, consentGiven, mResourceManager));
		return buttons;
	}

	/**
	 * Returns true when there are no checkboxes at all, so a dialog without checkboxes can always
	 * consent.
	 */
	protected boolean canConsent()
	{
		for (ConsentCheckboxViewModel vm : mCheckboxViewModels)
		{
			if (!vm.isCheckmarkChecked())
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Called when the decline button is pressed, removes the particular consent type
	 */
	public void onDeclineButtonPressed()
	{
		// Ignores presses while a store or remove request runs, so only one request is in flight
		// at a time.
		if (mSavingConsent)
		{
			return;
		}
		// Loading is set before the request starts, so a callback that fires at once can still
		// clear it afterwards.
		notifyLoading(true);
		// hasConsent false makes a finished removal report consentNotGiven. The callback waits
		// until exactly the requested types have been updated.
		mConsentManager.removeConsent(getRequestedConsentTypes(),
		                              new ConsentStorageCallbackImpl(this, getRequestedConsentTypes(), false));
	}

	/**
	 * Called when the consent button is pressed
	 */
	public void onConsentButtonPressed()
	{
		// Consent goes through the pre-consent step first; the types are stored only after
		// onPreConsentHandled.
		if (canConsent() && !mSavingConsent)
		{
			notifyLoading(true);
			Optional.ofNullable(mConsentCallback).ifPresent(callback -> callback.handlePreConsent(mPreConsentCallback));
		}
	}

	/**
	 *
	 * @return the consent button id
	 */
	public abstract String getConsentButtonId();

	/**
	 *
	 * @return the decline button id
	 */
	public abstract String getDeclineButtonId();

	/**
	 * @return whether a decline button is shown
	 */
	protected abstract boolean canDecline();

	/**
	 *
	 * @return the link shown in the screen message
	 */
	public abstract LinkInfo getScreenMessageLink();

	/**
	 *
	 * @return the consent types stored or removed by this dialog
	 */
	protected abstract Set<ConsentType> getRequestedConsentTypes();

	/**
	 * @return the checkbox view models to show
	 */
	protected abstract List<ConsentCheckboxViewModel> createConsentCheckboxViewModels();

	/**
	 * Called when the client obtained all pre-consent info. Stores the requested consent types.
	 *
	 * @param user
	 *            the user
	 */
	private void onPreConfirmGiven(final UserInfo user)
	{
		// hasConsent true makes a finished store report consentGiven.
		mConsentManager.storeConsent(user, getRequestedConsentTypes(), new ConsentStorageCallbackImpl(this, getRequestedConsentTypes(), true));
	}

	/**
	 * Stops the consent action and notifies the {@link #mConsentCallback callback}.
	 *
	 * @param exception
	 *            Details about why the pre-consent failed.
	 */
	private void onPreConfirmFailed(final ConsentException exception)
	{
		// The dialog is discarded before the callback runs, so the callback may open another
		// dialog.
		discard();
		Optional.ofNullable(mConsentCallback).ifPresent(callback -> callback.consentNotGiven(exception));
	}

	/**
	 * Stores the current consent saving state and notifies the observable about it.
	 *
	 * @param isSavingConsent
	 *            Whether a request to store or remove the consent is currently running.
	 */
	protected void notifyLoading(final boolean isSavingConsent)
	{
		// The flag is stored even without an observable, so the press guards still work.
		mSavingConsent = isSavingConsent;

		ConsentViewModelObservable observable = getViewModelObservable();
		if (observable != null)
		{
			observable.onLoadingStateChanged(isSavingConsent);
		}
	}

	/**
	 * Called when consent request finished with a success or failure.
	 *
	 * @param success
	 *            the success
	 * @param hasConsent
	 *            the has consent
	 */
	private void consentRequestFinished(final boolean success, final boolean hasConsent)
	{
		// Loading is cleared on every outcome.
		notifyLoading(false);

		// With the default of true, a failed request only clears loading: the dialog stays open
		// and the callback is not notified, so the user can press again.
		if (shouldStopOnUpdateRequestFailure() && !success)
		{
			return;
		}

		// Reached on success, or on failure when the override returns false; the result reported
		// then depends only on hasConsent.
		discard();
		if (hasConsent)
		{
			Optional.ofNullable(mConsentCallback).ifPresent(ConsentCallback::consentGiven);
		}
		else
		{
			Optional.ofNullable(mConsentCallback).ifPresent(callback -> callback.consentNotGiven(new NoConsentGivenException()));
		}
	}

	/**
	 * Defines whether or not the screen should stop when a request fails.
	 *
	 * By default this always true. If there is a reason to manually continue or stop the dialog from
	 * the callback, this value can be overridden.
	 *
	 * @return Whether or not the dialog context should be stopped after the request has finished or
	 *         failed.
	 */
	protected boolean shouldStopOnUpdateRequestFailure()
	{
		// Overriding this to false makes a failure discard the dialog and report like a success.
		return true;
	}

	/**
	 * Callback is used for handling pre-actions of consent, before the consent is stored.
	 */
	public interface PreConsentCallback
	{

		/**
		 * Called when the Pre-consent was successfully gathered.
		 *
		 * @param user
		 *            details about the user with accompaning consent
		 */
		void onPreConsentHandled(UserInfo user);

		/**
		 * Called when the pre-consent request failed.
		 *
		 * @param exception
		 *            Details about why the pre-consent request failed.
		 */
		void onPreConsentFailed(ConsentException exception);
	}

	/**
	 * The Consent callback. Callback is used for catching results of Consent given or not.
	 */
	public interface ConsentCallback
	{

		/**
		 * Consent given, after confirmation that consent was successfully stored.
		 */
		void consentGiven();

		/**
		 * Called when the consent button is pressed, to gather the pre-consent info.
		 *
		 * @param callback
		 *            the callback
		 */
		void handlePreConsent(PreConsentCallback callback);

		/**
		 * Method is called when consent is not granted.
		 *
		 * @param exception
		 *            Details about why the consent was not given.
		 */
		void consentNotGiven(final ConsentException exception);
	}

	/**
	 * Callback, executed when Consent is stored successfully or not.
	 */
	public static class ConsentStorageCallbackImpl extends BaseInnerClass<AbstractConsentViewModel> implements
	        ConsentManager.ConsentStorageCallback
	{
		/** The required consent types. */
		private final Set<ConsentType>				mRequiredConsentTypes;

		/** The received consent types. */
		private final Set<ConsentType>				mReceivedConsentTypes	= new HashSet<>();

		/** Whether or not the result was already handled */
		private boolean										mIsHandled;

		/** The has consent. */
		private final boolean								mHasConsent;

		/**
		 * Instantiates a new Consent storage callback impl.
		 *
		 * @param viewModel
		 *            the view model that should be notified.
		 * @param requiredConsentTypes
		 *            The set of consent types to be stored.
		 */
		public ConsentStorageCallbackImpl(
		    final AbstractConsentViewModel viewModel,
			final Set<ConsentType> requiredConsentTypes,
			final boolean hasConsent
		)
		{
			super(viewModel);
			mIsHandled = false;
			mHasConsent = hasConsent;
			mRequiredConsentTypes = requiredConsentTypes;
		}

		/**
		 * Collects the updated consent types; once exactly the required types were received, the
		 * request is finished once.
		 */
		@Override
		public void consentUpdated(final Set<ConsentType> updatedConsentTypes)
		{
			mReceivedConsentTypes.addAll(updatedConsentTypes);

			final AbstractConsentViewModel owner = getOwner();
			// Types may arrive over several calls, e.g. required {A, B} finishes on {A} then {B}.
			// A type outside the required set keeps the sets unequal, and an empty required set
			// finishes on the first call.
			if (mRequiredConsentTypes.equals(mReceivedConsentTypes) && !mIsHandled)
			{
				// Whichever of success or failure comes first wins; later calls are ignored. If
				// the owner is gone, the result is dropped but still marked handled.
				mIsHandled = true;
				if (owner != null)
				{
					owner.consentRequestFinished(true, mHasConsent);
				}
			}
		}

		@Override
		public void consentUpdateFailed(final Set<ConsentType> updatedConsentTypes)
		{
			// A failure after the result was handled, success or failure, is ignored.
			if (mIsHandled)
			{
				return;
			}

			mIsHandled = true;

			final AbstractConsentViewModel owner = getOwner();
			if (owner != null)
			{
				owner.consentRequestFinished(false, mHasConsent);
			}
		}

	}

	/**
	 * Button Action on Consent button, executed when the user confirms that he give his consent.
	 */
	static class ConsentButtonAction extends ButtonAction<AbstractConsentViewModel>
	{
		/**
		 * Instantiates a new Consent button action.
		 *
		 * @param owner
		 *            the owner
		 */
		ConsentButtonAction(final AbstractConsentViewModel owner)
		{
			super(owner);
		}

		@Override
		public void run()
		{
			final AbstractConsentViewModel owner = getOwner();
			if (owner != null)
			{
				// onConsentButtonPressed checks the checkboxes and the running request again, so a
				// stale enabled button does nothing.
				owner.onConsentButtonPressed();
			}
		}
	}

	/**
	 * Button Action, executed if the user does not give his consent
	 */
	static class CancelButtonAction extends ButtonAction<AbstractConsentViewModel>
	{
		/**
		 * Instantiates a new Cancel button action.
		 *
		 * @param owner
		 *            the owner
		 */
		CancelButtonAction(final AbstractConsentViewModel owner)
		{
			super(owner);
		}

		@Override
		public void run()
		{
			final AbstractConsentViewModel owner = getOwner();
			if (owner != null)
			{
				owner.onDeclineButtonPressed();
			}
		}
	}

	/**
	 * Forwards the pre-consent result to the view model; the result is dropped when the owner is
	 * gone.
	 */
	private static class PreConsentCallbackImpl extends BaseInnerClass<AbstractConsentViewModel> implements PreConsentCallback
	{

		public PreConsentCallbackImpl(AbstractConsentViewModel owner)
		{
			super(owner);
		}

		@Override
		public void onPreConsentHandled(final UserInfo user)
		{
			final AbstractConsentViewModel owner = getOwner();
			if (owner != null)
			{
				owner.onPreConfirmGiven(user);
			}
		}

		@Override
		public void onPreConsentFailed(ConsentException exception)
		{
			final AbstractConsentViewModel owner = getOwner();
			if (owner == null)
			{
				return;
			}

			owner.onPreConfirmFailed(exception);
		}
	}

	/**
	 * Callback executing code for updating buttons in Consent View Model when a checkbox changes.
	 */
	private static class CheckboxDelegate extends BaseInnerClass<AbstractConsentViewModel> implements ConsentCheckboxViewModel.CheckboxChangedDelegate
	{

		/**
		 * Rebuilds the buttons on every checkbox change, so the consent button's enabled state
		 * follows canConsent.
		 */
		public CheckboxDelegate(AbstractConsentViewModel owner)
		{
			super(owner);
		}

		@Override
		public void checkboxChanged()
		{
			AbstractConsentViewModel owner = getOwner();
			if (owner != null)
			{
				owner.updateButtonSpecList();
			}
		}
	}
}
