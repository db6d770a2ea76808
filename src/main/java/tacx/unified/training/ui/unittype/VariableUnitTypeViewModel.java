/*
 * Binds a unit-type view model to live training events. While started, one delegate registered
 * with the TrainingManager receives every training event. Events whose unit type matches this
 * model's UnitInfo are forwarded to the inherited update method. onStart adds the delegate and
 * onStop removes the same instance, so the two calls must stay paired.
 */
package tacx.unified.training.ui.unittype;

import tacx.unified.communication.ThreadManager;
import tacx.unified.event.BaseEvent;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.BaseTrainingManagerDelegate;
import tacx.unified.training.TrainingManager;
import tacx.unified.ui.base.BaseInnerClass;

/**
 * Implements a {@link AbstractUnitTypeViewModel} that uses delegates.
 * The unit type of this view model listens on the {@link tacx.unified.training.TrainingManager}.
 */
public class VariableUnitTypeViewModel extends DynamicUnitTypeViewModel {

    private final TrainingManager mTrainingManager;
    /**
     * Created once per view model, so that onStop removes exactly the object that onStart added.
     */
    private final TrainingManagerDelegateImpl mTrainingManagerDelegate;

    /**
     * Builds the delegate but does not register it, so no events arrive until onStart runs.
     */
    protected VariableUnitTypeViewModel(String unitId,
                                        String iconName,
                                        UnitTypePresenter unitTypePresenter,
                                        ThreadManager threadManager,
                                        TrainingManager trainingManager,
                                        UnitInfo unitInfo,
                                        AbstractUnitTypeViewModel.Style defaultStyle) {
        super(unitId, iconName, unitTypePresenter, threadManager, unitInfo, defaultStyle);
        mTrainingManager = trainingManager;
        mTrainingManagerDelegate = new TrainingManagerDelegateImpl(this);
    }

    /**
     * Sets the alignment only after the main constructor has finished, overwriting whatever the
     * inherited mUnitAlignment held at that point.
     */
    protected VariableUnitTypeViewModel(String unitId,
                                        String iconName,
                                        UnitTypePresenter unitTypePresenter,
                                        ThreadManager threadManager,
                                        TrainingManager trainingManager,
                                        UnitInfo unitInfo,
                                        AbstractUnitTypeViewModel.Style defaultStyle,
                                        AbstractUnitTypeViewModel.Alignment unitAlignment) {
        this(unitId, iconName, unitTypePresenter, threadManager, trainingManager, unitInfo, defaultStyle);
        mUnitAlignment = unitAlignment;
    }

    @Override
    protected void onStart() {
        mTrainingManager.addDelegate(mTrainingManagerDelegate);
    }

    @Override
    protected void onStop() {
        mTrainingManager.removeDelegate(mTrainingManagerDelegate);
    }

    /**
     * Every registered view model receives every event, so this filters by unit type. For example,
     * a model whose UnitInfo is WATT returns here on a SPEED event and only passes WATT events on.
     */
    protected void updateFromTrainingEvent(BaseEvent event, boolean paused) {
        if (event.getUnitType() != mUnitInfo.getUnitType()) {
            return;
        }
        update(event.getValue(), paused);
    }

    /**
     * Being static, it holds no implicit reference to the view model and reaches its owner only
     * through the BaseInnerClass wrapper.
     */
    private static class TrainingManagerDelegateImpl extends BaseTrainingManagerDelegate {

        private final BaseInnerClass<VariableUnitTypeViewModel> mOwnerWrapper;

        TrainingManagerDelegateImpl(VariableUnitTypeViewModel owner) {
            mOwnerWrapper = new BaseInnerClass<>(owner);
        }

        @Override
        public void trainingEventOccurred(BaseEvent event) {
            VariableUnitTypeViewModel owner = mOwnerWrapper.getOwner();
            // When the wrapper yields no owner, the event is dropped instead of causing a
            // NullPointerException.
            if (owner == null) {
                return;
            }
            // This path always reports the event as not paused.
            owner.updateFromTrainingEvent(event, false);
        }

    }

}
