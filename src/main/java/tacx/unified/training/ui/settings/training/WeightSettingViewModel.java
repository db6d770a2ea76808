/*
 * Shows the person's weight from the user profile as a labelled setting, formatted through the
 * body weight unit type.
 */
package tacx.unified.training.ui.settings.training;

import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.user.UserManager;

public class WeightSettingViewModel extends UserProfileTextSettingViewModel {

	private static final String LABEL_RES_ID = "pref_weight_title";

	/**
	 * Uses the shared resource manager and the training user manager; the package-private
	 * constructor takes both directly.
	 */
	public WeightSettingViewModel(final UserProfileTextSettingViewModelObserver observer) {
		super(observer, InstanceManager.resourceManager(), TrainingInstanceManager.getInstance()
				.getUserManager());
	}

	WeightSettingViewModel(
			final UserProfileTextSettingViewModelObserver observer,
			final ResourceManager resourceManager,
			final UserManager userManager) {
		super(observer, resourceManager, userManager);
	}

	@Override
	UnitType getUnitType() {
		// Returns a constant, which matters because the base constructor calls this before this
		// class's own state exists.
		return UnitType.SETTING_BODY_WEIGHT;
	}

	@Override
	double getValue(final UserProfile userProfile) {
		return userProfile.getPersonWeight();
	}

	@Override
	String getLabelResId() {
		return LABEL_RES_ID;
	}

}
