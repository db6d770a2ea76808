package tacx.unified.training;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.training.TrainingOutput;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.PeripheralManagerDelegate;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.bundle.BatchEventBuilder;
import tacx.unified.settings.SettingsManagerDelegate;
import tacx.unified.timer.TrainingTimer;

/**
 * Extends PeripheralManagerDelegate and SettingsManagerDelegate, so an implementation can be
 * registered directly with the peripheral manager and the settings managers, as
 * TrainingInstanceManager does when it installs one. When an app state manager is replaced,
 * cleanup is called on the old training manager before it is removed from those managers. After
 * that it should no longer be used. addDelegate and removeDelegate are how enableLogger attaches
 * and detaches the delegate logger. getTrainingTimer is read once when the plot factory is built
 * in setDefaults, so the timer object seen there stays in use for plotting.
 */
public interface TrainingManager extends PeripheralManagerDelegate, SettingsManagerDelegate {

    /**
     * Add delegate.
     *
     * @param delegate the delegate
     */
    void addDelegate(@Nonnull TrainingManagerDelegate delegate);

    /**
     * Automatic pause.
     */
    void automaticPause();

    /**
     * Automatic resume.
     */
    void automaticResume();

    /**
     * Calculate training.
     *
     * @param builder the builder
     */
    void calculateTraining(@Nonnull BatchEventBuilder builder);


    /**
     * Check if the training can start
     *
     * @return true if we can start
     */
    boolean canStart();

    /**
     * Change training.
     *
     * @param training the training
     * @param isWorkout the is workout
     * @return the boolean
     */
    boolean changeTraining(@Nonnull TrainingType training, boolean isWorkout);

    /**
     * Cleanup.
     */
    void cleanup();

    /**
     * Gets current training output.
     *
     * @return the current training output
     */
    @Nullable
    TrainingOutput getCurrentTrainingOutput();

    /**
     * Gets sampling interval.
     *
     * @return the sampling interval
     */
    int getSamplingInterval();

    /**
     * Gets training.
     *
     * @return the training
     */
    @Nonnull
    TrainingType getTraining();

    /**
     * Gets training timer.
     *
     * @return the training timer
     */
    @Nonnull
    TrainingTimer getTrainingTimer();

    /**
     * Has capability.
     *
     * @param capability the capability
     * @param selected the selected
     * @return the boolean
     */
    boolean hasCapability(@Nonnull Capability capability, boolean selected);

    /**
     * Is available.
     *
     * @param training the training
     * @param virtual the virtual
     * @param selected the selected
     * @param fastCheck the fast check
     * @return the boolean
     */
    boolean isAvailable(@Nonnull TrainingType training, boolean virtual, boolean selected, boolean fastCheck);

    /**
     * Is manual paused.
     *
     * @return the boolean
     */
    boolean isManualPaused();

    /**
     * Is training active.
     *
     * @return the boolean
     */
    boolean isTrainingActive();

    /**
     * Is virtual.
     *
     * @param trainingType the training type
     * @param selected the selected
     * @return the boolean
     */
    boolean isVirtual(@Nonnull TrainingType trainingType, boolean selected);

    /**
     * Manual pause.
     */
    void manualPause();

    /**
     * Manual resume.
     */
    void manualResume();

    /**
     * Pause preloading.
     */
    void pausePreloading();

    /**
     * Pause warmup.
     */
    void pauseWarmup();

    /**
     * Remove delegate.
     *
     * @param delegate the delegate
     */
    void removeDelegate(@Nonnull TrainingManagerDelegate delegate);

    /**
     * Reset training.
     */
    void resetTraining();

    /**
     * Resume preloading.
     */
    void resumePreloading();

    /**
     * Resume warmup.
     */
    void resumeWarmup();

    /**
     * Send event.
     *
     * @param event the event
     */
    void sendEvent(@Nonnull BaseEvent event);

    /**
     * Sets last measured hr.
     *
     * @param hr the hr
     */
    void setLastMeasuredHr(double hr);

    /**
     * Sets last measured rpm.
     *
     * @param rpm the rpm
     */
    void setLastMeasuredRpm(double rpm);

    /**
     * Sets last measured watt.
     *
     * @param watt the watt
     */
    void setLastMeasuredWatt(double watt);

    /**
     * Sets preload time.
     *
     * @param batch the batch
     * @param time the time
     */
    void setPreloadTime(@Nonnull BatchEventBuilder batch, long time);

    /**
     * Sets use virtual speed.
     *
     * @param useVirtualSpeed the use virtual speed
     */
    void setUseVirtualSpeed(boolean useVirtualSpeed);

    /**
     * Settings updated.
     */
    void settingsUpdated();

    /**
     * Start cooldown.
     */
    void startCooldown();

    /**
     * Start preloading.
     */
    void startPreloading();

    /**
     * Start training.
     */
    void startTraining();

    /**
     * Start warmup.
     */
    void startWarmup();

    /**
     * Stop cooldown.
     */
    void stopCooldown();

    /**
     * Stop preloading.
     */
    void stopPreloading();

    /**
     * Stop training.
     */
    void stopTraining();

    /**
     * Stop warmup.
     */
    void stopWarmup();

    /**
     * Update timer.
     */
    void updateTimer();
}
