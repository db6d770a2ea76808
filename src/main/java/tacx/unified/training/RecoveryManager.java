/*
 * Keeps crash-recovery data for a running training and replays it later. A delegate registered
 * with the TrainingManager forwards timer ticks and resets. While the timer is started or paused,
 * a recovery snapshot is written through the current state's ProtoBufManager once more than 15
 * seconds of training time have passed since the last save, and the file references and workout
 * details go into TrainingSettingsManager. On resume or save, the stored files are loaded into a
 * TCSData, the matching training is selected or requested, and each recorded sample is fed back
 * through preloading and calculateTraining. The recoveryInProgress flag keeps a reset from
 * deleting the data while a recovery runs.
 */
package tacx.unified.training;

import java.util.List;

import dranoren.plotlib.PlotDataValue;

import tacx.unified.base.MeasurementScale;
import tacx.unified.base.PlatformResourceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.base.UserFileProviderBridge;
import tacx.unified.event.bundle.BatchEventBuilder;
import tacx.unified.logging.CrashReporterManager;
import tacx.unified.protos.FileSaved;
import tacx.unified.protos.ProtoBufException;
import tacx.unified.protos.ProtoBufLoader;
import tacx.unified.protos.ProtoBufManager;
import tacx.unified.protos.TCSData;
import tacx.unified.settings.ResourceManager;
import tacx.unified.timer.TrainingTimer;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateException;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Optional;

/**
 * <code>RecoveryManager</code> provides the possibility to recover from a crash.
 * While a training runs, recovery data is saved periodically. To recover, the saved
 * data is loaded and replayed through {@link TrainingManager#calculateTraining(BatchEventBuilder)}.
 */
public class RecoveryManager {

    /**
     * Reference names handed to saveRecoveryActivity for the training, course and score files; the
     * returned FileSaved carries the actual names that are then stored in the settings.
     */
    private static final String TRAINING_RECOVERY_REF = "TRAINING_RECOVERY_REF";
    private static final String COURSE_RECOVERY_REF = "COURSE_RECOVERY_REF";
    private static final String SCORE_RECOVERY_REF = "SCORE_RECOVERY_REF";
    /**
     * Parameter name and resource key used to build the display name of a recovered free training
     * in saveRecoveryData.
     */
    private static final String RECOVERY_FREE_TRAINING_PARAMETER = "type";
    private static final String RECOVERY_FREE_TRAINING = "recovery_free_training";
    /**
     * Minimum gap between recovery saves, compared against the training time passed to
     * trainingTimeUpdated.
     */
    private static final long SAVE_TIME_INTERVAL = 1000 * 15;            // 15 seconds in ms
    /**
     * Set by startRecovery and cleared when a replay, resume, save, cancel or discard finishes;
     * while it is set, trainingReset keeps the recovery data instead of deleting it.
     */
    private boolean recoveryInProgress = false;
    /**
     * Training time in milliseconds of the last recovery save; trainingReset sets it back to 0, so
     * the first save of a new training needs a time above 15000 ms.
     */
    private long mLastSaveTime;

    // Delegate registered at the training manager
    private final TrainingManagerDelegateImpl mTrainingManagerDelegate;

    // Manager instances
    private final TrainingAppStateManager mTrainingAppStateManager;
    private final CrashReporterManager mCrashReporterManager;
    private final TrainingSettingsManager mTrainingSettingsManager;
    private final PlatformResourceManager mPlatformResourceManager;
    private final ResourceManager mResourceManager;
    private final TrainingManager mTrainingManager;

    /**
     * Package-private; stores the collaborators and registers a delegate with the TrainingManager
     * so that timer and reset callbacks reach this instance.
     */
    RecoveryManager(
        final CrashReporterManager crashReporterManager,
        final TrainingAppStateManager trainingAppStateManager,
        final TrainingSettingsManager trainingSettingsManager,
        final TrainingManager trainingManager,
        final PlatformResourceManager platformResourceManager,
        final ResourceManager resourceManager
    ) {
        mCrashReporterManager = crashReporterManager;
        mTrainingAppStateManager = trainingAppStateManager;
        mTrainingManager = trainingManager;
        mTrainingSettingsManager = trainingSettingsManager;
        // Create the delegate that listens to the training manager
        mTrainingManagerDelegate =
            new TrainingManagerDelegateImpl(
                this
            );

        mTrainingManager.addDelegate(mTrainingManagerDelegate);
        mPlatformResourceManager = platformResourceManager;
        mResourceManager = resourceManager;
    }

