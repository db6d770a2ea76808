/*
 * Cycles through the shuffle categories chosen in the training settings and tells its delegates
 * whenever the shown category changes. The settings manager and the indicator timer each call back
 * through a small inner delegate. A SHUFFLE_CATEGORIES setting change reloads the list and resets
 * the cycle, and each indicator timer tick advances the index by one, wrapping to the start. Both
 * paths share the category list and index, and addDelegate also reads them to report the current
 * category at once.
 */
package tacx.unified.training.ui.unittype.shuffle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import tacx.unified.settings.SettingsFields;
import tacx.unified.settings.SettingsManagerDelegate;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.unittype.timer.TrainingIndicatorTimer;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.weak.WeakReferenceList;

public class ShuffleUnitTypeTimerImpl implements ShuffleUnitTypeTimer {
	private final WeakReferenceList<Delegate> mDelegates = new WeakReferenceList<>();

	private final TrainingSettingsManager mTrainingSettingsManager;
	private final TrainingIndicatorTimer mTrainingIndicatorTimer;

	private final TrainingSettingsManagerDelegateImpl mTrainingSettingsManagerDelegateImpl;
	private final TrainingIndicatorTimerDelegateImpl mTrainingIndicatorTimerDelegateImpl;

	/**
	 * The list is sorted in enum declaration order, so the cycle runs CURRENT, AVG, MAX over
	 * whichever of them are enabled.
	 */
	private final List<ShuffleCategory> mShuffleCategories = new ArrayList<>();
	private int mShuffleCategoryIndex = 0;

	public ShuffleUnitTypeTimerImpl(final TrainingSettingsManager trainingSettingsManager, final TrainingIndicatorTimer trainingIndicatorTimer) {
		mTrainingSettingsManager = trainingSettingsManager;
		mTrainingIndicatorTimer = trainingIndicatorTimer;
		mTrainingSettingsManagerDelegateImpl = new TrainingSettingsManagerDelegateImpl(this);
		mTrainingSettingsManager.addDelegate(mTrainingSettingsManagerDelegateImpl);
		mTrainingIndicatorTimerDelegateImpl = new TrainingIndicatorTimerDelegateImpl(this);
		mTrainingIndicatorTimer.addDelegate(mTrainingIndicatorTimerDelegateImpl);
		// Loads the initial categories after both delegates are registered. A null set from the
		// settings leaves the list empty, so currentCategory returns null.
		updateSettings();
	}

	@Override
	public void addDelegate(final Delegate delegate) {
		mDelegates.add(delegate);
		// A new delegate gets the current category as both previous and current, so it can show
		// something before the first tick.
		notifyDelegate(currentCategory(), delegate);
	}

	@Override
	public void removeDelegate(final Delegate delegate) {
		mDelegates.remove(delegate);
	}

	private void notifyDelegate(final ShuffleCategory previousCategory, final Delegate delegate) {
		delegate.onCategoryChanged(previousCategory, currentCategory());
	}

	private void notifyAllDelegates(final ShuffleCategory previousCategory) {
		mDelegates.notify(delegate -> notifyDelegate(previousCategory, delegate));
	}

	private void updateSettings() {
		final EnumSet<ShuffleCategory> shuffleCategories = mTrainingSettingsManager.getIndicatorShuffleCategories();
		if(null != shuffleCategories) {
			mShuffleCategories.clear();
			mShuffleCategories.addAll(shuffleCategories);
			Collections.sort(mShuffleCategories);
			mShuffleCategoryIndex = 0;
			// Passes the new first category as the previous one as well, so delegates see no
			// change of category after a reload.
			notifyAllDelegates(currentCategory());
		}
	}

	private void onTimer() {
		final ShuffleCategory previousCategory = currentCategory();
		mShuffleCategoryIndex = nextCategoryIndex();
		notifyAllDelegates(previousCategory);
	}

	private ShuffleCategory currentCategory() {
		// Returns null when no category is loaded, because index 0 is then not below size 0.
		return mShuffleCategoryIndex >= mShuffleCategories.size() ? null : mShuffleCategories.get(mShuffleCategoryIndex);
	}

	private int nextCategoryIndex() {
		// Wraps to 0 at the last entry: with three categories the index goes 0, 1, 2, 0. With one
		// category or none it stays 0, so onTimer then reports the same category as both previous
		// and current.
		return mShuffleCategoryIndex >= (mShuffleCategories.size() - 1) ? 0 : (mShuffleCategoryIndex + 1);
	}

	private static class TrainingSettingsManagerDelegateImpl extends BaseInnerClass<ShuffleUnitTypeTimerImpl> implements SettingsManagerDelegate {
		TrainingSettingsManagerDelegateImpl(final ShuffleUnitTypeTimerImpl owner) {
			super(owner);
		}

		@Override
		public void settingChanged(final SettingsFields settingsField) {
			// Only changes to SHUFFLE_CATEGORIES reload and reset the cycle; other setting changes
			// are ignored here.
			if(settingsField == SettingsFields.SHUFFLE_CATEGORIES) {
				notifyOwner(ShuffleUnitTypeTimerImpl::updateSettings);
			}
		}
	}

	private static class TrainingIndicatorTimerDelegateImpl extends BaseInnerClass<ShuffleUnitTypeTimerImpl> implements TrainingIndicatorTimer.Delegate {
		private TrainingIndicatorTimerDelegateImpl(final ShuffleUnitTypeTimerImpl owner) {
			super(owner);
		}

		@Override
		public void onTrainingIndicatorTimerFired() {
			notifyOwner(ShuffleUnitTypeTimerImpl::onTimer);
		}
	}
}
