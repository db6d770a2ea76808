/*
 * Backs one consent checkbox. Its label, and an optional link, are resolved once at construction
 * from the consent type's resource keys, and it holds a checked flag. Start, attaching an
 * observable and changing the flag all go through notifyChecked. notifyChecked does nothing until
 * the model is started, then tells the shared delegate and the observable, if one is attached. A
 * value set before start is therefore reported first at onStart.
 */
package tacx.unified.training.ui.consent.checkbox;

import javax.annotation.Nullable;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.consent.ConsentType;
import tacx.unified.training.ui.consent.ConsentViewModelNavigation;
import tacx.unified.training.ui.linkinfo.LinkInfo;
import tacx.unified.ui.base.BaseNavigationViewModel;

public class ConsentCheckboxViewModel extends BaseNavigationViewModel<ConsentViewModelNavigation, ConsentCheckboxViewModelObservable>
{
	private final ConsentType mConsentType;
	private final String mPlainText;
	private final LinkInfo mLink;
	/**
	 * Starts unchecked and only setCheckmarkChecked changes it.
	 */
	private boolean mIsChecked = false;

	/**
	 * Told on every report, including the replays at start and on observable attach, so it can be
	 * called when the value has not changed.
	 */
	private final CheckboxChangedDelegate mDelegate;

	public ConsentCheckboxViewModel(
			final ConsentType consentType,
			final ConsentViewModelNavigation navigation,
			final CheckboxChangedDelegate delegate,
			final ResourceManager resourceManager
	                               )
	{
		// No observable yet; the view attaches one later through setViewModelObservable, which
		// also pushes the current state.
		super(navigation, null);
		mConsentType = consentType;
		mPlainText = resourceManager.getStringByKey(consentType.getPlainMessageKey());
		// A link exists only when the type has a link-text key; the URL key is read only in that
		// case.
		if (consentType.getLinkTextKey() != null)
		{
			mLink = new LinkInfo(resourceManager.getStringByKey(consentType.getLinkTextKey()),
			                     resourceManager.getStringByKey(consentType.getLinkUrlKey()));
		}
		else
		{
			mLink = null;
		}
		mDelegate = delegate;
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// Replays any value set before start, because notifyChecked ignored it then.
		notifyChecked();
	}

	@Override
	public void setViewModelObservable(@Nullable final ConsentCheckboxViewModelObservable viewModelObservable)
	{
		super.setViewModelObservable(viewModelObservable);
		// A newly attached view gets the current value at once, but only once the model is
		// started.
		notifyChecked();
	}

	public ConsentType getConsentType()
	{
		return mConsentType;
	}

	public String getCheckmarkText()
	{
		if (mLink == null)
		{
			return mPlainText;
		}
		return mPlainText + " " + mLink.getLinkTitle();
	}

	public LinkInfo getLink()
	{
		return mLink;
	}

	public void onLinkPressed()
	{
		final ConsentViewModelNavigation navigation = getNavigation();
		if (navigation != null)
		{
			navigation.openLink(mLink.getURL());
		}
	}

	public boolean isCheckmarkChecked()
	{
		return mIsChecked;
	}

	public void setCheckmarkChecked(final boolean isChecked)
	{
		// Setting the same value again notifies no one.
		if(mIsChecked == isChecked)
		{
			// Value unchanged, nothing to do.
			return;
		}

		mIsChecked = isChecked;
		this.notifyChecked();
	}

	private void notifyChecked()
	{

		// Before start the flag still changes, but nobody is told until onStart.
		if (!isStarted())
		{
			return;
		}

		// The delegate is called before the observable null check, so it runs even with no view
		// attached.
		mDelegate.checkboxChanged();
		final ConsentCheckboxViewModelObservable observable = getViewModelObservable();
		if (observable != null)
		{
			observable.onCheckmarkValueChanged(mIsChecked);
		}
	}

	public interface CheckboxChangedDelegate
	{
		void checkboxChanged();
	}
}