    /**
     * Looked up from the current app state on each call, so a save goes to whichever state is
     * active at that moment.
     */
    private ProtoBufManager getProtoBufManager() {
        return mTrainingAppStateManager.currentState().getProtoBufManager();
    }

    /**
     * Replays the saved free training and then resumes it by hand. A load failure inside
     * recoverFreeTraining is only reported, so manualResume still runs afterwards.
     */
    public void resumeFreeTraining() {
        recoverFreeTraining();
        mTrainingManager.manualResume();
        recoveryInProgress = false;
    }

    /**
     * Loads the three free-training recovery files into a TCSData, selects a free training of the
     * recorded type, replays the samples and stops the preloading that the replay started. A
     * ProtoBufException is reported instead of thrown, so callers carry on either way.
     */
    private void recoverFreeTraining() {
        try {
            final TCSData tcsData =
                new TCSData(
                    TCSData.RequestFields.PROMISCUOUS
                );
            final ProtoBufLoader protoBufLoader =
                new ProtoBufLoader(
                    tcsData
                );
            protoBufLoader.loadFreeTrainingRecoveryData(
                mTrainingSettingsManager.getTrainingRecoveryFilename(),
                mTrainingSettingsManager.getCourseRecoveryFilename(),
                mTrainingSettingsManager.getScoreRecoveryFilename()
            );
            final TrainingType trainingType = tcsData.getTrainingType();
            mTrainingAppStateManager.selectFreeTraining(
                trainingType,
                new TrainingAppStateContext()
            );
            recover(
                tcsData,
                true
            );
            // Ends the preloading session that recover opens.
            mTrainingManager.stopPreloading();
        } catch (ProtoBufException e) {
            mCrashReporterManager.report(
                e
            );
        }
    }

    /**
     * Works like resumeLastWorkout but takes the training type from the recovery data, uses a
     * fresh context and does not resume; save uses it to rebuild the workout before stopping.
     */
    private void recoverLastWorkoutForSave() {
        try {
            final TCSData tcsData = new TCSData(TCSData.RequestFields.PROMISCUOUS);
            final ProtoBufLoader protoBufLoader = new ProtoBufLoader(tcsData);
            protoBufLoader.loadWorkoutRecoveryData(
                mTrainingSettingsManager.getRecoveryCourse(),
                mTrainingSettingsManager.getScoreRecoveryFilename()
            );
            final TrainingType trainingType =
                tcsData.getTrainingType();
            mTrainingAppStateManager.requestWorkout(
                mTrainingSettingsManager.getRecoveryCourse(),
                trainingType,
                new TrainingAppStateContext()
            );
            recover(
                tcsData,
                false
            );
            mTrainingManager.stopPreloading();
        } catch (ProtoBufException e) {
            mCrashReporterManager.report(
                e
            );
        } catch (TrainingAppStateException e) {
            mCrashReporterManager.report(
                e
            );
        }
    }

    /**
     * Rebuilds the recovered workout with the caller's training type and context, replays the
     * samples, then resumes. If loading or the workout request throws, the exception is reported
     * and the resume and flag reset are skipped.
     */
    public void resumeLastWorkout(final TrainingType trainingType, final TrainingAppStateContext context) {
        try {
            final TCSData tcsData = new TCSData(TCSData.RequestFields.PROMISCUOUS);
            final ProtoBufLoader protoBufLoader = new ProtoBufLoader(tcsData);
            protoBufLoader.loadWorkoutRecoveryData(
                mTrainingSettingsManager.getRecoveryCourse(),
                mTrainingSettingsManager.getScoreRecoveryFilename()
            );
            mTrainingAppStateManager.requestWorkout(mTrainingSettingsManager.getRecoveryCourse(), trainingType, context);
            recover(
                tcsData,
                false
            );
            mTrainingManager.stopPreloading();
            mTrainingManager.manualResume();
            recoveryInProgress = false;
        } catch (ProtoBufException e) {
            mCrashReporterManager.report(
                e
            );
        } catch (TrainingAppStateException e) {
            mCrashReporterManager.report(
                e
            );
        }
    }

