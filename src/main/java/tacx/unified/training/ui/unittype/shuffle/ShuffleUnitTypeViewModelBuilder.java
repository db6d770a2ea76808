/*
 * Collects the fixed dependencies of a ShuffleUnitTypeViewModel in its constructor and the
 * optional look in chained setters, then creates view models with build. Unset options fall back
 * to a BaseUnitTypePresenter, SMALL style, CENTER alignment and a null icon name. Each build call
 * creates a new view model from the current values. All view models built this way share the same
 * timer and managers, so they switch categories on the same ticks.
 */
package tacx.unified.training.ui.unittype.shuffle;

import tacx.unified.communication.ThreadManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateHolder;
import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;
import tacx.unified.training.ui.unittype.BaseUnitTypePresenter;
import tacx.unified.training.ui.unittype.UnitTypePresenter;

public class ShuffleUnitTypeViewModelBuilder {
	private final ShuffleUnitType mShuffleUnitType;
	private final ThreadManager mThreadManager;
	private final TrainingManager mTrainingManager;
	private final TrainingAppStateHolder mTrainingAppStateHolder;
	private final ShuffleUnitTypeTimer mTimer;
	private final TrainingSettingsManager mTrainingSettingsManager;

	private String mIconName;
	private UnitTypePresenter mPresenter;
	private AbstractUnitTypeViewModel.Style mStyle = AbstractUnitTypeViewModel.Style.SMALL;
	private AbstractUnitTypeViewModel.Alignment mUnitAlignment = AbstractUnitTypeViewModel.Alignment.CENTER;

	public ShuffleUnitTypeViewModelBuilder(final ShuffleUnitType shuffleUnitType, final ThreadManager threadManager, final TrainingManager trainingManager, final TrainingAppStateHolder trainingAppStateHolder, final ShuffleUnitTypeTimer timer, final TrainingSettingsManager trainingSettingsManager) {
		mShuffleUnitType = shuffleUnitType;
		mThreadManager = threadManager;
		mTrainingManager = trainingManager;
		mTrainingAppStateHolder = trainingAppStateHolder;
		mTimer = timer;
		mTrainingSettingsManager = trainingSettingsManager;
		// The presenter is created once per builder, so view models built from one builder without
		// calling setPresenter share this single presenter instance.
		mPresenter = new BaseUnitTypePresenter();
	}

	public ShuffleUnitTypeViewModelBuilder setIconName(final String iconName) {
		mIconName = iconName;
		return this;
	}

	public ShuffleUnitTypeViewModelBuilder setPresenter(final UnitTypePresenter presenter) {
		mPresenter = presenter;
		return this;
	}

	public ShuffleUnitTypeViewModelBuilder setStyle(final AbstractUnitTypeViewModel.Style style) {
		mStyle = style;
		return this;
	}

	public ShuffleUnitTypeViewModelBuilder setUnitAlignment(final AbstractUnitTypeViewModel.Alignment alignment) {
		mUnitAlignment = alignment;
		return this;
	}

	public ShuffleUnitTypeViewModel build() {
		// The icon name becomes the view model's placeholder. The constructor that takes an
		// alignment is used, so the alignment always reaches the view model.
		return new ShuffleUnitTypeViewModel(mShuffleUnitType, mIconName, mPresenter, mStyle, mThreadManager, mTrainingManager, mTrainingAppStateHolder, mTimer, mTrainingSettingsManager, mUnitAlignment);
	}
}
