/*
 * Shows one value indicator whose measurement is fixed by a ShuffleUnitType, but whose unit type
 * switches among current, average and maximum as the shared shuffle timer reports categories. It
 * is registered with the timer only between onStart and onStop. Each category report resolves the
 * unit type and pushes the new unit info to the presenter. It then fills in a value: the last
 * event the app state holder sent for that unit type, or the unit's default value if there is
 * none.
 */
package tacx.unified.training.ui.unittype.shuffle;

import tacx.unified.base.UnitType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.event.BaseEvent;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateHolder;
import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;
import tacx.unified.training.ui.unittype.UnitTypePresenter;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.ui.base.BaseInnerClass;

public class ShuffleUnitTypeViewModel extends VariableUnitTypeViewModel {
	private final ShuffleUnitType mShuffleUnitType;
	private final TrainingAppStateHolder mTrainingAppStateHolder;
	private final ShuffleUnitTypeTimer mTimer;
	private final TrainingSettingsManager mTrainingSettingsManager;

	private final TimerDelegateImpl mTimerDelegate;

	protected ShuffleUnitTypeViewModel(final ShuffleUnitType shuffleUnitType, final String placeHolder, final UnitTypePresenter presenter, final AbstractUnitTypeViewModel.Style style, final ThreadManager threadManager, final TrainingManager trainingManager, final TrainingAppStateHolder trainingAppStateHolder, final ShuffleUnitTypeTimer timer, final TrainingSettingsManager trainingSettingsManager) {
		super("",  placeHolder, presenter, threadManager, trainingManager, null, style);
		mShuffleUnitType = shuffleUnitType;
		mTrainingAppStateHolder = trainingAppStateHolder;
		mTimer = timer;
		mTrainingSettingsManager = trainingSettingsManager;
		mTimerDelegate = new TimerDelegateImpl(this);
	}

	protected ShuffleUnitTypeViewModel(final ShuffleUnitType shuffleUnitType, final String placeHolder, final UnitTypePresenter presenter, final AbstractUnitTypeViewModel.Style style, final ThreadManager threadManager, final TrainingManager trainingManager, final TrainingAppStateHolder trainingAppStateHolder, final ShuffleUnitTypeTimer timer, final TrainingSettingsManager trainingSettingsManager, final AbstractUnitTypeViewModel.Alignment unitAlignment) {
		this(shuffleUnitType, placeHolder, presenter, style, threadManager, trainingManager, trainingAppStateHolder, timer, trainingSettingsManager);
		mUnitAlignment = unitAlignment;
	}

	@Override
	protected void onStart() {
		// Registers before the base start runs. ShuffleUnitTypeTimerImpl reports its current
		// category to each new delegate as soon as that delegate is added.
		mTimer.addDelegate(mTimerDelegate);
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Unregisters after the base stop, the reverse of the order in onStart.
		mTimer.removeDelegate(mTimerDelegate);
	}

	private void updateCategory(final ShuffleCategory previousCategory, final ShuffleCategory currentCategory) {
		final UnitType unitType = matchingUnitType(currentCategory);
		// The unit info must be replaced before updateValue, because its fallback reads the
		// default value from mUnitInfo.
		setUnitType(unitType);
		// The update is forced only when the category really differs. A reload, a new registration
		// or a single-category tick reports the same category twice, so it is not forced.
		updateValue(unitType, previousCategory != currentCategory);
	}

	private void setUnitType(final UnitType unitType) {
		mUnitInfo = UnitInfo.infoForUnitType(unitType);
		mDescription = mUnitInfo.getDescription();
		mPresenter.setUnitInfo(mUnitInfo);
	}

	private void updateValue(final UnitType unitType, final boolean forceChange) {
		// Looks up the last event sent for this exact unit type, so a switch shows a value right
		// away when one has already been sent.
		final BaseEvent event = mTrainingAppStateHolder.getLastSendEvent(unitType);
		if(null != event) {
			updateFromTrainingEvent(event, forceChange);
		} else {
			update(mUnitInfo.getDefaultValue(), forceChange);
		}
	}

	private UnitType matchingUnitType(final ShuffleCategory category)  {
		switch(category) {
			case CURRENT: return mShuffleUnitType.getCurrentUnitType();
			case AVG: {
				// The window is read from the settings on every AVG switch, so a changed window
				// takes effect the next time AVG is shown.
				final ShuffleUnitTypeAverageWindow window = mTrainingSettingsManager.getIndicatorAverageWindow();
				return mShuffleUnitType.getAverageUnitType(window);
			}
			case MAX: return mShuffleUnitType.getMaxUnitType();
		}
		throw new IllegalStateException("Silencing missing return statement error");
	}

	private static class TimerDelegateImpl extends BaseInnerClass<ShuffleUnitTypeViewModel> implements ShuffleUnitTypeTimer.Delegate {
		TimerDelegateImpl(final ShuffleUnitTypeViewModel owner) {
			super(owner);
		}

		@Override
		public void onCategoryChanged(final ShuffleCategory previousCategory, final ShuffleCategory currentCategory) {
			notifyOwner(owner -> owner.updateCategory(previousCategory, currentCategory));
		}
	}
}
