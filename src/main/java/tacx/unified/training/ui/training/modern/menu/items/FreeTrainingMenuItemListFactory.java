/*
 * Appends free-training menu items chosen by the setpoint manager's current type. Virtual slope
 * gets a single indicator driven by the training manager. Every other type gets a decrease button,
 * an indicator and an increase button, all bound to the setpoint manager. Items are appended to
 * the target, which is never cleared.
 */
package tacx.unified.training.ui.training.modern.menu.items;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.communication.ThreadManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.training.modern.intensity.IntensityMenuButtonViewModel;
import tacx.unified.training.ui.training.modern.setpoint.FreeTrainingSetpointManager;
import tacx.unified.training.ui.training.modern.setpoint.FreeTrainingSetpointType;

@SuppressWarnings("WeakerAccess")
public class FreeTrainingMenuItemListFactory implements MenuItemListFactory {
    private final FreeTrainingSetpointManager mFreeTrainingSetpointManager;
    private final TrainingManager mTrainingManager;
    private final ThreadManager mThreadManager;


    public FreeTrainingMenuItemListFactory(@Nonnull final ThreadManager threadManager,
                                           @Nonnull final FreeTrainingSetpointManager setpointManager,
                                           @Nonnull final TrainingManager trainingManager) {
        mThreadManager = threadManager;
        mFreeTrainingSetpointManager = setpointManager;
        mTrainingManager = trainingManager;
    }

    @Override
    public <I extends MenuItemViewModel> void fill(@Nonnull List<I> items) {
        // The type is read once per fill, so a later change of setpoint type only shows after a
        // new fill.
        if (mFreeTrainingSetpointManager.getSetpointType() == FreeTrainingSetpointType.VIRTUAL_SLOPE) {
            // This cast is unchecked, so the caller's element type must accept these item classes
            // or a ClassCastException appears later on read.
            items.add((I)new FreeTrainingIndicatorItemViewModel(mThreadManager, mTrainingManager));
        }
        else {
            // They are appended in the order decrease, indicator, increase. The indicator here
            // uses the setpoint-manager constructor.
            items.add((I)IntensityMenuButtonViewModel.decreaseButton(mFreeTrainingSetpointManager));
            items.add((I)new FreeTrainingIndicatorItemViewModel(mThreadManager, mFreeTrainingSetpointManager));
            items.add((I)IntensityMenuButtonViewModel.increaseButton(mFreeTrainingSetpointManager));
        }
    }
}
