/*
 * Appends the primary training controls. First comes a pause or resume button, chosen from the
 * training manager's manual-pause state at fill time; Stop and Settings follow. Stop opens the
 * confirmation dialog through the navigation instead of stopping directly. Settings opens the
 * in-training settings style. The pause and resume handlers check the state again when run, so a
 * button left over from an older fill does nothing.
 */
package tacx.unified.training.ui.training.modern.menu.items;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.TrainingManager;
import tacx.unified.training.ui.common.ActionItemViewModel;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;

public class PrimaryMenuItemListFactory implements MenuItemListFactory {

    private final TrainingManager mTrainingManager;
    private final PrimaryMenuItemListNavigation mPrimaryMenuItemListNavigation;

    public PrimaryMenuItemListFactory(@Nonnull final PrimaryMenuItemListNavigation primaryMenuItemListNavigation,
                                      @Nonnull final TrainingManager trainingManager) {
        mPrimaryMenuItemListNavigation = primaryMenuItemListNavigation;
        mTrainingManager = trainingManager;
    }

    @Override
    public <I extends MenuItemViewModel> void fill(@Nonnull final List<I> target) {
        // The pause state is read once here, so the button only flips on a new fill after pausing
        // or resuming.
        if (mTrainingManager.isManualPaused()) {
            /* If we are already paused, then the action is to provide a way to resume the training again. */
            target.add((I) new MenuActionItemViewModel(ActionItemViewModel.Action.RESUME, new ResumeActionHandler(mTrainingManager)));
        } else {
            /* If we are not paused, then the action is to provide a way to pause the training. */
            target.add((I) new MenuActionItemViewModel(ActionItemViewModel.Action.PAUSE, new PauseActionHandler(mTrainingManager)));
        }
        /* Common buttons */
        target.add((I) new MenuActionItemViewModel(ActionItemViewModel.Action.STOP, new StopActionHandler(mPrimaryMenuItemListNavigation)));
        // Stop and Settings are added after the pause or resume button, in every state.
        target.add((I) new MenuActionItemViewModel(ActionItemViewModel.Action.SETTINGS, new SettingsActionHandler(mPrimaryMenuItemListNavigation)));
    }

    /**
     * Only opens the confirmation dialog; the training stops from that dialog's confirm button.
     */
    private static class StopActionHandler implements Runnable {
        private final PrimaryMenuItemListNavigation mPrimaryMenuItemListNavigation;

        private StopActionHandler(@Nonnull PrimaryMenuItemListNavigation primaryMenuItemListNavigation) {
            mPrimaryMenuItemListNavigation = primaryMenuItemListNavigation;
        }

        @Override
        public void run() {
            mPrimaryMenuItemListNavigation.openStopConfirmationDialog();
        }
    }

    private static class SettingsActionHandler implements Runnable {
        private final PrimaryMenuItemListNavigation mPrimaryMenuItemListNavigation;

        SettingsActionHandler(@Nonnull PrimaryMenuItemListNavigation primaryMenuItemListNavigation) {
            mPrimaryMenuItemListNavigation = primaryMenuItemListNavigation;
        }

        @Override
        public void run() {
            // Always requests the IN_TRAINING settings style.
            mPrimaryMenuItemListNavigation.openSettings(TrainingSettingsStyle.IN_TRAINING);
        }
    }

    private static class ResumeActionHandler implements Runnable {
        private final TrainingManager mTrainingManager;

        ResumeActionHandler(@Nonnull final TrainingManager trainingManager) {
            mTrainingManager = trainingManager;
        }

        @Override
        public void run() {
            // Checks again at run time, so a resume button from an older fill does nothing once
            // the training is already running.
            if (mTrainingManager.isManualPaused()) {
                mTrainingManager.manualResume();
            }
        }
    }

    private static class PauseActionHandler implements Runnable {
        private final TrainingManager mTrainingManager;

        PauseActionHandler(@Nonnull final TrainingManager trainingManager) {
            mTrainingManager = trainingManager;
        }

        @Override
        public void run() {
            // The same check again, so a pause button from an older fill does nothing once the
            // training is already manually paused.
            if (!mTrainingManager.isManualPaused()) {
                mTrainingManager.manualPause();
            }
        }
    }

}
