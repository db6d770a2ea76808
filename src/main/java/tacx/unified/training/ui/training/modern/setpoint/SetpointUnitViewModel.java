/*
 * Builds the intensity view model for a setpoint by taking the icon name, unit info and a
 * presenter from the setpoint type and passing them, with the intensity manager, to the base view
 * model. The constructors chain from the manager to its setpoint type and then to a newly built
 * presenter, so every part is derived from that one type.
 */
package tacx.unified.training.ui.training.modern.setpoint;

import javax.annotation.Nonnull;

import tacx.unified.communication.ThreadManager;
import tacx.unified.training.ui.training.modern.intensity.BaseIntensityUnitViewModel;
import tacx.unified.training.ui.training.modern.intensity.BaseTrainingIntensityManager;
import tacx.unified.training.ui.unittype.BaseUnitTypePresenter;

public class SetpointUnitViewModel extends BaseIntensityUnitViewModel {
     /**
      * The presenter must be given the type's unit info here, because
      * FreeTrainingSetpointUnitTypePresenter returns no unit presentation while its unit info is
      * null.
      */
     private static BaseUnitTypePresenter createPresenter(@Nonnull FreeTrainingSetpointType setpointType) {
        BaseUnitTypePresenter presenter =  new FreeTrainingSetpointUnitTypePresenter(setpointType);
        presenter.setUnitInfo(setpointType.unitInfo());
        return presenter;
    }

    public SetpointUnitViewModel(@Nonnull ThreadManager threadManager,
                                 @Nonnull FreeTrainingSetpointManager setpointManager) {

        // The type comes from the manager itself, so the view shows the same setpoint that the
        // manager loads and saves.
        this(threadManager, setpointManager, setpointManager.getSetpointType());
    }

    private SetpointUnitViewModel(@Nonnull ThreadManager threadManager,
                                  @Nonnull BaseTrainingIntensityManager intensityManager,
                                  @Nonnull FreeTrainingSetpointType setpointType) {

        this(threadManager, intensityManager, setpointType, createPresenter(setpointType));
    }

    protected SetpointUnitViewModel(@Nonnull ThreadManager threadManager,
                                    @Nonnull BaseTrainingIntensityManager intensityManager,
                                    @Nonnull FreeTrainingSetpointType setpointType,
                                    @Nonnull BaseUnitTypePresenter presenter) {
        // A presenter passed straight to this constructor is used as given; only createPresenter
        // sets its unit info.
        super(threadManager,
                intensityManager,
                presenter,
                setpointType.iconName(),
                setpointType.unitInfo());

    }
}
