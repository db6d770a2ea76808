/*
 * Writes a log line for the training manager callbacks through the held LogManager, adding the
 * pause mode, training type, event or peripheral when one is given.
 */
package tacx.unified.training;

import tacx.unified.base.TrainingType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.TrainingDurationEvent;
import tacx.unified.logging.LogManager;

public class TrainingDelegateLogger implements TrainingManagerDelegate {

    /**
     * Can be replaced through setLogManager; each callback uses whatever instance is set when it
     * runs.
     */
    LogManager logManager;

    public LogManager getLogManager() {
        return logManager;
    }

    public void setLogManager(LogManager logManager) {
        this.logManager = logManager;
    }

    public TrainingDelegateLogger(LogManager logManager) {
        this.logManager = logManager;
    }

    @Override
    public void trainingStarted() {
        logManager.log("trainingStarted");
    }

    @Override
    public void trainingPaused(boolean manualPause) {
        logManager.log("trainingPaused manual: "+manualPause);
    }

    @Override
    public void trainingResumed() {
        logManager.log("trainingResumed");
    }

    @Override
    public void trainingStopped() {
        logManager.log("trainingStopped");
    }

    /**
     * Brake changes produce no log line.
     */
    @Override
    public void brakeChanged() {
    }

    @Override
    public void availableCapabilitiesUpdated() {
        logManager.log("availableCapabilitiesUpdated");
    }

    @Override
    public void selectedCapabilitiesUpdated() {
        logManager.log("selectedCapabilitiesUpdated");
    }

    @Override
    public void trainingChanged(TrainingType trainingType) {
        // No separator is inserted, so the output reads like trainingChangedSLOPE.
        logManager.log("trainingChanged"+trainingType.name());
    }

    @Override
    public void trainingEventOccurred(BaseEvent event) {
        // Duration events are left out of the log; every other event is logged through its
        // toString.
        if(event instanceof TrainingDurationEvent) {
            return;
        }
        logManager.log("trainingEventOccurred "+event.toString());
    }

    @Override
    public void trainingCannotStart(Peripheral peripheral) {
        logManager.log("trainingCannotStart "+peripheral.toString());
    }
}
