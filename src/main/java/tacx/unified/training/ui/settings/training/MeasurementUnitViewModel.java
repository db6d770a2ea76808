/*
 * Keeps the measurement unit of the loaded user profile and reports it to an attached observer as
 * an index into Unit.getUnits(). The profile arrives through the base class's user manager
 * delegate; the unit is then read from it and its index pushed. Picking an index writes that unit
 * back into the profile, notifies the user manager and pushes the new index. The profile is saved
 * when the view model stops.
 */
package tacx.unified.training.ui.settings.training;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.Unit;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.util.functional.Optional;

public class MeasurementUnitViewModel extends UserProfileDependentViewModel
		implements HasObserver<MeasurementUnitObservable> {

	private Unit mUnit;

	/**
	 * Stays the holder from ObserverHolder.empty() until attachObservable replaces it with one
	 * wrapping a real observer.
	 */
	private ObserverHolder<MeasurementUnitObservable> mObserverHolder =
			ObserverHolder.empty();

	public MeasurementUnitViewModel(final ResourceManager resourceManager,
									final UserManager userManager) {
		super(resourceManager, userManager);
	}


	public MeasurementUnitViewModel() {
		this(InstanceManager.resourceManager(), TrainingInstanceManager.getInstance()
				.getUserManager());
	}

	@Override
	protected void handleUserProfileLoaded(UserProfile userProfile) {
		super.handleUserProfileLoaded(userProfile);

		mUnit = mUserProfile.getMeasurementUnitsForDisplay();

		notifyUnitUpdated();
	}

	@Override
	public MeasurementUnitObservable getViewModelObservable() {
		return mObserverHolder.getViewModelObservable();
	}

	public void attachObservable(MeasurementUnitObservable observable) {
		mObserverHolder = new ObserverHolder<>(observable);
	}

	public List<String> getUnitLabels() {
		final List<String> unitLabels = new ArrayList<>();
		// Labels follow the order of Unit.getUnits(), so a list position here is the same index
		// that onUnitSelectedAtIndex takes and notifyUnitUpdated reports.
		for (Unit unit : Unit.getUnits()) {
			unitLabels.add(mResourceManager.getStringByKey(unit.getLocalizationKey()));
		}
		return unitLabels;
	}

	public void onUnitSelectedAtIndex( final int unitIndex) {
		// Expects mUserProfile to be loaded already.
		mUnit = Unit.getUnits().get(unitIndex);
		mUserProfile.setMeasurementUnitsForDisplay(mUnit);
		notifyUserProfile();
		notifyUnitUpdated();
	}

	@Override
	protected void onStop() {
		super.onStop();
		saveUserProfile();
	}

	private void notifyUnitUpdated() {
		// Gives -1 when mUnit is not among the units, for example while it is still null before
		// any profile load.
		final int selectedIndex = Unit.getUnits().indexOf(mUnit);
		Optional.ofNullable(getViewModelObservable())
				.ifPresent(obs -> obs.onSelectedUnitIndexChanged(selectedIndex));
	}
}
