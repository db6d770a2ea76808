/*
 * Confirm-or-cancel dialog whose texts are all resource keys. The four constants supply the title,
 * the message and the two button titles. generateButtonSpecList pairs a cancel action with the
 * negative title and a confirm action with the positive title. The public constructor takes the
 * shared resource manager from InstanceManager, while the package-private one accepts any resource
 * manager.
 */
package tacx.unified.training.ui.consent;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.dialog.BaseConfirmCancelDialogNavigation;
import tacx.unified.training.ui.dialog.BaseConfirmCancelDialogViewModel;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

/**
 * Confirmation dialog asking the user to confirm disagreeing with the consent.
 */
public final class DisagreeConsentConfirmationViewModel extends BaseConfirmCancelDialogViewModel
{
	private static final String	BUTTON_TITLE_NEGATIVE_RESOURCE_ID	= "confirmation_discard_button_negative";
	private static final String	BUTTON_TITLE_POSITIVE_RESOURCE_ID	= "confirmation_discard_button_positive";
	private static final String	MESSAGE_RESOURCE_ID					= "upload_consent_disagree_confirm_message";
	private static final String	TITLE_RESOURCE_ID					= "upload_consent_disagree_confirm_title";

	public DisagreeConsentConfirmationViewModel(
	    final BaseConfirmCancelDialogNavigation navigation,
		final DialogViewModelObservable observable
	)
	{
		// Delegates with the resource manager obtained from InstanceManager.
		this(navigation, observable, InstanceManager.resourceManager());
	}

	DisagreeConsentConfirmationViewModel(
	    final BaseConfirmCancelDialogNavigation navigation,
		final DialogViewModelObservable observable,
		final ResourceManager resourceManager
	)
	{
		// The resource manager passed here is the one later handed to each ButtonSpec as
		// mResourceManager.
		super(navigation, observable, resourceManager);
	}

	@Nonnull
	@Override
	protected List<ButtonSpec> generateButtonSpecList()
	{
		List<ButtonSpec> buttons = new ArrayList<>();
		final CancelButtonAction cancelAction = new CancelButtonAction(this);
		final ConfirmButtonAction confirmAction = new ConfirmButtonAction(this);

		// Cancel comes first as NEGATIVE_DISCARD and confirm second as NEGATIVE_CONFIRM. Both are
		// created enabled, so neither depends on any dialog state.
		buttons.add(new ButtonSpec(cancelAction, getButtonNegativeTitleResourceID(), ButtonType.NEGATIVE_DISCARD, true, mResourceManager));
		buttons.add(new ButtonSpec(confirmAction, getButtonTitlePositiveResourceID(), ButtonType.NEGATIVE_CONFIRM, true, mResourceManager));

		return buttons;
	}

	@Override
	@Nonnull
	protected String getButtonNegativeTitleResourceID()
	{
		return BUTTON_TITLE_NEGATIVE_RESOURCE_ID;
	}

	@Override
	@Nonnull
	protected String getButtonTitlePositiveResourceID()
	{
		return BUTTON_TITLE_POSITIVE_RESOURCE_ID;
	}

	@Override
	@Nonnull
	protected String getMessageResourceID()
	{
		return MESSAGE_RESOURCE_ID;
	}

	@Override
	@Nonnull
	protected String getTitleResourceID()
	{
		return TITLE_RESOURCE_ID;
	}
}
