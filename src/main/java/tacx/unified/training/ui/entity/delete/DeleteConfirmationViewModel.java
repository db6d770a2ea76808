/*
 * Base view model for a two-button delete confirmation dialog. Subclasses supply the title and
 * message resource ids and decide what a delete press does. The cancel press discards the dialog
 * by default. The constructor pushes the title, message and button list into the base dialog
 * model. Each button wraps a small action object that calls back into the view model through its
 * owner.
 */
package tacx.unified.training.ui.entity.delete;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.BaseDialogNavigation;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

public abstract class DeleteConfirmationViewModel<N extends BaseDialogNavigation>
		extends BaseDialogViewModel<N, DialogViewModelObservable> {

	private static final String BUTTON_TITLE_POSITIVE = "default_dialog_positive_button";
	private static final String BUTTON_TITLE_NEGATIVE = "default_dialog_negative_button";

	/**
	 * The abstract id getters run from this constructor, before any subclass field initialisers,
	 * so subclass overrides must not depend on their own instance fields.
	 */
	protected DeleteConfirmationViewModel(N navigator, DialogViewModelObservable observable, ResourceManager resourceManager) {
		super(navigator, observable, resourceManager);

		setDialogTitleResource(getDialogTitleId());
		setDialogMessageResource(getDialogMessageId());
		setButtonSpecList(generateButtonSpecList());
	}

	protected abstract String getDialogTitleId();
	protected abstract String getDialogMessageId();

	protected abstract void handleDeleteButtonPressed();
	/**
	 * Subclasses may override this; by default it discards the dialog without deleting anything.
	 */
	protected void handleCancelButtonPressed() {
		discard();
	}

	private List<ButtonSpec> generateButtonSpecList(){
		List<ButtonSpec> buttons = new ArrayList<>();

		// Cancel is added first and delete second; the delete button uses the positive title key
		// but the NEGATIVE_CONFIRM type.
		buttons.add(new ButtonSpec(new CancelButtonAction(this), BUTTON_TITLE_NEGATIVE, ButtonType.NEGATIVE_DISCARD, true, mResourceManager));
		buttons.add(new ButtonSpec(new DeleteButtonAction(this), BUTTON_TITLE_POSITIVE, ButtonType.NEGATIVE_CONFIRM, true, mResourceManager));

		return buttons;
	}

	/**
	 * Holds its view model only through ButtonAction; run does nothing when getOwner returns null.
	 */
	private static class CancelButtonAction extends ButtonAction<DeleteConfirmationViewModel>
	{
		CancelButtonAction(DeleteConfirmationViewModel owner)
		{
			super(owner);
		}

		@Override
		public void run()
		{
			DeleteConfirmationViewModel owner = getOwner();
			if (owner != null)
			{
				owner.handleCancelButtonPressed();
			}
		}
	}

	/**
	 * Forwards a press to handleDeleteButtonPressed, or does nothing when the owner is gone.
	 */
	private static class DeleteButtonAction extends ButtonAction<DeleteConfirmationViewModel>
	{
		DeleteButtonAction(DeleteConfirmationViewModel owner)
		{
			super(owner);
		}

		@Override
		public void run()
		{
			DeleteConfirmationViewModel owner = getOwner();
			if (owner != null)
			{
				owner.handleDeleteButtonPressed();
			}
		}
	}
}