    /**
     * Replays recorded samples in list order inside a preloading session. For each indicator point
     * it derives the preload time, restores the power, heart rate and cadence recorded at exactly
     * that point, applies pause boundaries and the setpoint or slope modifier, then runs one
     * calculateTraining step. It ends by clearing recoveryInProgress.
     */
    private void recover(
        final TCSData tcsData,
        final boolean isFreeTraining
    ) {
        mTrainingManager.startPreloading();
        long preloadTime;
        final MeasurementScale measurementScale = tcsData.getMeasurementScale();
        final TrainingType trainingType = tcsData.getTrainingType();
        for (final PlotDataValue plotDataValue : tcsData.getIndicatorConvert()) {
            final double indicator = plotDataValue.getIndicator();
            preloadTime = 0L;
            // On a time scale the indicator is multiplied by 1000, so 12.5 gives 12500. On a
            // distance scale the point's own value is used. Any other scale leaves 0.
            switch (measurementScale) {
                case TIME:
                    preloadTime = (long) (1000.0 * indicator);
                    break;
                case DISTANCE:
                    preloadTime = (long) plotDataValue.getValue();
                    break;
            }

            // A fresh builder per sample collects the events of this single calculation step.
            BatchEventBuilder builder = new BatchEventBuilder();

            mTrainingManager.setPreloadTime(builder, preloadTime);

            // A sensor value is applied only when a sample has this exact indicator; otherwise the
            // previously set measurement stays in place.
            final Float power = valueAtInterval(indicator, tcsData.getPower());
            if (power != null) {
                mTrainingManager.setLastMeasuredWatt(power);
            }

            final Float heartRate = valueAtInterval(indicator, tcsData.getHeartrate());
            if (heartRate != null) {
                mTrainingManager.setLastMeasuredHr(heartRate);
            }

            final Float cadence = valueAtInterval(indicator, tcsData.getCadence());
            if (cadence != null) {
                mTrainingManager.setLastMeasuredRpm(cadence);
            }

            // A pause whose start and end both equal this indicator triggers pausePreloading and
            // then resumePreloading in the same step.
            if (isPauseStart(indicator, tcsData.getPause())) {
                mTrainingManager.pausePreloading();
            }

            if (isPauseEnd(indicator, tcsData.getPause())) {
                mTrainingManager.resumePreloading();
            }

            // Free trainings restore the target setpoint that matches the training type, while
            // workouts restore only the slope modifier.
            if (isFreeTraining) {
                final Float setpoint = lastValueAtInterval(indicator, tcsData.getSetpoint());
                if (setpoint != null) {
                    switch (trainingType) {
                        case SLOPE:
                            mTrainingSettingsManager.setTargetSlope(setpoint);
                            break;
                        case POWER:
                            mTrainingSettingsManager.setTargetWatt(setpoint);
                            mTrainingSettingsManager.setTargetWatt(setpoint);
                            break;
                        case HEART_RATE:
                            mTrainingSettingsManager.setTargetHeartRate(setpoint);
                            break;
                    }
                }
            } else {
                final Float slopeModifier = valueAtInterval(indicator, tcsData.getSlopeModifier());
                if (slopeModifier != null) {
                    // Scaled by 100 and truncated by the int cast, so 0.75 gives 75 and 0.759 also
                    // gives 75.
                    mTrainingSettingsManager.setSlopeModifier((int) (slopeModifier * 100));
                }
            }

            // Settings are pushed before each calculation so that this step uses the setpoint or
            // modifier that was just restored.
            mTrainingManager.settingsUpdated();
            mTrainingManager.calculateTraining(builder);
        }

        cancelRecovery();
    }

    /**
     * Uses an exact double comparison: a pause starts here only if its start equals this indicator
     * value itself.
     */
    private boolean isPauseStart(final double indicator, final List<TCSData.Pause> indicatorConvertPause) {
        for (final TCSData.Pause pause : indicatorConvertPause) {
            if (pause.getStart() == indicator) {
                return true;
            }
        }
        return false;
    }

