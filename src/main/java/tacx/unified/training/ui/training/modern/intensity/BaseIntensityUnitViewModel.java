/*
 * Set-point display cell that shows the current training intensity. While started, it is
 * registered as a delegate of a BaseTrainingIntensityManager. Each value change the manager
 * reports is routed through an inner delegate object into update().
 */
package tacx.unified.training.ui.training.modern.intensity;

import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;
import tacx.unified.training.ui.unittype.BaseUnitTypePresenter;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel;
import tacx.unified.ui.base.BaseInnerClass;

public class BaseIntensityUnitViewModel extends DynamicUnitTypeViewModel {
    private final BaseTrainingIntensityManager mIntensityManager;
    private final IntensityManagerDelegateImpl mIntensityManagerDelegate;
    /**
     * The delegate is created once here and reused across start/stop cycles, so adding and
     * removing it always refer to the same object.
     */
    protected BaseIntensityUnitViewModel(ThreadManager threadManager,
                                         BaseTrainingIntensityManager intensityManager,
                                         BaseUnitTypePresenter presenter,
                                         String title,
                                         UnitInfo unitInfo) {
        super("", title, presenter, threadManager, unitInfo, AbstractUnitTypeViewModel.Style.SMALL);
        mIntensityManager = intensityManager;
        mIntensityManagerDelegate = new IntensityManagerDelegateImpl(this);
    }

    /**
     * Overrides the SMALL style given to the base constructor, so callers of getStyle() see
     * SETPOINT.
     */
    @Override
    public AbstractUnitTypeViewModel.Style getStyle() {
        return AbstractUnitTypeViewModel.Style.SETPOINT;
    }

    /**
     * Registering also makes the manager call back at once with its current value, so the cell is
     * filled as soon as it starts.
     */
    @Override
    protected void onStart() {
        mIntensityManager.addDelegate(mIntensityManagerDelegate);
    }

    @Override
    protected void onStop() {
        mIntensityManager.removeDelegate(mIntensityManagerDelegate);
    }

    private void updateIntensityValue(double value) {
        update(value);
    }

    /**
     * Separate static class that holds its owner through BaseInnerClass and forwards each change
     * to it through notifyOwner.
     */
    private static class IntensityManagerDelegateImpl
            extends BaseInnerClass<BaseIntensityUnitViewModel>
            implements BaseTrainingIntensityManagerDelegate {

        IntensityManagerDelegateImpl(BaseIntensityUnitViewModel ownerInstance) {
            super(ownerInstance);
        }

        @Override
        public void onIntensityValueChanged(final double value) {
            notifyOwner(panelDisplayExtend -> panelDisplayExtend.updateIntensityValue(value));
        }
    }
}
