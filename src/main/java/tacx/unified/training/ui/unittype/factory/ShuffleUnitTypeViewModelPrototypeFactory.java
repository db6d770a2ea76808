/*
 * Produces shuffle view models for power, speed, RPM and heart rate. Each is made by a new
 * ShuffleUnitTypeViewModelBuilder from a ShuffleUnitType and the same shared collaborators: thread
 * manager, training manager, app state holder, shuffle timer and training settings manager. The
 * no-argument constructor fetches these from the application-wide instance managers, while the
 * other constructor takes them directly. Every method call creates a separate view model, and
 * nothing is cached between calls.
 */
package tacx.unified.training.ui.unittype.factory;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateHolder;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.common.unit.DecimalStatisticalUnitTypePresenter;
import tacx.unified.training.ui.training.modern.common.unit.ZeroPaddedStatisticalUnitTypePresenter;
import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitType;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeTimer;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeViewModel;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeViewModelBuilder;

/**
 * Creates default {@link ShuffleUnitTypeViewModel} prototypes.
 *
 * @see ShuffleUnitTypeViewModel
 */
public class ShuffleUnitTypeViewModelPrototypeFactory {

    private final ThreadManager mThreadManager;
    private final TrainingAppStateManager mTrainingAppStateManager;
    /**
     * Fetched once by the default constructor through currentState(), and the final field is never
     * reassigned afterwards.
     */
    private final TrainingAppStateHolder mTrainingAppStateHolder;
    /**
     * The one timer instance handed to every builder this factory creates, so all shuffle view
     * models from one factory share it.
     */
    private final ShuffleUnitTypeTimer mTimer;
    private final TrainingManager mTrainingManager;
    private final TrainingSettingsManager mTrainingSettingsManager;

    /**
     * The arguments must follow the six-argument constructor's order, which differs from the field
     * order: the app state manager comes before the training manager, and the state holder comes
     * after it.
     */
    public ShuffleUnitTypeViewModelPrototypeFactory() {
        this(
                InstanceManager.threadManager(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                TrainingInstanceManager.trainingManager(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager().currentState(),
                TrainingInstanceManager.getInstance().getShuffleUnitTypeTimer(),
                TrainingInstanceManager.trainingSettingsManager()
        );
    }

    /**
     * Only copies references and does no null checks, so a null collaborator surfaces later inside
     * the builder or the view model.
     */
    public ShuffleUnitTypeViewModelPrototypeFactory(ThreadManager threadManager,
                                                    TrainingAppStateManager trainingAppStateManager,
                                                    TrainingManager trainingManager,
                                                    TrainingAppStateHolder trainingAppStateHolder,
                                                    ShuffleUnitTypeTimer shuffleUnitTypeTimer,
                                                    TrainingSettingsManager trainingSettingsManager) {
        mThreadManager = threadManager;
        mTrainingAppStateManager = trainingAppStateManager;
        mTrainingManager = trainingManager;
        mTrainingAppStateHolder = trainingAppStateHolder;
        mTimer = shuffleUnitTypeTimer;
        mTrainingSettingsManager = trainingSettingsManager;
    }

    /**
     * Power with the decimal statistical presenter. Icon, style and alignment are left at the
     * builder's defaults.
     */
    public ShuffleUnitTypeViewModel shufflePower() {
        return new ShuffleUnitTypeViewModelBuilder(
                ShuffleUnitType.POWER,
                mThreadManager,
                mTrainingManager,
                mTrainingAppStateHolder,
                mTimer,
                mTrainingSettingsManager)
                .setPresenter(new DecimalStatisticalUnitTypePresenter())
                .build();
    }

    /**
     * Medium power variant: green power icon, zero-padded statistical presenter, MEDIUM style and
     * right-aligned unit, in contrast to shufflePower's default layout.
     */
    public ShuffleUnitTypeViewModel shufflePowerMedium() {
        return new ShuffleUnitTypeViewModelBuilder(
                ShuffleUnitType.POWER,
                mThreadManager,
                mTrainingManager,
                mTrainingAppStateHolder,
                mTimer,
                mTrainingSettingsManager)
                .setIconName("ic_power_green")
                .setPresenter(new ZeroPaddedStatisticalUnitTypePresenter())
                .setStyle(AbstractUnitTypeViewModel.Style.MEDIUM)
                .setUnitAlignment(AbstractUnitTypeViewModel.Alignment.RIGHT)
                .build();
    }

    /**
     * @return - {@link VariableUnitTypeViewModel} in ShuffleUnitType.SPEED
     */
    public VariableUnitTypeViewModel shuffleSpeed() {
        // No cast is needed to return a VariableUnitTypeViewModel here, because the builder's
        // result type is a subtype of it.
        return new ShuffleUnitTypeViewModelBuilder(
                ShuffleUnitType.SPEED,
                mThreadManager,
                mTrainingManager,
                mTrainingAppStateHolder,
                mTimer,
                mTrainingSettingsManager)
                .setPresenter(new DecimalStatisticalUnitTypePresenter())
                .build();
    }

    /**
     * RPM shuffle with the decimal statistical presenter and otherwise builder defaults.
     */
    public VariableUnitTypeViewModel shuffleRPM() {
        return new ShuffleUnitTypeViewModelBuilder(
                ShuffleUnitType.RPM,
                mThreadManager,
                mTrainingManager,
                mTrainingAppStateHolder,
                mTimer,
                mTrainingSettingsManager)
                .setPresenter(new DecimalStatisticalUnitTypePresenter())
                .build();
    }

    /**
     * Heart-rate shuffle, configured the same way as speed and RPM apart from its ShuffleUnitType.
     */
    public VariableUnitTypeViewModel shuffleHeartrate() {
        return new ShuffleUnitTypeViewModelBuilder(
                ShuffleUnitType.HEARTRATE,
                mThreadManager,
                mTrainingManager,
                mTrainingAppStateHolder,
                mTimer,
                mTrainingSettingsManager)
                .setPresenter(new DecimalStatisticalUnitTypePresenter())
                .build();
    }

}
