/*
 * Supplies a setup screen for a virtual trainer. The constructor resolves the localized title,
 * subtitle, five message lines, bike profile heading and continue button once. It also finds the
 * first selected peripheral that can act as a virtual trainer. On back it resets that peripheral's
 * basic trainer product identifier before navigating back. Once the user profile loads through the
 * base class, the active bike profile's name is pushed to the observer. The continue button closes
 * the scene, and the bike profile row navigates to the bike profile change.
 */
package tacx.unified.training.ui.settings.training;

import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.VirtualTrainerPeripheral;
import tacx.unified.settings.BasicSettingsManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.BikeProfile;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.ButtonSpec;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.ui.peripherallist.PeripheralItemViewModelUtils;

/**
 * View model responsible for the view to setup basic training.
 *
 */
public class SetupVirtualTrainerViewModel extends UserProfileDependentViewModel
		implements HasNavigation<SetupVirtualTrainerNavigation>,
		HasObserver<SetupVirtualTrainerObserver> {

	/**
	 * Resource keys for the five message lines in display order; setupContent stores their strings
	 * in mMessage at indexes 0 to 4.
	 */
	private static final String MESSAGE_LINE0_RES_ID = "setup_virtual_trainer_message_0";
	private static final String MESSAGE_LINE1_RES_ID = "setup_virtual_trainer_message_1";
	private static final String MESSAGE_LINE2_RES_ID = "setup_virtual_trainer_message_2";
	private static final String MESSAGE_LINE3_RES_ID = "setup_virtual_trainer_message_3";
	private static final String MESSAGE_LINE4_RES_ID = "setup_virtual_trainer_message_4";
	private static final String TITLE_RES_ID = "setup_virtual_trainer_title";
	private static final String SUBTITLE_RES_ID = "setup_virtual_trainer_subtitle";
	private static final String BIKE_PROFILE_RES_ID = "setup_virtual_trainer_bike_profile";
	private static final String CONTINUE_RES_ID = "setup_virtual_trainer_continue";
	/**
	 * This key and the next two are handed out unresolved by getMessageBackgroundColor,
	 * getMessageBorderColor and getBulletResId, for the view to resolve.
	 */
	private static final String MESSAGE_BACKGROUND_COLOR_RES_ID = "tacx_blue_grey_20";
	private static final String MESSAGE_BORDER_COLOR_RES_ID = "tacx_grey";
	private static final String BULLET_RES_ID = "ic_dot_blue";

	/**
	 * Background resource name set on the continue button spec in setupContent.
	 */
	private static final String CONTINUE_BUTTON_BG_RES_ID = "bg_modern_dialog_button_white";

	private final NavigationHolder<SetupVirtualTrainerNavigation> mNavigationHolder;

	private final BasicSettingsManager mBasicSettingsManager;

	private final ObserverHolder<SetupVirtualTrainerObserver> mObserver;

	/**
	 * Built in setupContent with a ContinueButtonAction bound to this view model.
	 */
	private ButtonSpec mContinueButtonSpec;

	private String[] mMessage;

	private String mTitle;

	private String mSubtitle;

	private String mBikeProfileTitle;

	/**
	 * Null until a profile loads, and set to null again when the loaded profile has no active bike
	 * profile.
	 */
	private String mSelectedBikeProfileName;

	/**
	 * Null when no selected peripheral can be a virtual trainer. It is chosen once at
	 * construction, so a later change of selection is not picked up.
	 */
	@Nullable
	private final VirtualTrainerPeripheral mVirtualTrainerPeripheral;

	public SetupVirtualTrainerViewModel(final SetupVirtualTrainerNavigation navigation,
										final SetupVirtualTrainerObserver observer) {
		this(navigation, observer,
				InstanceManager.resourceManager(),
				TrainingInstanceManager.getInstance().getUserManager(),
				InstanceManager.settingsManager().getBasicSettingsManager(),
				InstanceManager.peripheralManager());
	}

	public SetupVirtualTrainerViewModel(final SetupVirtualTrainerNavigation navigation,
										final SetupVirtualTrainerObserver observer,
										final ResourceManager resourceManager,
										final UserManager userManager,
										final BasicSettingsManager basicSettingsManager,
										final PeripheralManager peripheralManager) {
		super(resourceManager, userManager);

		mNavigationHolder = new NavigationHolder<>(navigation);
		mBasicSettingsManager = basicSettingsManager;
		mObserver = new ObserverHolder<>(observer);

		mVirtualTrainerPeripheral = getSelectedVirtualTrainer(peripheralManager);

		setupContent(resourceManager);

	}

	public String getTitle() {
		return mTitle;
	}

	public String getSubtitle() {
		return mSubtitle;
	}

	public String[] getMessageLines() {
		return mMessage;
	}

	public String getBikeProfileTitle() {
		return mBikeProfileTitle;
	}

	public ButtonSpec getContinueButton() {
		return mContinueButtonSpec;
	}

	public String getSelectedBikeProfileName() {
		return mSelectedBikeProfileName;
	}

	public void backPressed() {
		// Without a selected virtual trainer only the back navigation runs.
		if (mVirtualTrainerPeripheral != null) {
			mVirtualTrainerPeripheral.setBasicTrainerProductIdentifier("");
		}
		notifyNavigation(SetupVirtualTrainerNavigation::back);
	}

	public void bikeProfilePressed() {
		notifyNavigation(SetupVirtualTrainerNavigation::changeBikeProfile);
	}

	@Override
	public void handleUserProfileLoaded(final UserProfile userProfile) {
		super.handleUserProfileLoaded(userProfile);
		// The active bike profile is resolved with the basic settings manager passed in at
		// construction.
		final BikeProfile bikeProfile =
				userProfile.getActiveBikeProfile(mBasicSettingsManager);

		if (bikeProfile != null) {
			mSelectedBikeProfileName = bikeProfile.getName();
		}
		else {
			mSelectedBikeProfileName = null;
		}
		// The observer is notified in both branches, so it receives a null name when there is no
		// active bike profile.
		notifyObserver(obs -> obs.onSelectedBikeProfileChanged(mSelectedBikeProfileName));
	}

	@Nullable
	@Override
	public SetupVirtualTrainerObserver getViewModelObservable() {
		return mObserver.getViewModelObservable();
	}

	@Override
	public SetupVirtualTrainerNavigation getNavigation() {
		return mNavigationHolder.getNavigation();
	}

	/**
	 * Package-private so ContinueButtonAction can reach it through notifyOwner.
	 */
	void handleContinueButtonPressed() {
		notifyNavigation(SetupVirtualTrainerNavigation::close);
	}

	private void setupContent(final ResourceManager resourceManager) {
		// The array length matches the five MESSAGE_LINE keys, so adding a line needs both a new
		// key and a larger array.
		mMessage = new String[5];
		mMessage[0] = resourceManager.getStringByKey(MESSAGE_LINE0_RES_ID);
		mMessage[1] = resourceManager.getStringByKey(MESSAGE_LINE1_RES_ID);
		mMessage[2] = resourceManager.getStringByKey(MESSAGE_LINE2_RES_ID);
		mMessage[3] = resourceManager.getStringByKey(MESSAGE_LINE3_RES_ID);
		mMessage[4] = resourceManager.getStringByKey(MESSAGE_LINE4_RES_ID);

		mTitle = resourceManager.getStringByKey(TITLE_RES_ID);
		mSubtitle = resourceManager.getStringByKey(SUBTITLE_RES_ID);
		mBikeProfileTitle = resourceManager.getStringByKey(BIKE_PROFILE_RES_ID);

		// The action holds this view model as its owner, and the label comes from CONTINUE_RES_ID.
		mContinueButtonSpec = new ButtonSpec(new ContinueButtonAction(this), true,
				resourceManager.getStringByKey(CONTINUE_RES_ID));
		mContinueButtonSpec.setBackgroundResourceId(CONTINUE_BUTTON_BG_RES_ID);
	}

	@Nullable
	VirtualTrainerPeripheral getSelectedVirtualTrainer(
			final PeripheralManager peripheralManager) {
		// Returns the first match in the order getAllPeripheralsAndDemo yields. The cast holds
		// only if canBeVirtualTrainer accepts VirtualTrainerPeripheral instances; otherwise it
		// throws ClassCastException.
		for (final Peripheral peripheral : peripheralManager.getAllPeripheralsAndDemo()) {
			if (peripheral.isSelected() && PeripheralItemViewModelUtils
					.canBeVirtualTrainer(peripheral)) {
				return (VirtualTrainerPeripheral) peripheral;
			}
		}
		return null;
	}

	public String getBulletResId() {
		return BULLET_RES_ID;
	}

	public String getMessageBackgroundColor() {
		return MESSAGE_BACKGROUND_COLOR_RES_ID;
	}

	public String getMessageBorderColor() {
		return MESSAGE_BORDER_COLOR_RES_ID;
	}

	/**
	 * Forwards a continue button press through the ButtonAction owner to
	 * handleContinueButtonPressed.
	 */
	private static class ContinueButtonAction extends
			ButtonSpec.ButtonAction<SetupVirtualTrainerViewModel> {

		private ContinueButtonAction(final SetupVirtualTrainerViewModel owner) {
			super(owner);
		}

		@Override
		public void run() {
			notifyOwner(SetupVirtualTrainerViewModel::handleContinueButtonPressed);
		}
	}
}
