/*
 * A menu item of type INDICATOR that shows the free-training setpoint. Its two constructors choose
 * different backing unit view models. One wraps the setpoint manager in a SetpointUnitViewModel,
 * so the value follows that manager. The other builds a variable watt-average view model from the
 * training manager, presented with the virtual-slope unit info, icon and setpoint style.
 */
package tacx.unified.training.ui.training.modern.menu.items;

import javax.annotation.Nonnull;

import tacx.unified.base.UnitType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.ui.common.MenuItemType;
import tacx.unified.training.ui.training.modern.common.BaseIndicatorMenuItemViewModel;
import tacx.unified.training.ui.training.modern.setpoint.FreeTrainingSetpointManager;
import tacx.unified.training.ui.training.modern.setpoint.FreeTrainingSetpointType;
import tacx.unified.training.ui.training.modern.setpoint.FreeTrainingSetpointUnitTypePresenter;
import tacx.unified.training.ui.training.modern.setpoint.SetpointUnitViewModel;
import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;
import tacx.unified.training.ui.unittype.BaseUnitTypePresenter;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel;
import tacx.unified.training.ui.unittype.UnitTypeViewModelBuilder;

public class FreeTrainingIndicatorItemViewModel extends BaseIndicatorMenuItemViewModel {

    /**
     * Used when the setpoint is changed through the setpoint manager, for example by the intensity
     * buttons around this item.
     */
    FreeTrainingIndicatorItemViewModel(@Nonnull final ThreadManager threadManager,
                                       @Nonnull final FreeTrainingSetpointManager freeTrainingSetpointManager) {
        super(MenuItemType.INDICATOR, new SetpointUnitViewModel(threadManager, freeTrainingSetpointManager));
    }

    /**
     * Used for virtual slope, where the shown value is built from the training manager rather than
     * from the setpoint manager.
     */
    FreeTrainingIndicatorItemViewModel(@Nonnull ThreadManager threadManager,
                                       @Nonnull TrainingManager trainingManager) {
        super(MenuItemType.INDICATOR, createSetPoint(threadManager, trainingManager));
    }

    private static DynamicUnitTypeViewModel createSetPoint(@Nonnull ThreadManager threadManager,
                                                           @Nonnull TrainingManager trainingManager) {
        // The presenter and its unit info both use VIRTUAL_SLOPE, so the item formats as slope
        // even though the builder is given WATT_AVG.
        BaseUnitTypePresenter presenter = new FreeTrainingSetpointUnitTypePresenter(
                FreeTrainingSetpointType.VIRTUAL_SLOPE);
        presenter.setUnitInfo(FreeTrainingSetpointType.VIRTUAL_SLOPE.unitInfo());
        // The cast assumes build returns a DynamicUnitTypeViewModel for a VARIABLE value type. Any
        // other result throws ClassCastException during construction.
        return (DynamicUnitTypeViewModel) new UnitTypeViewModelBuilder(UnitType.WATT_AVG, UnitTypeViewModelBuilder.ValueType.VARIABLE,
                threadManager, trainingManager)
                .setIconName(FreeTrainingSetpointType.VIRTUAL_SLOPE.iconName())
                .setPresenter(presenter)
                .setStyle(AbstractUnitTypeViewModel.Style.SETPOINT)
                .build();
    }
}
