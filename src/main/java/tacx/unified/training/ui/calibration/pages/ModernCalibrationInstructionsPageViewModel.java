/*
 * Instructions page shown while calibration runs. Between onStart and onStop it is registered as a
 * calibration delegate and runs a speed indicator. Each calibration event is turned into two
 * indicator colors, an instruction text and an icon, all derived from the event's action and text,
 * and pushed to the observer. Only calibration events are used; the other delegate callbacks do
 * nothing.
 */
package tacx.unified.training.ui.calibration.pages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

import dranoren.plotlib.PlotColor;

import tacx.unified.communication.CalibrationManager;
import tacx.unified.communication.CalibrationManagerDelegate;
import tacx.unified.communication.CalibrationState;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.CalibrationEvent;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.ui.unittype.factory.UnitTypeViewModelPrototypeFactory;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.CollectionUtils;

public class ModernCalibrationInstructionsPageViewModel extends ModernCalibrationPageViewModel<ModernCalibrationInstructionsPageViewModelObservable> {

    /**
     * Resource keys for the indicator's top and bottom colors per action, and for the two
     * instruction icons.
     */
    private static final String CALIBRATION_ACCELERATE_BOTTOM_COLOR = "calibration_accelerate_bottom";
    private static final String CALIBRATION_ACCELERATE_TOP_COLOR = "calibration_accelerate_top";
    private static final String CALIBRATION_DECELERATE_BOTTOM_COLOR = "calibration_decelerate_bottom";
    private static final String CALIBRATION_DECELERATE_TOP_COLOR = "calibration_decelerate_top";
    private static final String CALIBRATION_STEADY_BOTTOM_COLOR = "calibration_steady_bottom";
    private static final String CALIBRATION_STEADY_TOP_COLOR = "calibration_steady_top";
    private static final String ICON_CALIBRATION_INSTRUCTION_CYCLE = "icon_calibration_instruction_cycle";
    private static final String ICON_CALIBRATION_INSTRUCTION_STOP = "icon_calibration_instruction_stop";

    /**
     * Speed readout built once by the unit type factory and started and stopped together with this
     * page.
     */
    private final VariableUnitTypeViewModel mSpeedIndicator;

    /**
     * Holds this page as owner; registered only while the page is started.
     */
    private final CalibrationManagerDelegate mCalibrationManagerDelegate = new CalibrationManagerDelegateImpl(this);

    public ModernCalibrationInstructionsPageViewModel(@Nonnull ThreadManager threadManager,
                                                      @Nonnull ResourceManager resourceManager,
                                                      @Nonnull CalibrationManager calibrationManager,
                                                      @Nonnull Peripheral peripheral) {
        // Uses a new UnitTypeViewModelPrototypeFactory to build the speed indicator.
        this(threadManager,
                resourceManager,
                calibrationManager,
                peripheral,
                new UnitTypeViewModelPrototypeFactory());
    }

    /**
     * Accepts the factory as a parameter so a caller can choose how the speed indicator is built.
     */
    public ModernCalibrationInstructionsPageViewModel(@Nonnull ThreadManager threadManager,
                                                      @Nonnull ResourceManager resourceManager,
                                                      @Nonnull CalibrationManager calibrationManager,
                                                      @Nonnull Peripheral peripheral,
                                                      @Nonnull UnitTypeViewModelPrototypeFactory viewModelFactory) {
        super(threadManager, resourceManager, calibrationManager, peripheral, Page.INSTRUCTIONS);
        mSpeedIndicator = viewModelFactory.speedMeasured();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration and the indicator's start follow super.onStart, and onStop undoes both, so
        // events reach this page only while it is started.
        mCalibrationManager.addDelegate(mCalibrationManagerDelegate);
        mSpeedIndicator.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mCalibrationManager.removeDelegate(mCalibrationManagerDelegate);
        mSpeedIndicator.stop();
    }

    @Nonnull
    public VariableUnitTypeViewModel getSpeedIndicator() {
        return mSpeedIndicator;
    }

    private void calibrationEventOccurred(@Nonnull CalibrationEvent event) {
        notifyCalibrationEventOccurred(event);
    }

    /**
     * Returns color keys as top then bottom; NONE shares the decelerate pair.
     */
    private String[] getColors(CalibrationEvent.Action action) {
        switch (action) {
            case ACCELERATE:
                return new String[]{CALIBRATION_ACCELERATE_TOP_COLOR, CALIBRATION_ACCELERATE_BOTTOM_COLOR};
            case NONE:
            case DECELERATE:
                return new String[]{CALIBRATION_DECELERATE_TOP_COLOR, CALIBRATION_DECELERATE_BOTTOM_COLOR};
            case STEADY:
                return new String[]{CALIBRATION_STEADY_TOP_COLOR, CALIBRATION_STEADY_BOTTOM_COLOR};
        }
        // Reached only for an action no case matches; a null action already fails at the switch
        // with a NullPointerException.
        throw new IllegalStateException("Silencing missing return statement error");
    }

    /**
     * ACCELERATE and STEADY show the cycle icon, NONE and DECELERATE the stop icon.
     */
    private String getIcon(CalibrationEvent.Action action) {
        switch (action) {
            case ACCELERATE:
            case STEADY:
                return ICON_CALIBRATION_INSTRUCTION_CYCLE;
            case NONE:
            case DECELERATE:
                return ICON_CALIBRATION_INSTRUCTION_STOP;
        }
        throw new IllegalStateException("Silencing missing return statement error");
    }

    /**
     * Colors, text and icon are sent in that order, all from the same event; the color keys are
     * resolved to PlotColor values inside the callback.
     */
    private void notifyCalibrationEventOccurred(CalibrationEvent event) {
        notifyObserver(observable -> {
            List<PlotColor> colors = convertToColors(getColors(event.action));
            observable.onIndicatorColorChanged(colors);
            observable.onTextChanged(event.instructionText);
            observable.onIconChanged(getIcon(event.action));
        });
    }

    /**
     * Maps each key through getColorByKey into a new list, keeping key order, so index 0 is the
     * top color and index 1 the bottom.
     */
    private List<PlotColor> convertToColors(String[] colorKeys) {
        return CollectionUtils.map(Arrays.asList(colorKeys), this.mResourceManager::getColorByKey, new ArrayList<>());
    }

    /**
     * Only calibrationEventOccurred is forwarded, through notifyOwner; every other callback is
     * empty.
     */
    private static class CalibrationManagerDelegateImpl
            extends BaseInnerClass<ModernCalibrationInstructionsPageViewModel> implements CalibrationManagerDelegate {

        CalibrationManagerDelegateImpl(ModernCalibrationInstructionsPageViewModel owner) {
            super(owner);
        }

        @Override
        public void calibrationCannotStart(Peripheral peripheral) {
        }

        @Override
        public void calibrationEnded(Peripheral peripheral) {
        }

        @Override
        public void calibrationEventOccurred(Peripheral peripheral, CalibrationEvent event) {
            notifyOwner(o -> o.calibrationEventOccurred(event));
        }

        @Override
        public void calibrationStarted(Peripheral peripheral) {
        }

        @Override
        public void calibrationStatusUpdate(Peripheral peripheral, CalibrationState status) {
        }
    }
}