    private boolean isPauseEnd(final double indicator, final List<TCSData.Pause> indicatorConvertPause) {
        for (final TCSData.Pause pause : indicatorConvertPause) {
            if (pause.getEnd() == indicator) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the value of the last point, in list order, whose indicator is at or below the given
     * one. With points at 0, 10 and 20 and an indicator of 15, it returns the value at 10. With no
     * such point it returns 0.
     */
    private Float lastValueAtInterval(
        final double indicator,
        final List<PlotDataValue> plotDataValue
    ) {
        float value = 0;
        for (final PlotDataValue point : plotDataValue) {
            if (point.getIndicator() <= indicator) {
                value = point.getValue();
            }
        }
        return value;
    }

    /**
     * Returns the value of the first point whose indicator equals the given one exactly, or null
     * when no point does.
     */
    private Float valueAtInterval(final double indicator, final List<PlotDataValue> values) {
        for (final PlotDataValue point : values) {
            if (point.getIndicator() == indicator) {
                return point.getValue();
            }
        }

        return null;
    }

    public boolean canRecover() {
        return canRecoverWorkout() || canRecoverFreeTraining();
    }

    /**
     * Gate for startRecovery: false while a recovery is already in progress.
     */
    public boolean canStartRecover() {
        return recoveryInProgress == false;
    }

    public void startRecovery() {
        recoveryInProgress = true;
    }

    public void cancelRecovery() {
        recoveryInProgress = false;
    }

    /**
     * Needs the score file plus the workout uuid and full course that saveRecoveryData stores only
     * when a workout is present.
     */
    public boolean canRecoverWorkout() {
        return mTrainingSettingsManager.getScoreRecoveryFilename() != null && mTrainingSettingsManager.getRecoveryCourse() != null && mTrainingSettingsManager.getRecoveryFullCourse() != null;
    }

    /**
     * Needs all three recovery file names that saveRecoveryActivity returned.
     */
    public boolean canRecoverFreeTraining() {
        return mTrainingSettingsManager.getScoreRecoveryFilename() != null && mTrainingSettingsManager.getTrainingRecoveryFilename() != null && mTrainingSettingsManager.getCourseRecoveryFilename() != null;
    }

    public String getRecoveryCourse() {
        return mTrainingSettingsManager.getRecoveryCourse();
    }

    public String getRecoveryFullCourse() {
        return mTrainingSettingsManager.getRecoveryFullCourse();
    }

    public String getRecoveryName() {
        return mTrainingSettingsManager.getRecoveryName();
    }

    private UserFileProviderBridge getUserFileProviderBridge() {
        return mPlatformResourceManager.getUserFileProviderBridge();
    }

    /**
     * Deletes each recovery file that has a stored name, then clears the file and course settings
     * and the in-progress flag. The stored recovery name is left as it is.
     */
    public void discardRecoveryData() {
        Optional.ofNullable(mTrainingSettingsManager.getScoreRecoveryFilename()).ifPresent(
            getUserFileProviderBridge()::deleteRecoveryFile
        );
        Optional.ofNullable(mTrainingSettingsManager.getCourseRecoveryFilename()).ifPresent(
            getUserFileProviderBridge()::deleteRecoveryFile
        );
        Optional.ofNullable(mTrainingSettingsManager.getTrainingRecoveryFilename()).ifPresent(
            getUserFileProviderBridge()::deleteRecoveryFile
        );
        mTrainingSettingsManager.setCourseRecoveryFilename(null);
        mTrainingSettingsManager.setScoreRecoveryFilename(null);
        mTrainingSettingsManager.setTrainingRecoveryFilename(null);
        mTrainingSettingsManager.setRecoveryCourse(null);
        mTrainingSettingsManager.setRecoveryFullCourse(null);
        recoveryInProgress = false;
    }

    /**
     * Collects the display details: for a workout, its uuid, full course and name; without a
     * workout, a free-training name built from the original training type. The current state's
     * ProtoBufManager then writes the recovery files, and their returned names are stored
     * alongside. An exception thrown before the settings are written leaves them unchanged and is
     * only reported.
     */
    public void saveRecoveryData() {
        try {
            String fullCourse = null;
            String trainingUuid = null;
            String recoveryName = null;

            TrainingAppStateContext context = mTrainingAppStateManager.currentState().getContext();
            // Without a context, all three details stay null.
            if (context != null) {
                Workout workout = context.getWorkout();
                if (workout != null) {
                    trainingUuid = workout.getUuid();
                    fullCourse =
                        context.
                            getFullCourse();
                    recoveryName = workout.getName();
                } else {
                    String param1 = mResourceManager.getStringByKey(RECOVERY_FREE_TRAINING);
                    String param2 =
                        mResourceManager.getStringByKey(
                            mTrainingAppStateManager.currentState()
                                .getOriginalTrainingType().nameKey
                        );
                    // Builds the name from the free-training phrase, with the type parameter set
                    // to the localized name of the training type.
                    recoveryName = mResourceManager.getPhrase(param1, RECOVERY_FREE_TRAINING_PARAMETER, param2);
                }
            }

            final FileSaved fileSaved = getProtoBufManager().saveRecoveryActivity(
                TRAINING_RECOVERY_REF,
                COURSE_RECOVERY_REF,
                SCORE_RECOVERY_REF
            );
            mTrainingSettingsManager.setCourseRecoveryFilename(fileSaved.courseRef);
            mTrainingSettingsManager.setScoreRecoveryFilename(fileSaved.scoreRef);
            mTrainingSettingsManager.setTrainingRecoveryFilename(fileSaved.trainingRef);
            // For a free training these are null, which makes canRecoverWorkout false for this
            // save.
            mTrainingSettingsManager.setRecoveryCourse(trainingUuid);
            mTrainingSettingsManager.setRecoveryFullCourse(fullCourse);
            mTrainingSettingsManager.setRecoveryName(recoveryName);
        } catch (Exception e) {
            mCrashReporterManager.report(
                e
            );
        }
    }

    /**
     * Event handler for updates to the training time.
     *
     * @param updatedTimeMillis Position in the training in milliseconds.
     * @param trainingState     the state of the training timer.
     */
    private void trainingTimeUpdated(final long updatedTimeMillis, final TrainingTimer.TrainingState trainingState) {
        // Saves happen both while running and while paused. For example, after a save at 15000 ms
        // the next one needs a time above 30000 ms, and the state must also report data to save.
        switch (trainingState) {
            case STARTED:
            case PAUSED:
                // next save time is last save time plus interval
                if (mLastSaveTime + SAVE_TIME_INTERVAL < updatedTimeMillis && mTrainingAppStateManager.hasDataToSave()) {
                    saveRecoveryData();

                    mLastSaveTime = updatedTimeMillis;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Skipped while recoveryInProgress is set, so the recovery data survives a reset that happens
     * during a recovery.
     */
    private void trainingReset() {
        if (recoveryInProgress == false) {
            mLastSaveTime = 0;
            discardRecoveryData();
        }
    }

    /**
     * Rebuilds the recovered training with the training screen skipped, preferring free-training
     * data when all its files exist. It then stops with cooldown, presses the save dialog button,
     * and turns the skip flag back off.
     */
    public void save() {
        mTrainingAppStateManager.setSkipTrainingScreen(true);
        if (canRecoverFreeTraining()) {
            recoverFreeTraining();
        } else {
            recoverLastWorkoutForSave();
        }
        mTrainingAppStateManager.stop(TrainingAppStateManager.StopMode.SHOW_COOLDOWN);
        mTrainingAppStateManager.saveDialogButtonPressed();
        mTrainingAppStateManager.setSkipTrainingScreen(false);
        recoveryInProgress = false;
    }

    /**
     * {@link TrainingManagerDelegateImpl} forwards training manager callbacks
     * to its owning {@link RecoveryManager}, if that owner is still available.
     */
    private static class TrainingManagerDelegateImpl extends BaseTrainingManagerDelegate {
        /**
         * getOwner may return null; each callback checks for that and forwards only when an owner
         * is returned.
         */
        private final BaseInnerClass<RecoveryManager> mOwnerWrapper;

        TrainingManagerDelegateImpl(final RecoveryManager owner) {
            mOwnerWrapper = new BaseInnerClass<>(owner);
        }

        @Override
        public void trainingTimeUpdated(final long updatedTimeMillis, final TrainingTimer.TrainingState trainingState) {
            Optional.ofNullable(mOwnerWrapper.getOwner()).ifPresent(
                recoveryManager -> recoveryManager.trainingTimeUpdated(updatedTimeMillis, trainingState)
            );
        }

        @Override
        public void trainingReset() {
            Optional.ofNullable(mOwnerWrapper.getOwner()).ifPresent(RecoveryManager::trainingReset);
        }
    }
}
