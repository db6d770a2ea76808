package tacx.unified.training.ui.settings.trainer.common.update;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.ui.base.BaseDialogNavigation;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;
import tacx.unified.util.functional.Optional;

/**
 * {@link BaseDialogViewModel} implementation used to show local device settings values that can be updated from the cloud device settings.
 *
 */
public class CloudDeviceSettingsUpdateDialogViewModel extends BaseDialogViewModel<BaseDialogNavigation, DialogViewModelObservable> {

	/**
	 * This key is passed as is, not resolved to a string like the title and message.
	 */
	private static final String PLACEHOLDER_RES_ID = "cloud_device_settings_dialog_placeholder";

	// Resource IDs for Title, Message, and Buttons
	private static final String TITLE = "cloud_device_settings_update_dialog_title";
	private static final String MESSAGE = "cloud_device_settings_update_dialog_message";
	/**
	 * Button title keys go to ButtonSpec together with the resource manager, not resolved here.
	 */
	private static final String BUTTON_TITLE_OK = "cloud_device_settings_update_dialog_button_ok";
	private static final String BUTTON_TITLE_CANCEL = "cloud_device_settings_update_dialog_button_cancel";

	// Private properties
	private final Runnable mCompletion;
	private final CloudDeviceSettingsUpdateManager mSettingsUpdateManager;

	/**
	 * Dialog view model entry point.
	 * @param navigation        the navigation view used
	 * @param observable        observable
	 * @param completionHandler handler called when dialog process is finished
	 */
	public CloudDeviceSettingsUpdateDialogViewModel(BaseDialogNavigation navigation, DialogViewModelObservable observable, Runnable completionHandler) {
		// Takes the update manager and resource manager from the shared instance managers; the
		// other constructor lets them be supplied directly.
		this(navigation, observable, completionHandler, TrainingInstanceManager.getInstance().getCloudDeviceSettingsUpdateManager(), InstanceManager.resourceManager());
	}

	/**
	 * Constructor
	 *
	 * @param navigation        the navigation
	 * @param observable        the dialog view model observable
	 * @param completionHandler handler called when dialog process is finished
	 * @param settingsManager   {@link CloudDeviceSettingsUpdateManager}
	 * @param resourceManager   {@link ResourceManager}
	 */
	public CloudDeviceSettingsUpdateDialogViewModel(final BaseDialogNavigation navigation,
			final DialogViewModelObservable observable,
			final Runnable completionHandler,
			final CloudDeviceSettingsUpdateManager settingsManager,
			final ResourceManager resourceManager) {
		super(navigation, observable, resourceManager);
		mCompletion = completionHandler;
		mSettingsUpdateManager = settingsManager;

		setDialogIconResource(PLACEHOLDER_RES_ID);
		setDialogTitle(resourceManager.getStringByKey(TITLE));
		setDialogMessage(resourceManager.getStringByKey(MESSAGE));
		setButtonSpecList(generateButtonSpecList(resourceManager));
		setButtonOrientation(BaseDialogViewModel.ButtonOrientation.VERTICAL);
	}

	@Override
	protected void discard() {
		super.discard();

		// Runs after the base discard and on every discard, whichever button closed the dialog.
		triggerCompletion();
	}

	// Button generation

	/**
	 * Generates the button specification list for this dialog
	 *
	 * @param resourceManager {@link ResourceManager}
	 * @return list of {@link ButtonSpec}
	 */
	private List<BaseDialogViewModel.ButtonSpec> generateButtonSpecList(ResourceManager resourceManager) {
		final List<BaseDialogViewModel.ButtonSpec> buttonSpecList = new ArrayList<>();

		// OK applies the cloud settings locally, while Cancel writes the local settings to the
		// cloud.
		buttonSpecList.add(new BaseDialogViewModel.ButtonSpec(new OkButtonAction(this),
				BUTTON_TITLE_OK,
				BaseDialogViewModel.ButtonType.POSITIVE_CONFIRM,
				true,
				resourceManager));
		buttonSpecList.add(new BaseDialogViewModel.ButtonSpec(new CancelButtonAction(this),
				BUTTON_TITLE_CANCEL,
				BaseDialogViewModel.ButtonType.SECONDARY_TEXT,
				true,
				resourceManager));

		return buttonSpecList;
	}

	/**
	 * Called when the ok button is pressed. Applies the updated settings.
	 */
	private void handleOkButtonPressed() {
		// The manager is called before discard, so the completion handler runs only after the
		// settings have been handed on.
		mSettingsUpdateManager.applyUpdatedSettings();

		discard();
	}

	/**
	 * Called when the cancel button is pressed. Saves the local settings to the cloud.
	 */
	private void handleCancelButtonPressed() {
		// Cancel does not just close the dialog: it keeps the local values and pushes them to the
		// cloud.
		mSettingsUpdateManager.saveSettingsToCloud();

		discard();
	}

	/**
	 * Calls the completion block.
	 */
	private void triggerCompletion() {
		// The completion handler may be null, in which case nothing runs.
		Optional.ofNullable(mCompletion).ifPresent(Runnable::run);
	}

// Button actions

	/**
	 * OK button action
	 */
	private static class OkButtonAction extends ButtonAction<CloudDeviceSettingsUpdateDialogViewModel> {
		OkButtonAction(CloudDeviceSettingsUpdateDialogViewModel owner) {
			super(owner);
		}

		@Override
		public void run() {
			// Reaches the dialog only through notifyOwner rather than holding it directly.
			notifyOwner(model -> model.handleOkButtonPressed());
		}
	}

	/**
	 * Cancel button action
	 */
	private static class CancelButtonAction extends ButtonAction<CloudDeviceSettingsUpdateDialogViewModel> {
		CancelButtonAction(CloudDeviceSettingsUpdateDialogViewModel owner) {
			super(owner);
		}

		@Override
		public void run() {
			notifyOwner(model -> model.handleCancelButtonPressed());
		}
	}

}
