/*
 * Menu button view models for stepping the training intensity. The two factory methods wire a
 * press handler and a release handler to the matching manager calls. Holding the button and
 * letting it go therefore reach the manager as separate press and release calls, and the manager
 * decides between a single step and a repeating change.
 */
package tacx.unified.training.ui.training.modern.intensity;

import tacx.unified.training.ui.common.ActionItemViewModel;
import tacx.unified.training.ui.training.modern.menu.items.TwoStateMenuButtonViewModel;

public class IntensityMenuButtonViewModel extends TwoStateMenuButtonViewModel {
    public IntensityMenuButtonViewModel(ActionItemViewModel.Action icon, Runnable onPressedHandler, Runnable onReleasedHandler) {
        super(icon, onPressedHandler, onReleasedHandler);
    }

    /**
     * Pairs the SETPOINT_INCREASE icon with handlers that call the manager's increase press and
     * release methods. Both handlers share the same manager instance.
     */
    public static IntensityMenuButtonViewModel increaseButton(BaseTrainingIntensityManager trainingIntensityManager) {
        return new IntensityMenuButtonViewModel(
                ActionItemViewModel.Action.SETPOINT_INCREASE,
                new IncreaseButtonOnPressedHandler(trainingIntensityManager),
                new IncreaseButtonOnReleasedHandler(trainingIntensityManager)
        );
    }

    /**
     * Mirror of increaseButton that lowers the value, using the SETPOINT_DECREASE icon.
     */
    public static IntensityMenuButtonViewModel decreaseButton(BaseTrainingIntensityManager trainingIntensityManager) {
        return new IntensityMenuButtonViewModel(
                ActionItemViewModel.Action.SETPOINT_DECREASE,
                new DecreaseButtonOnPressedHandler(trainingIntensityManager),
                new DecreaseButtonOnReleasedHandler(trainingIntensityManager)
        );
    }

    /**
     * Each handler is a small Runnable that calls exactly one manager method, so it can be passed
     * wherever a plain Runnable is expected.
     */
    private static class DecreaseButtonOnPressedHandler extends BaseButtonHandler {
        DecreaseButtonOnPressedHandler(BaseTrainingIntensityManager trainingIntensityManager) {
            super(trainingIntensityManager);
        }

        @Override
        public void run() {
            mTrainingIntensityManager.onDecreaseIntensityPressed();
        }
    }

    private static class DecreaseButtonOnReleasedHandler extends BaseButtonHandler {
        DecreaseButtonOnReleasedHandler(BaseTrainingIntensityManager trainingIntensityManager) {
            super(trainingIntensityManager);
        }

        @Override
        public void run() {
            mTrainingIntensityManager.onDecreaseIntensityReleased();
        }
    }

    private static class IncreaseButtonOnPressedHandler extends BaseButtonHandler {
        IncreaseButtonOnPressedHandler(BaseTrainingIntensityManager trainingIntensityManager) {
            super(trainingIntensityManager);
        }

        @Override
        public void run() {
            mTrainingIntensityManager.onIncreaseIntensityPressed();
        }
    }

    private static class IncreaseButtonOnReleasedHandler extends BaseButtonHandler {
        IncreaseButtonOnReleasedHandler(BaseTrainingIntensityManager trainingIntensityManager) {
            super(trainingIntensityManager);
        }

        @Override
        public void run() {
            mTrainingIntensityManager.onIncreaseIntensityReleased();
        }
    }

    /**
     * Holds the manager reference shared by the four handler classes, kept as a final field for
     * the handler's whole lifetime.
     */
    private static abstract class BaseButtonHandler implements Runnable {
        protected final BaseTrainingIntensityManager mTrainingIntensityManager;

        BaseButtonHandler(BaseTrainingIntensityManager trainingIntensityManager) {
            mTrainingIntensityManager = trainingIntensityManager;
        }
    }
}
