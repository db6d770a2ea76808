/*
 * Builds workout info view models for the cooldown, warmup and pause screens. They differ in
 * label, in their training status indicators and in whether the graph is forced. Every build
 * shares the factory's context, its graph factory and the same participant view model instances.
 * With the one-argument constructor, the context is fetched from the current app state once, when
 * the factory is created.
 */
package tacx.unified.training.ui.training.modern.common;

import java.util.List;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.training.modern.common.participants.ModernParticipantsInfoViewModel;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingMainGraphViewModelFactory;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;

public class ModernTrainingWorkoutInfoViewModelFactory {

    /***************************************************************************************
     *  Injected Fields
     **************************************************************************************/

    private final TrainingAppStateContext mContext;
    private final ModernTrainingMainGraphViewModelFactory mGraphViewModelFactory;
    private final List<ModernParticipantsInfoViewModel> mParticipantsInfoViewModels;
    private final UnitTypeViewModelPrototypeFactory mUnitTypeViewModelPrototypeFactory;

    /***************************************************************************************
     *  Constructor & Initialization
     **************************************************************************************/

    public ModernTrainingWorkoutInfoViewModelFactory(List<ModernParticipantsInfoViewModel> modernParticipantsInfoViewModels) {
        // Reads the context from the singleton's current app state at the time the factory is
        // created, not when each view model is built.
        this(
                new UnitTypeViewModelPrototypeFactory(),
                new ModernTrainingMainGraphViewModelFactory(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager().currentState().getContext(),
                modernParticipantsInfoViewModels
        );
    }

    public ModernTrainingWorkoutInfoViewModelFactory(
            UnitTypeViewModelPrototypeFactory unitTypeViewModelPrototypeFactory,
            ModernTrainingMainGraphViewModelFactory graphViewModelFactory,
            TrainingAppStateContext context,
            List<ModernParticipantsInfoViewModel> modernParticipantsInfoViewModels
    ) {
        mUnitTypeViewModelPrototypeFactory = unitTypeViewModelPrototypeFactory;
        mGraphViewModelFactory = graphViewModelFactory;
        mContext = context;
        mParticipantsInfoViewModels = modernParticipantsInfoViewModels;
    }

    /***************************************************************************************
     *  UI Functions
     **************************************************************************************/

    public ModernTrainingWorkoutInfoViewModel cooldown() {
        // Cooldown shows exactly two status indicators, distance and training duration, with no
        // label; its graph appears only when the workout has no image.
        ViewModelCollection<VariableUnitTypeViewModel> trainingStatusIndicators = new ViewModelCollection<>();
        trainingStatusIndicators.append(mUnitTypeViewModelPrototypeFactory.distance());
        trainingStatusIndicators.append(mUnitTypeViewModelPrototypeFactory.trainingDuration());
        return new ModernTrainingWorkoutInfoViewModel(mContext, null, trainingStatusIndicators, mParticipantsInfoViewModels, false, mGraphViewModelFactory);
    }

    public ModernTrainingWorkoutInfoViewModel warmup(ResourceManager resourceManager) {
        // Warmup gets a label from the resource key and an empty indicator collection, so
        // showTrainingIndicators is false, and its graph appears only when the workout has no
        // image.
        return new ModernTrainingWorkoutInfoViewModel(mContext, resourceManager.getStringByKey("workout_info_warmup_label"), new ViewModelCollection<>(), mParticipantsInfoViewModels, false, mGraphViewModelFactory);
    }

    public ModernTrainingWorkoutInfoViewModel pause() {
        // Pause uses the prototype factory's full set of training status indicators and passes
        // true, so the graph is shown even when the workout has an image.
        ViewModelCollection<VariableUnitTypeViewModel> trainingStatusIndicators = mUnitTypeViewModelPrototypeFactory.trainingStatusIndicators();
        return new ModernTrainingWorkoutInfoViewModel(mContext, null, trainingStatusIndicators, mParticipantsInfoViewModels, true, mGraphViewModelFactory);
    }
}
