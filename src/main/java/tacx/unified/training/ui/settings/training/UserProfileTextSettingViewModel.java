/*
 * Shows one numeric user profile value as formatted text beside a localized label. Subclasses
 * supply the label key, the unit type and how to read the value. The constructor resolves the
 * label and unit info from these. Each profile load formats the value and hands the string to the
 * observer, if there is one.
 */
package tacx.unified.training.ui.settings.training;

import tacx.unified.base.UnitType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;

/**
 * User profile text setting view model.
 *
 */
public abstract class UserProfileTextSettingViewModel extends UserProfileDependentViewModel
		implements HasObserver<UserProfileTextSettingViewModelObserver> {

	private final String mLabel;

	private final ObserverHolder<UserProfileTextSettingViewModelObserver> mObserverHolder;

	private final UnitInfo mUnitInfo;

	UserProfileTextSettingViewModel(final UserProfileTextSettingViewModelObserver observer, final
									ResourceManager resourceManager,
									final UserManager userManager) {
		super(resourceManager, userManager);
		// getLabelResId and getUnitType are called during construction, before subclass fields are
		// set, so overrides must not depend on subclass instance state.
		mLabel = mResourceManager.getStringByKey(getLabelResId());
		mObserverHolder = new ObserverHolder<>(observer);
		mUnitInfo = UnitInfo.shortInfoForUnitType(getUnitType());
	}

	public String getLabel() {
		return mLabel;
	}

	@Override
	public UserProfileTextSettingViewModelObserver getViewModelObservable() {
		return mObserverHolder.getViewModelObservable();
	}

	@Override
	protected void handleUserProfileLoaded(final UserProfile userProfile) {
		super.handleUserProfileLoaded(userProfile);
		final String measurement = mUnitInfo.displayExtendedValue(getValue(userProfile));
		final UserProfileTextSettingViewModelObserver observer = getViewModelObservable();
		// With no observer, the formatted value is discarded.
		if (observer == null) {
			return;
		}
		observer.onValueChanged(measurement);
	}

	abstract UnitType getUnitType();

	abstract String getLabelResId();

	abstract double getValue(final UserProfile userProfile);

}
