/*
 * Drives a power free ride on the app's demo trainer through the training app state manager, from
 * selection through ride, pause, resume and stop, and asserts the state at each step. Two shorter
 * tests look at plot data: the setpoint graph of a heart-rate free ride, and the elevation plot.
 * Each test builds its own TrainingWiring and connects the demo trainer from it. The shared
 * teardown disconnects that trainer.
 */
package tacx.unified.training.ui.training.appstate;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dranoren.plotlib.PlotData;
import dranoren.plotlib.PlotDataValue;

import tacx.unified.base.TrainingType;
import tacx.unified.communication.peripherals.BushidoDemoPeripheral;
import tacx.unified.training.TrainingWiring;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.training.appstate.plot.PlotType;
import tacx.unified.event.watt.WattEvent;

/** A free ride on the app's demo trainer: start, ride, pause, resume and stop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FreeRideTrainingTest {

    /**
     * Assigned by every test, because tearDown dereferences it without a null check.
     */
    private BushidoDemoPeripheral mDemo;

    /**
     * Disconnects and then deselects the trainer, so the next test's wiring starts with no demo
     * trainer connected.
     */
    @After
    public void tearDown() {
        mDemo.disconnect();
        mDemo.deselect();
    }

    @Test
    public void freeRideRecordsTheRideAndPausesAndStops() {
        final TrainingWiring wiring = new TrainingWiring();
        final TrainingAppStateManager appState = wiring.appState;
        final TrainingManager training = appState.getTrainingManager();
        // The cast holds as long as connectDemoTrainer returns the Bushido demo peripheral;
        // mockUpdate is only reachable through that type.
        mDemo = (BushidoDemoPeripheral) wiring.connectDemoTrainer();

        // The app state must be FREE_TRAINING before start() is called.
        appState.selectFreeTraining(TrainingType.POWER, new TrainingAppStateContext());
        assertEquals(TrainingAppState.FREE_TRAINING, appState.currentAppState());
        assertEquals(TrainingType.POWER, appState.currentUsedTrainingType());
        appState.start();
        assertTrue(training.isTrainingActive());
        // Each pass feeds one demo sample and then advances the training timer, so five passes
        // give the recorder five samples.
        for (int i = 0; i < 5; i++) {
            mDemo.mockUpdate();
            training.updateTimer();
        }
        // the ride is recorded with the demo trainer's power
        assertTrue(appState.currentState().getProtoBufManager().hasImportantData());
        // Reads the last WattEvent the current state sent, which comes from the demo trainer's
        // samples.
        final double watt = appState.currentState().getLastSendEvent(WattEvent.class).getValue();
        // The demo trainer's power varies between samples, so only a range is checked.
        assertTrue(watt >= 100 && watt <= 400);

        // A manual pause also pauses the training timer.
        training.manualPause();
        assertTrue(training.isManualPaused());
        assertTrue(training.getTrainingTimer().isPaused());
        // After a resume the timer counts again.
        training.manualResume();
        assertFalse(training.isManualPaused());
        assertTrue(training.getTrainingTimer().isStarted());

        // a demo ride may not be saved, so stopping goes straight back to the default state
        appState.stop(TrainingAppStateManager.StopMode.SHOW_COOLDOWN);
        assertEquals(TrainingAppState.DEFAULT, appState.currentAppState());
        assertFalse(training.isTrainingActive());
    }

    @Test
    public void heartRateFreeRidePlotsTheTargetHeartRate() {
        final TrainingWiring wiring = new TrainingWiring();
        mDemo = (BushidoDemoPeripheral) wiring.connectDemoTrainer();
        // Set before the ride is selected, so the setpoint graph is built from 150.
        wiring.trainingSettings.setTargetHeartRate(150);
        wiring.appState.selectFreeTraining(TrainingType.HEART_RATE, new TrainingAppStateContext());
        // the setpoint graph starts at the target heart rate, as it does for power and slope
        assertEquals(150f, wiring.appState.currentPlotState().collection.plotData(PlotType.SpPlots).getMaxValueInRange(1), 0.5f);
    }

    @Test
    public void elevationPlotKeepsAnElevationAboveTopSpeed() {
        final TrainingWiring wiring = new TrainingWiring();
        mDemo = (BushidoDemoPeripheral) wiring.connectDemoTrainer();
        // Taken straight from the wiring, with no ride selected.
        final PlotData elevation = wiring.appState.currentPlotState().collection.plotData(PlotType.Elevation);
        elevation.addSample(new PlotDataValue(100, 1));
        // Delta 0: the sample's 100 must come back exactly as the plot's maximum.
        assertEquals(100f, elevation.getMaxValue(), 0);
    }
}
