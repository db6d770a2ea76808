/*
 * Runs a training session against a connected trainer. A single-thread scheduler calls updateTimer
 * every sampling interval, and updateTimer sends duration events and then calls calculateTraining.
 * calculateTraining builds a TrainingInput from the latest measured values and the cached
 * settings, runs the active Training, pushes the resulting slope, power or force to the brake's
 * Accessor, and publishes the derived events to the delegates. Peripheral callbacks store measured
 * heart rate, speed, cadence and power in fields guarded by a read-write lock, and settingsUpdated
 * reloads and range-checks the settings under the same lock. The TrainingTimer state decides what
 * each lifecycle method may do, and a cooldown training, while present, takes precedence over the
 * selected one.
 */
package tacx.unified.training;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.training.FunctionalThresholdPowerTraining;
import tacx.training.HeartRateTraining;
import tacx.training.NewtonTraining;
import tacx.training.PowerTraining;
import tacx.training.RoadType;
import tacx.training.SlopeTraining;
import tacx.training.Training;
import tacx.training.TrainingInput;
import tacx.training.TrainingOutput;
import tacx.training.TrainingStatMeasurement;
import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.base.UnitType;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.domain.units.RoadFeel;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.HrPeripheral;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.VirtualTrainerPeripheral;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.InvalidAccessor;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.BaseEventSource;
import tacx.unified.event.CaloriesBurnedEvent;
import tacx.unified.event.CooldownDurationEvent;
import tacx.unified.event.DistanceEvent;
import tacx.unified.event.ElevationGainEvent;
import tacx.unified.event.ElevationLossEvent;
import tacx.unified.event.EstimatedSlopeEvent;
import tacx.unified.event.FtpEvent;
import tacx.unified.event.PaceEvent;
import tacx.unified.event.PeripheralChangedEvent;
import tacx.unified.event.PeripheralFailedToConnectEvent;
import tacx.unified.event.PowerWeightRatioEvent;
import tacx.unified.event.ResistanceChangedEvent;
import tacx.unified.event.SetpointHrEvent;
import tacx.unified.event.SetpointSlopeEvent;
import tacx.unified.event.SetpointWattEvent;
import tacx.unified.event.TimerChangeEvent;
import tacx.unified.event.TrainingDurationEvent;
import tacx.unified.event.WarmupDurationEvent;
import tacx.unified.event.bundle.BatchEventBuilder;
import tacx.unified.event.hr.HrAverage10SecondsEvent;
import tacx.unified.event.hr.HrAverage30SecondsEvent;
import tacx.unified.event.hr.HrAverage3SecondsEvent;
import tacx.unified.event.hr.HrAverageEvent;
import tacx.unified.event.hr.HrEvent;
import tacx.unified.event.hr.HrMaximumEvent;
import tacx.unified.event.rpm.RpmAverage10SecondsEvent;
import tacx.unified.event.rpm.RpmAverage30SecondsEvent;
import tacx.unified.event.rpm.RpmAverage3SecondsEvent;
import tacx.unified.event.rpm.RpmAverageEvent;
import tacx.unified.event.rpm.RpmEvent;
import tacx.unified.event.rpm.RpmMaximumEvent;
import tacx.unified.event.slope.SlopeAverageEvent;
import tacx.unified.event.slope.SlopeMaximumEvent;
import tacx.unified.event.speed.SpeedAverage10SecondsEvent;
import tacx.unified.event.speed.SpeedAverage30SecondsEvent;
import tacx.unified.event.speed.SpeedAverage3SecondsEvent;
import tacx.unified.event.speed.SpeedAverageEvent;
import tacx.unified.event.speed.SpeedEvent;
import tacx.unified.event.speed.SpeedMaximumEvent;
import tacx.unified.event.speed.SpeedMeasuredEvent;
import tacx.unified.event.watt.WattAverage10SecondsEvent;
import tacx.unified.event.watt.WattAverage30SecondsEvent;
import tacx.unified.event.watt.WattAverage3SecondsEvent;
import tacx.unified.event.watt.WattAverageEvent;
import tacx.unified.event.watt.WattEvent;
import tacx.unified.event.watt.WattMaximumEvent;
import tacx.unified.settings.SettingsFields;
import tacx.unified.settings.UnitInfo;
import tacx.unified.timer.MockTimer;
import tacx.unified.timer.TrainingTimer;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.util.TrainingUtils;
import tacx.unified.util.functional.Optional;
import tacx.unified.util.weak.WeakReferenceList;

/**
 * This class is responsible for calculating the training and sending training events.
 */
public class TrainingManagerImpl implements TrainingManager {

    /**
     * Lever position that settingsUpdated sends to a VirtualTrainerPeripheral brake when the
     * training was chosen as a workout. Otherwise the lever from the training settings is used.
     */
    static final int DEFAULT_LEVER = 2;
    /**
     * Target slope that setupCooldownTraining writes into mTargetSlope, so the cooldown
     * SlopeTraining starts from a flat road whatever slope was set before.
     */
    private static final double COOLDOWN_SLOPE = 0.0;
    private static final double KMH_TO_MS = 3.6;
    /**
     * Default period in milliseconds between scheduled updateTimer runs, used by the no-argument
     * constructor. At 500 the calculation runs twice a second.
     */
    private static final int SAMPLE_INTERVAL = 500;
    /**
     * Threshold compared with TrainingOutput.getSpeedVirtual in sendOutput. Below it, and with the
     * timer timeout exceeded since the last positive watt, noTrainerActivityTimeout is triggered.
     */
    private static final double VIRTUAL_SPEED_PAUSE = 4.166666666666667;
    /**
     * Latest event of each unit type, written by every sendEvent(BaseEvent) call. notifyDelegate
     * replays these to each new delegate, and resetStatistics clears them. Writes arrive from the
     * scheduler thread, background tasks and peripheral callbacks.
     */
    private final ConcurrentHashMap<UnitType, BaseEvent> mLastBaseEventsByUnitType = new ConcurrentHashMap<>();
    /**
     * Training chosen through changeTraining or resetTraining. The constructor's
     * changeTraining(UNSELECTED) leaves it null, because UNSELECTED already equals getTraining()
     * when it is null, so getTraining keeps reporting UNSELECTED.
     */
    @Nullable
    private Training mCurrentTraining;
    /**
     * Flat SlopeTraining created by setupCooldownTraining. While it is non-null, getActiveTraining
     * returns it instead of mCurrentTraining. stopCooldown and every changeTraining call stop it
     * and set it to null.
     */
    @Nullable
    private Training mCooldownTraining;
    /**
     * Guards the settings fields and the last measured values. settingsUpdated, setDefault,
     * noTrainerActivityTimeout and the peripheral callbacks write under the write lock, while
     * getInput and calculateTraining read under the read lock. Reentrancy lets calculateTraining
     * call getInput while already holding the read lock, and lets peripheralDisconnectedImpl call
     * noTrainerActivityTimeout while holding the write lock.
     */
    private final ReadWriteLock mSettingsReadWriteLock = new ReentrantReadWriteLock();
    /**
     * Listeners for the lifecycle callbacks and for every event. addDelegate also replays the
     * current state to a newly added listener through notifyDelegate.
     */
    private final WeakReferenceList<TrainingManagerDelegate> mDelegates = new WeakReferenceList<>();
    /**
     * Unit metadata read by settingsUpdated. The slope info clamps the target slope. The weight,
     * tyre and aerodynamic infos supply the minimum, maximum and default used to replace stored
     * device settings that are out of range.
     */
    private final UnitInfo mSlopeUnitInfo = UnitInfo.infoForUnitType(UnitType.SETPOINT_SLOPE);
    private final UnitInfo mBikeWeightUnitInfo = UnitInfo.infoForUnitType(UnitType.SETTING_BIKE_WEIGHT);
    private final UnitInfo mBodyWeightUnitInfo = UnitInfo.infoForUnitType(UnitType.SETTING_BODY_WEIGHT);
    private final UnitInfo mProjectedFrontalSurfaceUnitInfo = UnitInfo.infoForUnitType(UnitType.PROJECTED_FRONTAL_SURFACE);
    private final UnitInfo mAirResistanceCoefficientUnitInfo = UnitInfo.infoForUnitType(UnitType.AIR_RESISTANCE_COEFFICIENT);
    private final UnitInfo mTyreRollingResistanceUnitInfo = UnitInfo.infoForUnitType(UnitType.TYRE_ROLLING_RESISTANCE);
    private final UnitInfo mTyreCircumferenceUnitInfo = UnitInfo.infoForUnitType(UnitType.TYRE_CIRCUMFERENCE);
    /**
     * When true, distance, elevation, pace, speed and the speed statistics come from the virtual
     * values of the training, and device SpeedEvents are not forwarded while a training is
     * selected. When false, the measured values are used instead.
     */
    private boolean mUseVirtualSpeed = true;
    /**
     * Set by updateNoneZeroWattTime. noTrainerActivityTimeout zeroes the measured values and
     * brakes only while this is true, and clears it at the end. As a result the reset runs once
     * per idle period, until a positive watt reading or a new start sets it again.
     */
    private boolean mTrainerPeripheralIsActive = false;
    /**
     * Real-clock time from currentRealTimeMillis of the last positive watt reading or training
     * start. sendOutput measures inactivity from this point.
     */
    private double mLastNoneZeroWattTime;
    /**
     * Last measured values, copied into every TrainingInput by getInput and appended to every
     * batch event. Device events overwrite speed, rpm and watt only when they carry a value.
     * Inactivity, disconnects and stopPreloading reset them to zero.
     */
    private double mLastMeasuredWatt;
    private double mLastMeasuredSpeed;
    private double mLastMeasuredRpm;
    /**
     * True when the current pause came from manualPause. automaticPause and automaticResume do
     * nothing while it is set, so only manualResume ends a manual pause. Only resume clears it.
     */
    private boolean mManualPause = false;
    private double mLastMeasuredHr;
    /**
     * Recorded by changeTraining. When true, settingsUpdated applies DEFAULT_LEVER instead of the
     * configured lever.
     */
    private boolean mIsWorkout;
    @Nullable
    private Accessor mAccessor = null;
    // Settings
    private double mTargetNewton = 0.0;
    /**
     * Cached settings that settingsUpdated copies in under the write lock. calculateTraining
     * multiplies the target matching the training type by mIntensityModifier before handing it to
     * the Training.
     */
    private double mTargetHeathRate = 0.0;
    private double mTargetWatt = 0.0;
    private double mTargetSlope = 0.0;
    private double mTargetFTP = 0.0;
    private double mBikeWeight = 0.0;
    private double mPersonWeight = 0.0;
    private double mFtp = 0.0;
    private double mTyreRollingResistance = 0.0;
    private double mProjectedFrontalSurface = 0.0;
    private double mAirResistanceCoefficient = 0.0;
    private double mTyreCircumference = 0.0;
    /**
     * Multiplier applied to the heart rate, power, slope, Newton and FTP targets, but not to the
     * GPS or video slope. For example, a target watt of 200 with modifier 1.1 becomes a setpoint
     * of 220. Its initial 0.0 scales every target to zero until settingsUpdated has run.
     */
    private double mIntensityModifier = 0.0;
    private RoadType mRoadType = RoadType.NONE;
    /**
     * The road feel value sent to the brake is mRoadFeelIntensity * mRoadFeelModifier / 100 in
     * integer arithmetic; for example, intensity 50 with modifier 80 gives 40. setDefault restores
     * intensity 0 and both modifiers to 100.
     */
    private int mRoadFeelIntensity = 0;
    private int mRoadFeelModifier = 100;
    /**
     * Percentage that getInput passes on only for GPS-based trainings, and as 0 while paused.
     * calculateSlopeTraining divides it by 100 and clamps it for the SetpointSlopeEvent.
     */
    private int mSlopeModifier = 100;
    private final ThreadManager mThreadManager;
    /**
     * Timer whose state gates every lifecycle method, updateTimer and whether sendOutput pushes
     * resistance.
     */
    private final TrainingTimer mTrainingTimer;
    /**
     * Period in milliseconds of the scheduled updateTimer runs. It is 0 for the MockTimer
     * constructors, which schedule nothing.
     */
    private final int mSamplingInterval;

    /**
     * Single-thread scheduler that runs updateTimer. cleanup shuts it down and sets it to null,
     * and it stays null when the instance is built with a MockTimer.
     */
    private ScheduledThreadPoolExecutor mExecutor;

    /**
     * Constructor
     */
    public TrainingManagerImpl(final int samplingInterval, @Nonnull final ThreadManager threadManager) {
        mThreadManager = threadManager;
        mTrainingTimer = new TrainingTimer();
        // Runs while mDelegates is still empty. With UNSELECTED it only records isWorkout as false
        // and clears a cooldown training that does not exist yet, so mCurrentTraining stays null.
        changeTraining(TrainingType.UNSELECTED, false);
        mSamplingInterval = samplingInterval;
        mExecutor = new ScheduledThreadPoolExecutor(1);
        // mSamplingInterval must be assigned before this line, because getSamplingInterval
        // supplies both the initial delay and the period. A run that threw an exception would
        // cancel the remaining fixed-rate runs, and updateTimer catches every Exception for that
        // reason.
        mExecutor.scheduleAtFixedRate(this::updateTimer, getSamplingInterval(),
                getSamplingInterval(), TimeUnit.MILLISECONDS);
    }

    /**
     * Uses the given timer and creates no scheduler. mExecutor stays null and changeTraining is
     * never called, so updateTimer runs only when it is called directly.
     */
    TrainingManagerImpl(final MockTimer trainingTimer, final ThreadManager threadManager) {
        mThreadManager = threadManager;
        mTrainingTimer = trainingTimer;
        mSamplingInterval = 0;
    }

    public TrainingManagerImpl() {
        this(SAMPLE_INTERVAL, InstanceManager.threadManager());
    }

    TrainingManagerImpl(final MockTimer trainingTimer) {
        this(trainingTimer, InstanceManager.threadManager());
    }

    @Override
    public void setUseVirtualSpeed(final boolean useVirtualSpeed) {
        mUseVirtualSpeed = useVirtualSpeed;
    }

    @Nonnull
    @Override
    public TrainingTimer getTrainingTimer() {
        return mTrainingTimer;
    }

    /**
     * Returns the type of training currently selected.
     *
     * @return The currently selected training mode.
     */
    @Nonnull
    @Override
    public TrainingType getTraining() {
        // Reports the selected training only. A running cooldown training does not change this
        // value.
        return mCurrentTraining != null ? mCurrentTraining.getType() : TrainingType.UNSELECTED;
    }

    @Override
    public void cleanup() {
        // shutdownNow interrupts a running updateTimer and discards pending runs. The null check
        // makes repeated calls, and calls on MockTimer instances, do nothing.
        if (mExecutor != null) {
            mExecutor.shutdownNow();
        }
        mExecutor = null;
    }

    @Override
    public boolean isManualPaused() {
        // Requires both the flag and a paused timer, because mManualPause stays true after a
        // manually paused training is stopped; only resume clears it.
        return mManualPause && mTrainingTimer.isPaused();
    }

    /**
     * Start a training.
     */
    @Override
    public synchronized void startTraining() {
        // Returns silently when there is no brake peripheral. Delegates receive
        // trainingCannotStart only when a brake exists but no accessor could be obtained or no
        // training is selected.
        final Peripheral peripheral = InstanceManager.peripheralManager().brakePeripheral();

        if (peripheral == null) {
            return;
        }

        setAccessor();

        if (mAccessor == null || mCurrentTraining == null) {
            mDelegates.notify(d -> d.trainingCannotStart(InstanceManager.peripheralManager().brakePeripheral()));
            return;
        }

        // Stamping the non-zero watt time first gives the rider a full timer timeout before
        // sendOutput can declare inactivity. It also queues automaticResume on a background
        // thread.
        updateNoneZeroWattTime();
        mTrainerPeripheralIsActive = true;
        // The training and timer start before settingsUpdated and the first calculateTraining.
        // That first calculation therefore already sees a started timer and pushes resistance to
        // the brake.
        mCurrentTraining.start();
        mTrainingTimer.start();
        settingsUpdated();
        mDelegates.notify(TrainingManagerDelegate::trainingStarted);
        calculateTraining(new BatchEventBuilder());
        sendEvent(new TimerChangeEvent(mTrainingTimer.getTrainingState()));
    }

    @Override
    public synchronized void manualPause() {
            // Pauses even when an automatic pause is already active, which turns that pause into a
            // manual one.
            pause(true);
    }

    @Override
    public synchronized void automaticPause() {
       // Skipped during a manual pause, so an automatic pause never replaces the manual flag.
       if (!mManualPause) {
            pause(false);
        }
    }

    @Override
    public synchronized void automaticResume() {
        // Only lifts pauses that were not manual; updateNoneZeroWattTime queues this call on each
        // positive watt reading.
        if (mTrainingTimer.isPaused() && !mManualPause) {
            resume();
        }
    }

    @Override
    public synchronized void manualResume() {
            // Only a manual pause on a paused timer is lifted; an automatic pause is left to
            // automaticResume.
            if (mTrainingTimer.isPaused() && mManualPause) {
                resume();
            }
        }

    @Override
    public void updateTimer() {

        // Runs on the scheduler thread without holding the instance lock and relies on
        // calculateTraining being synchronized. Only TrainingDurationEvent goes into the batch;
        // warmup and cooldown durations are sent directly to the delegates.
        try {
            final BatchEventBuilder batchEventBuilder = new BatchEventBuilder();

            if (mTrainingTimer.isStarted()) {
                sendEvent(new TrainingDurationEvent(mTrainingTimer.currentTimeMillis()), batchEventBuilder);
                mDelegates.notify(d -> d.trainingTimeUpdated(mTrainingTimer.currentTimeMillis(),
                        mTrainingTimer.getTrainingState()));
            } else if (mTrainingTimer.isInWarmup()) {
                sendEvent(new WarmupDurationEvent(mTrainingTimer.currentTimeMillis()));
                mDelegates.notify(d -> d.trainingTimeUpdated(mTrainingTimer.currentTimeMillis(),
                        mTrainingTimer.getTrainingState()));
            } else if (mTrainingTimer.isInCoolDown()){
                sendEvent(new CooldownDurationEvent(mTrainingTimer.currentTimeMillis()));
                mDelegates.notify(d -> d.trainingTimeUpdated(mTrainingTimer.currentTimeMillis(),
                        mTrainingTimer.getTrainingState()));
            }

            // Runs in every timer state, so the batch with the measured values keeps flowing even
            // while stopped. sendOutput decides from the timer state whether resistance is sent.
            calculateTraining(batchEventBuilder);

        } catch (Exception e) {
            // Reports instead of rethrowing, which keeps the fixed-rate schedule running.
            InstanceManager.crashReporterManager().report(e);
        }
    }

    /**
     * Stop a training and revert the trainer to default values.
     */
    @Override
    public synchronized void stopTraining() {
        // stopTrainingAndSetDefaults returns early when the timer is already stopped, but
        // setDefaultResistance still runs. It sends default resistance whenever an accessor is
        // held.
        stopTrainingAndSetDefaults();
        setDefaultResistance();
    }

    /**
     * This will reset the training. This means changing to the slope training and restoring the standard values.
     * The warmup and cool down time will also be reset. This is used to get the trainer in the default state.
     */
    @Override
    public synchronized void resetTraining() {
        // Replaces the training directly without going through changeTraining, so mIsWorkout and
        // mCooldownTraining are left as they are.
        mCurrentTraining = new SlopeTraining(TrainingType.SLOPE);
        mTrainingTimer.reset();
        // Clearing the replay map and then sending a zero duration means a delegate added
        // afterwards sees duration 0 rather than stale values.
        resetStatistics();
        sendEvent(new TrainingDurationEvent(0L));
        mDelegates.notify(d -> d.trainingTimeUpdated(0L, mTrainingTimer.getTrainingState()));
        // setDefault reverts road and tyre values, and setDefaultResistance then sends them while
        // the accessor is still held. releaseAccessor has to come after both steps, or the
        // defaults would never reach the brake.
        setDefault();
        setDefaultResistance();
        releaseAccessor();
        mDelegates.notify(TrainingManagerDelegate::trainingReset);
    }

    /**
     * Start warmup.
     */
    @Override
    public void startWarmup() {
        // Only starts from a stopped timer. The accessor obtained here lets sendOutput drive
        // resistance during warmup.
        if (mTrainingTimer.isStopped()) {
            mTrainingTimer.startWarmup();
            setAccessor();
            mCurrentTraining.start();
            mDelegates.notify(TrainingManagerDelegate::warmupStarted);
        }
    }

    /**
     * Stop warmup and reset the current training.
     */
    @Override
    public void stopWarmup() {
        if (mTrainingTimer.isInWarmup()) {
            mTrainingTimer.stopWarmup();
            // Resetting the training discards what it accumulated during warmup before a real
            // start.
            mCurrentTraining.reset();
            mDelegates.notify(TrainingManagerDelegate::warmupStopped);
        }
    }

    /**
     * Pause warmup and release the accessor of the trainer.
     */
    @Override
    public void pauseWarmup() {
        // Releasing the accessor means no resistance is sent while warmup is paused; resumeWarmup
        // reacquires it.
        if (mTrainingTimer.isInWarmup()) {
            mTrainingTimer.pauseWarmup();
            releaseAccessor();
        }
    }

    /**
     * Resume warmup.
     */
    @Override
    public void resumeWarmup() {
        // Only a WARMUP_PAUSED state is resumed, and setAccessor reacquires the accessor that
        // pauseWarmup released.
        if (mTrainingTimer.getTrainingState().equals(TrainingTimer.TrainingState.WARMUP_PAUSED)) {
            mTrainingTimer.resumeWarmup();
            setAccessor();
        }
    }

    /**
     * Start cool down. Stop training if the training is running and revert to default values.
     */
    @Override
    public void startCooldown() {
        // Allowed from the started, paused, stopped or preloading states; in warmup nothing
        // happens. The main training is stopped first, which does nothing when already stopped,
        // and then the flat cooldown training is installed so getActiveTraining prefers it.
        // Calling this again during cooldown only repeats the delegate callback.
        if (mTrainingTimer.isStarted() || mTrainingTimer.isPaused() || mTrainingTimer.isStopped() || mTrainingTimer.isPreloading()) {
            stopTrainingAndSetDefaults();
            setupCooldownTraining();
            mTrainingTimer.startCooldown();
            mDelegates.notify(TrainingManagerDelegate::cooldownStarted);
        } else if (mTrainingTimer.isInCoolDown()){
            mDelegates.notify(TrainingManagerDelegate::cooldownStarted);
        }
    }

    /**
     * Stop cool down and revert to default values.
     */
    @Override
    public void stopCooldown() {
        // Dropping the cooldown training makes getActiveTraining fall back to mCurrentTraining on
        // the next calculation.
        if (mTrainingTimer.isInCoolDown()) {
            mTrainingTimer.stopCooldown();
            resetCooldownTraining();
            mDelegates.notify(TrainingManagerDelegate::cooldownStopped);
        }
    }

    /**
     * Start preloading.
     */
    @Override
    public void startPreloading() {
        // Allowed from a stopped timer or from warmup. The training is started so that sendOutput,
        // which sends statistics while preloading, has data to process.
        if (mTrainingTimer.isStopped() || mTrainingTimer.isInWarmup()) {
            mCurrentTraining.start();
            mTrainingTimer.startPreloading();
            mDelegates.notify(TrainingManagerDelegate::preloading);
        }
    }

    /**
     * Pause preloading and change the state of the trainer to paused.
     */
    @Override
    public void pausePreloading() {
        if (mTrainingTimer.isPreloading()) {
            mTrainingTimer.pausePreloading();
            // Delegates receive trainingPaused(true) as for a manual pause, although mManualPause
            // is not set here.
            mDelegates.notify(d -> d.trainingPaused(true));
        }
    }

    /**
     * End preloading: Start the training, reset the measured values and pause it manually.
     */
    @Override
    public void stopPreloading() {
        // The timer leaves preloading first, because startTraining and its first calculation must
        // run outside the preloading state. Then the settings are reloaded and the training and
        // timer are started. After that the measured values are cleared, the training is braked
        // and NaN events show that no reading is present. The training finally waits in a manual
        // pause until the rider resumes.
        if (mTrainingTimer.isPreloading()) {
            mTrainingTimer.stopPreloading();
            settingsUpdated();
            startTraining();
            mLastMeasuredWatt = 0;
            mLastMeasuredSpeed = 0;
            mLastMeasuredRpm = 0;
            mLastMeasuredHr = 0;
            if (mCurrentTraining != null) {
                mCurrentTraining.brake();
            }
            sendEvent(new SpeedEvent(Double.NaN));
            sendEvent(new WattEvent(Double.NaN));
            sendEvent(new RpmEvent(Double.NaN));
            sendEvent(new HrEvent(Double.NaN));
           manualPause();
        }
    }

    /**
     * Resume preloading.
     */
    @Override
    public void resumePreloading() {
        // Only a paused preload is resumed; delegates get the same trainingResumed callback as a
        // normal resume.
        if (mTrainingTimer.isPreloadingPaused()) {
            mTrainingTimer.resumePreloading();
            mDelegates.notify(TrainingManagerDelegate::trainingResumed);
        }
    }

    /**
     * Add a delegate (listener)
     *
     * @param delegate The delegate
     */
    @Override
    public void addDelegate(@Nonnull final TrainingManagerDelegate delegate) {
        // addAndNotify also runs notifyDelegate on the new delegate, replaying the timer state and
        // the latest event of each unit type.
        mDelegates.addAndNotify(delegate, this::notifyDelegate);
    }

    /**
     * Remove a delegate (listener)
     *
     * @param delegate The delegate
     */
    @Override
    public void removeDelegate(@Nonnull final TrainingManagerDelegate delegate) {
        mDelegates.remove(delegate);
    }

    /**
     * Listener for setting changes. The settings are reloaded in the background.
     */
    @Override
    public void settingChanged(@Nonnull final SettingsFields field) {
        // Reloads every setting on a background thread, whatever field changed; the argument is
        // not inspected.
        mThreadManager.runInBackground(this::settingsUpdated);
    }

    /**
     * This will be called when something in the settings changes. The settings will be reloaded for the existing training.
     */
    @Override
    public void settingsUpdated() {
        // All reads and range checks happen under the write lock, so calculateTraining never sees
        // a half-updated set. The target slope is clamped to the slope range. Weights, tyre and
        // aerodynamic values outside their range are logged and replaced by the unit default; for
        // example, a bike weight above the maximum becomes the default weight, not the maximum.
        mSettingsReadWriteLock.writeLock().lock();
        try {
            mTargetHeathRate = trainingSettingsManager().getTargetHeartRate();
            mTargetWatt = trainingSettingsManager().getTargetWatt();
            mTargetSlope = mSlopeUnitInfo.clamp(trainingSettingsManager().getTargetSlope());
            mPersonWeight = InstanceManager.deviceSettingManager().getPersonWeight();
            mBikeWeight = InstanceManager.deviceSettingManager().getBikeWeight();
            mTargetNewton = trainingSettingsManager().getTargetNewton();
            mTargetFTP = trainingSettingsManager().getTargetFTP();
            mFtp = trainingSettingsManager().getFTP();
            mRoadType = trainingSettingsManager().getRoadType();
            mRoadFeelIntensity = trainingSettingsManager().getRoadFeelIntensity();
            mRoadFeelModifier = trainingSettingsManager().getRoadFeelModifier();
            mSlopeModifier = trainingSettingsManager().getSlopeModifier();
            mTyreRollingResistance = InstanceManager.deviceSettingManager().getTyreRollingResistance();
            mProjectedFrontalSurface = InstanceManager.deviceSettingManager().getProjectedFrontalSurface();
            mAirResistanceCoefficient = InstanceManager.deviceSettingManager().getAirResistanceCoefficient();
            mTyreCircumference = InstanceManager.deviceSettingManager().getTyreCircumference();
            mIntensityModifier = trainingSettingsManager().getTrainingIntensity();

            if (mBikeWeight < mBikeWeightUnitInfo.getMinValue() || mBikeWeight > mBikeWeightUnitInfo.getMaxValue()) {
                if (InstanceManager.logManager() != null) {
                    InstanceManager.logManager().logError("bikeWeight invalid" + mBikeWeight);
                }
                mBikeWeight = mBikeWeightUnitInfo.getDefaultValue();
            }
            if (mPersonWeight < mBodyWeightUnitInfo.getMinValue() || mPersonWeight > mBodyWeightUnitInfo.getMaxValue()) {
                if (InstanceManager.logManager() != null) {
                    InstanceManager.logManager().logError("personWeight invalid" + mPersonWeight);
                }
                mPersonWeight = mBodyWeightUnitInfo.getDefaultValue();
            }
            if (mTyreRollingResistance < mTyreRollingResistanceUnitInfo.getMinValue() || mTyreRollingResistance > mTyreRollingResistanceUnitInfo.getMaxValue()) {
                if (InstanceManager.logManager() != null) {
                    InstanceManager.logManager().logError("tyreRollingResistance invalid" + mTyreRollingResistance);
                }
                mTyreRollingResistance = mTyreRollingResistanceUnitInfo.getDefaultValue();
            }
            if (mTyreCircumference < mTyreCircumferenceUnitInfo.getMinValue() || mTyreCircumference > mTyreCircumferenceUnitInfo.getMaxValue()) {
                if (InstanceManager.logManager() != null) {
                    InstanceManager.logManager().logError("tyreCircumference invalid" + mTyreCircumference);
                }
                mTyreCircumference = mTyreCircumferenceUnitInfo.getDefaultValue();
            }
            if (mProjectedFrontalSurface < mProjectedFrontalSurfaceUnitInfo.getMinValue() || mProjectedFrontalSurface > mProjectedFrontalSurfaceUnitInfo.getMaxValue()) {
                if (InstanceManager.logManager() != null) {
                    InstanceManager.logManager().logError("projectedFrontalSurface invalid" + mProjectedFrontalSurface);
                }
                mProjectedFrontalSurface = mProjectedFrontalSurfaceUnitInfo.getDefaultValue();
            }
            if (mAirResistanceCoefficient < mAirResistanceCoefficientUnitInfo.getMinValue() || mAirResistanceCoefficient > mAirResistanceCoefficientUnitInfo.getMaxValue()) {
                if (InstanceManager.logManager() != null) {
                    InstanceManager.logManager().logError("airResistanceCoefficient invalid" + mAirResistanceCoefficient);
                }
                mAirResistanceCoefficient = mAirResistanceCoefficientUnitInfo.getDefaultValue();
            }

            if (InstanceManager.logManager() != null) {
                InstanceManager.logManager().log("settingsUpdated targetHeathRate " + mTargetHeathRate
                        + " targetWatt " + mTargetWatt
                        + " targetSlope " + mTargetSlope
                        + " bodyWeight " + mPersonWeight
                        + " bikeWeight " + mBikeWeight
                        + " targetNewton " + mTargetNewton);
            }
            // The lever is only applied when the brake is a VirtualTrainerPeripheral; other brakes
            // are unaffected.
            if (mIsWorkout){
                setLeverPosition(DEFAULT_LEVER);
            } else {
                setLeverPosition(trainingSettingsManager().getLever());
            }
        } finally {
            mSettingsReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Calculate the training from the current configuration and send events.
     */
    @Override
    synchronized public void calculateTraining(@Nonnull final BatchEventBuilder builder) {

        // The cooldown training takes precedence. With neither training present, nothing is
        // calculated and no batch is sent for this tick.
        final Training activeTraining = getActiveTraining();

        if (activeTraining == null) {
            return;
        }

        BaseEvent sendEvent = null;
        TrainingInput input;

        mSettingsReadWriteLock.readLock().lock();
        try {
            input = getInput();

            // Each case writes its target into the input and usually produces a setpoint event.
            // NEWTON produces no event. Any other type returns before output or events are
            // computed, and the finally block still releases the lock.
            switch (activeTraining.getType().getReal()) {
                case HEART_RATE:
                    // For example, a target heart rate of 150 with intensity 0.9 gives a setpoint
                    // of 135.
                    final double targetHeartRate = mTargetHeathRate * mIntensityModifier;
                    input.setTargetHR(targetHeartRate);
                    sendEvent = new SetpointHrEvent(targetHeartRate);
                    break;
                case POWER:
                    final double targetWatt = mTargetWatt * mIntensityModifier;
                    input.setTargetWatt(targetWatt);
                    sendEvent = new SetpointWattEvent(targetWatt);
                    break;
                case SLOPE:
                    sendEvent = calculateSlopeTraining(input, mTargetSlope * mIntensityModifier);
                    break;
                // GPS and video routes use the stored slope as is, unscaled by intensity.
                case GPS:
                case VIDEO:
                    sendEvent = calculateSlopeTraining(input, mTargetSlope);
                    break;
                case NEWTON:
                    input.setTargetNewton(mTargetNewton * mIntensityModifier);
                    break;
                case FTP:
                    final double targetFTP = mTargetFTP * mIntensityModifier;
                    input.setTargetFTP(targetFTP);
                    input.setFTP(mFtp);
                    // The watt setpoint is derived by TrainingUtils.getPowerFromFtp from the
                    // stored FTP and the scaled FTP target.
                    sendEvent = new SetpointWattEvent(TrainingUtils.getPowerFromFtp(mFtp, targetFTP));
                    break;
                default:
                    return;
            }
        } finally {
            // The read lock is released before sendOutput, which can reach
            // noTrainerActivityTimeout and take the write lock. ReentrantReadWriteLock cannot
            // upgrade a held read lock, so moving the output calls inside this block would block
            // the thread on itself.
            mSettingsReadWriteLock.readLock().unlock();
        }

        // The setpoint enters the batch before the output events are appended.
        if (sendEvent != null) {
            sendEvent(sendEvent, builder);
        }

        TrainingOutput output;

        // During cooldown only resistance and speed are sent; distance, elevation and statistics
        // stop.
        if (mTrainingTimer.isInCoolDown()) {
            output = sendCooldownOutput(activeTraining, builder, input);
        } else {
            output = sendOutput(activeTraining, builder, input);
        }

        if (InstanceManager.logManager() != null) {
            // Logged values are scaled and truncated; for example, a brake force of 12.34 logs
            // 123, and a slope gradient of 0.055 logs 5.
            InstanceManager.logManager().log("calculated modifiedTargetBrakeForce" + (int)(output.getModifiedTargetBrakeForce() * 10));
            InstanceManager.logManager().log("calculated modifiedTargetPower" + (int)output.getModifiedTargetPower());
            InstanceManager.logManager().log("calculated modifiedTargetSlopeGradient " + (int) (output.getModifiedTargetSlopeGradient() * 100));
        }
    }

    /**
     * Change and activate a new training.
     *
     * @param trainingType The type of training to use.
     * @return true: The training has successfully changed; false: The training couldn't changed.
     */
    @Override
    public boolean changeTraining(@Nonnull final TrainingType trainingType, final boolean isWorkout) {
        // The workout flag is recorded and any cooldown training is dropped first, so the chosen
        // training is active on the next calculation. A new Training is created only when the type
        // differs from the current one, so choosing the same type keeps the existing instance and
        // its accumulated state. Types that match no case leave the current training in place.
        // Delegates are notified and true is returned in every case.
        mIsWorkout = isWorkout;
        resetCooldownTraining();

        if (!trainingType.equals(getTraining())) {
            switch (trainingType.getReal()) {
                case HEART_RATE:
                    mCurrentTraining = new HeartRateTraining(trainingType);
                    break;
                case POWER:
                    mCurrentTraining = new PowerTraining(trainingType);
                    break;
                case SLOPE:
                case GPS:
                case VIDEO:
                    mCurrentTraining = new SlopeTraining(trainingType);
                    break;
                case NEWTON:
                    mCurrentTraining = new NewtonTraining(trainingType);
                    break;
                case FTP:
                    mCurrentTraining = new FunctionalThresholdPowerTraining(trainingType);
                    break;
            }
        }

        mDelegates.notify(d -> d.trainingChanged(trainingType));

        return true;
    }

    /**
     * Get if the moving timer is running.
     *
     * @return true: The moving timer is running; false: The moving timer is stopped.
     */
    @Override
    public boolean isTrainingActive() {
        // True in every state the timer does not report as stopped, including warmup, preloading,
        // paused and cooldown.
        return !mTrainingTimer.isStopped();
    }

    /**
     * Queries and returns a TrainingOutput object, representing the current calculations for the training configuration.
     *
     * @return A TrainingOutput for the current training.
     */
    @Nullable
    @Override
    public TrainingOutput getCurrentTrainingOutput() {
        // Processes the selected training, not the cooldown one, with a fresh input; this method
        // itself sends nothing to the brake or the delegates.
        return mCurrentTraining != null ? mCurrentTraining.process(getInput()) : null;
    }

    /**
     * Send a single training event.
     *
     * @param event The training event to send.
     */
    @Override
    public void sendEvent(@Nonnull final BaseEvent event) {
        // Mutates the passed event: source CALCULATED, and both the training time and the total
        // time from the timer. The event is stored as the latest of its unit type after the
        // delegates are notified, so it is replayed to delegates added later.
        event.setEventSource(BaseEventSource.CALCULATED);
        event.setTrainingTime(mTrainingTimer.currentTimeMillis());
        event.setTotalTrainingTime(mTrainingTimer.currentTotalTimeMillis());

        mDelegates.notify(d -> d.trainingEventOccurred(event));
        mLastBaseEventsByUnitType.put(event.getUnitType(), event);
    }

    /**
     * Query if a certain training is available.
     *
     * @param trainingType The training to query.
     * @param virtual      true: Virtual training types should be included. This will also return true if real training types are available in case mVirtual is true; false: Only real training types should be included.
     * @param selected     true: Only selected Capabilities must be checked; false: All found Capabilities must be checked.
     * @param fastCheck    true: Only check if there are Capabilities for the type of the Peripheral; false: Actually call the Capability and return what the Capability returns.
     * @return true: The training is available; false: The training is not available.
     */
    @Override
    public boolean isAvailable(@Nonnull final TrainingType trainingType, final boolean virtual, final boolean selected, final boolean fastCheck) {
        // The fast check ignores virtual and looks only for GET_WATT, plus GET_HEART_RATE for
        // heart rate training. Here NEWTON and the virtual types are false, although the full
        // check returns true for NEWTON.
        if (fastCheck) {
            switch (trainingType) {
                case HEART_RATE:
                    return hasCapability(Capability.GET_WATT, selected) &&
                            hasCapability(Capability.GET_HEART_RATE, selected);
                case POWER:
                case SLOPE:
                case GPS:
                case VIDEO:
                case FTP:
                    return hasCapability(Capability.GET_WATT, selected);
                default:
                    return false;
            }
        }

        // The full check asks whether resistance can be set. For example, POWER with neither
        // SET_FORCE nor SET_POWER is still available when virtual is true and GET_VIRTUAL_WATT is
        // present, through the VIRTUAL_POWER recursion.
        switch (trainingType) {
            case HEART_RATE:
                return (hasCapability(Capability.SET_FORCE, selected) ||
                        hasCapability(Capability.SET_POWER, selected)) &&
                        hasCapability(Capability.GET_HEART_RATE, selected);
            case POWER:
                return (hasCapability(Capability.SET_FORCE, selected) ||
                        hasCapability(Capability.SET_POWER, selected)) ||
                        (virtual && isAvailable(TrainingType.VIRTUAL_POWER, true, selected, false));
            case SLOPE:
                return (hasCapability(Capability.SET_FORCE, selected) ||
                        hasCapability(Capability.SET_POWER, selected)) ||
                        hasCapability(Capability.SET_SLOPE, selected) ||
                        (virtual && isAvailable(TrainingType.VIRTUAL_SLOPE, true, selected, false));
            // GPS, video and FTP recurse with virtual false, so virtual capabilities never make
            // them available.
            case GPS:
            case VIDEO:
                return isAvailable(TrainingType.SLOPE, false, selected, false);
            case NEWTON:
                return true;
            case FTP:
                return isAvailable(TrainingType.POWER, false, selected, false);
            case VIRTUAL_SLOPE:
                return hasCapability(Capability.GET_VIRTUAL_SLOPE, selected);
            case VIRTUAL_POWER:
                return hasCapability(Capability.GET_VIRTUAL_WATT, selected);

        }
        // Any type without a case in the full check is unavailable.
        return false;
    }

    /**
     * Query if a certain training is virtual.
     *
     * @param trainingType The training to query.
     * @param selected     true: Only selected Capabilities must be checked; false: All found Capabilities must be checked.
     * @return true: The training is virtual; false: The training is not virtual.
     */
    @Override
    public boolean isVirtual(@Nonnull final TrainingType trainingType, final boolean selected) {
        // True only when virtual capabilities are what makes the type available; for example,
        // POWER backed only by GET_VIRTUAL_WATT. Types whose check ignores virtual, such as
        // NEWTON, GPS or HEART_RATE, always give false.
        return isAvailable(trainingType, true, selected, false) && !isAvailable(trainingType, false, selected, false);
    }

    /**
     * Query if a certain capability is available.
     *
     * @param capability The capability to query.
     * @param selected   true: Only selected Capabilities must be checked; false: All found Capabilities must be checked.
     * @return true: The capability is available; false: The capability is not available.
     */
    @Override
    public boolean hasCapability(@Nonnull final Capability capability, final boolean selected) {
        // selected limits the check to the capabilities of selected peripherals; otherwise every
        // found peripheral counts.
        if (selected) {
            return InstanceManager.peripheralManager().hasSelectedCapability(capability);
        }

        return InstanceManager.peripheralManager().hasCapability(capability);
    }

    /**
     * Setting the field to null after release makes the next setAccessor obtain a fresh accessor
     * instead of reusing a released one.
     */
    private synchronized void releaseAccessor() {
        if (mAccessor != null) {
            mAccessor.release();
            mAccessor = null;
        }
    }

    /**
     * Looked up on every call rather than cached, so settingsUpdated always reads the current
     * settings manager.
     */
    private TrainingSettingsManager trainingSettingsManager() {
        return TrainingInstanceManager.trainingSettingsManager();
    }

    private void capabilitiesChanged() {
        mDelegates.notify(TrainingManagerDelegate::availableCapabilitiesUpdated);
    }

    private void selectedCapabilitiesChanged() {
        mDelegates.notify(TrainingManagerDelegate::selectedCapabilitiesUpdated);
    }

    private void brakeChanged() {
        mDelegates.notify(TrainingManagerDelegate::brakeChanged);
    }

    /**
     * Does not check the timer state; callers decide. The flag is set before the timer pauses, so
     * notifyDelegate replays the right kind of pause.
     */
    private synchronized void pause(final boolean manual) {

        mManualPause = manual;
        mTrainingTimer.pause();
        mDelegates.notify(d -> d.trainingPaused(manual));
        sendEvent(new TimerChangeEvent(mTrainingTimer.getTrainingState()));
    }

    /**
     * Clears the manual flag so later automatic pauses are possible again.
     */
    private synchronized void resume() {
        mManualPause = false;
        mTrainingTimer.resume();
        mDelegates.notify(TrainingManagerDelegate::trainingResumed);
        sendEvent(new TimerChangeEvent(mTrainingTimer.getTrainingState()));
    }

    /**
     * Reached from sendOutput after inactivity and from peripheralDisconnectedImpl when no power
     * source remains. It pauses automatically when started, which is skipped under a manual pause.
     * The reset block runs only while mTrainerPeripheralIsActive is set.
     */
    private synchronized void noTrainerActivityTimeout() {
        if (mTrainingTimer.isStarted()) {
            automaticPause();
        }

        if (mTrainerPeripheralIsActive) {
            mSettingsReadWriteLock.writeLock().lock();
            try {
                // A non-zero last watt means the brake went quiet while still reporting power. If
                // the brake is selected, has REPORTS_ZERO_WATT and the timer is running, this is
                // reported as an unexpected disconnect together with the idle time.
                if (mLastMeasuredWatt != 0) {
                    final Peripheral peripheral = InstanceManager.peripheralManager().brakePeripheral();

                    if (peripheral != null &&
                            peripheral.hasCapability(Capability.REPORTS_ZERO_WATT) &&
                            !mTrainingTimer.isStopped() &&
                            peripheral.isSelected()) {
                        InstanceManager.crashReporterManager().log("time without activity " + (mTrainingTimer.currentRealTimeMillis() - mLastNoneZeroWattTime) + " ms");
                        final Exception e = new TrainingManagerException("Unexpected disconnect during training "
                                + peripheral.getClass().getSimpleName() + " " + peripheral.getConnectionType() + " " + mLastMeasuredWatt);
                        InstanceManager.crashReporterManager().report(e);
                    }
                }

                // Speed, watt and rpm drop to 0 and are published as 0, not NaN, and the training
                // is braked. Heart rate is left alone.
                mLastMeasuredWatt = 0;
                mLastMeasuredSpeed = 0;
                mLastMeasuredRpm = 0;
                sendEvent(new SpeedEvent(0));
                sendEvent(new WattEvent(0));
                sendEvent(new RpmEvent(0));
                if (mCurrentTraining != null) {
                    mCurrentTraining.brake();
                }
            } finally {
                mSettingsReadWriteLock.writeLock().unlock();
            }
            mTrainerPeripheralIsActive = false;
        }
    }

    /**
     * Does nothing when already stopped. It does not touch the accessor or send resistance;
     * stopTraining adds that step.
     */
    private void stopTrainingAndSetDefaults() {
        if (mTrainingTimer.isStopped()) {
            return;
        }

        mTrainingTimer.stop();
        if (mCurrentTraining != null) {
            mCurrentTraining.stop();
        }
        mDelegates.notify(TrainingManagerDelegate::trainingStopped);
        sendEvent(new TimerChangeEvent(mTrainingTimer.getTrainingState()));
        setDefault();
    }

    /**
     * Stops the cooldown training before dropping it so it does not keep running unreferenced.
     */
    private void resetCooldownTraining() {
        if (mCooldownTraining != null) {
            mCooldownTraining.stop();
            mCooldownTraining = null;
        }
    }

    /**
     * Skipped when no training is selected. It resets road feel, slope modifier, lever and the
     * tyre and aerodynamic values, and keeps the bike and body weights. The next settingsUpdated
     * overwrites all of these again from the stored settings.
     */
    private void setDefault() {
        if (getTraining() == TrainingType.UNSELECTED) {
            return;
        }

        mRoadType = RoadType.NONE;
        mRoadFeelIntensity = 0;
        mRoadFeelModifier = 100;
        mSlopeModifier = 100;
        setDefaultLeverPosition();

        mSettingsReadWriteLock.writeLock().lock();

        try {
            mTyreRollingResistance = UnitInfo.infoForUnitType(UnitType.TYRE_ROLLING_RESISTANCE).getDefaultValue();
            mTyreCircumference = UnitInfo.infoForUnitType(UnitType.TYRE_CIRCUMFERENCE).getDefaultValue();
            mProjectedFrontalSurface = UnitInfo.infoForUnitType(UnitType.PROJECTED_FRONTAL_SURFACE).getDefaultValue();
            mAirResistanceCoefficient = UnitInfo.infoForUnitType(UnitType.AIR_RESISTANCE_COEFFICIENT).getDefaultValue();
        } finally {
            mSettingsReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Sends the default slope, watt and Newton setpoints with isSlope true. A brake with SET_SLOPE
     * gets the default slope with the current weights; other brakes fall back to default power or
     * force. The rolling coefficient is the tyre value multiplied by the road type's factor, and
     * the air value comes from a freshly built input.
     */
    private void setDefaultResistance() {
        final double rollingResistanceCoefficient = mTyreRollingResistance * mRoadType.getRoadRollingResistance();
        final double airResistance = getInput().getAirCoefficient();

        final double defaultSlope = UnitInfo.infoForUnitType(UnitType.SETPOINT_SLOPE).getDefaultValue();
        final double defaultWatt = UnitInfo.infoForUnitType(UnitType.SETPOINT_WATT).getDefaultValue();
        final double defaultNewton = UnitInfo.infoForUnitType(UnitType.SETPOINT_NEWTON).getDefaultValue();

        changeResistance(true, defaultSlope, mBikeWeight, mPersonWeight, airResistance, defaultWatt, defaultNewton, mTyreCircumference, rollingResistanceCoefficient);
    }

    /**
     * Changes mTargetSlope itself, so calculateTraining feeds the flat slope to the SLOPE-typed
     * cooldown training.
     */
    private void setupCooldownTraining() {
        mTargetSlope = COOLDOWN_SLOPE;
        mCooldownTraining = new SlopeTraining(TrainingType.SLOPE);
        mCooldownTraining.start();
    }

    /**
     * Cooldown first, else the selected training; null when neither exists.
     */
    private Training getActiveTraining() {
        return mCooldownTraining != null ? mCooldownTraining : mCurrentTraining;
    }

    /**
     * Replays the lifecycle state and then every stored event. Warmup and preloading states get no
     * lifecycle callback, only the events. Map iteration order is not defined, so events arrive in
     * no set order.
     */
    private void notifyDelegate(final TrainingManagerDelegate delegate) {
        switch (mTrainingTimer.getTrainingState()) {
            case STARTED:
                delegate.trainingStarted();
                break;
            case STOPPED:
                delegate.trainingStopped();
                break;
            case PAUSED:
                delegate.trainingPaused(mManualPause);
                break;
            case COOLDOWN:
                delegate.cooldownStarted();
                break;
            default:
                break;
        }

        for (final Map.Entry<UnitType, BaseEvent> entry : mLastBaseEventsByUnitType.entrySet()) {
            delegate.trainingEventOccurred(entry.getValue());
        }
    }

    /**
     * The modifier is a percentage, divided by 100 and clamped to the 0 to 1 range: 150 gives 1.0,
     * 40 gives 0.4 and -10 gives 0. The slope itself is passed on unclamped.
     */
    private BaseEvent calculateSlopeTraining(final TrainingInput input,
                                             final double slope) {
        input.setSlopeGradient(slope);

        final double truncatedSlope = Math.max(0, Math.min(1.0, input.getSlopeModifier() / 100.0));
        return new SetpointSlopeEvent(slope, truncatedSlope);
    }

    /**
     * Built under the read lock, so one input never mixes values from before and after a settings
     * reload or device update. GPS-based trainings get slope modifier 0 while paused and
     * mSlopeModifier otherwise; other types leave it unset.
     */
    private TrainingInput getInput() {
        mSettingsReadWriteLock.readLock().lock();
        try {
            final TrainingInput input = new TrainingInput();
            input.setTrainingTime(mTrainingTimer.currentTimeMillis());
            input.setRealTrainingTime(mTrainingTimer.currentTotalTimeMillis());
            input.setMeasuredHR(mLastMeasuredHr);
            input.setMeasuredSpeed(mLastMeasuredSpeed);
            input.setMeasuredWatt(mLastMeasuredWatt);
            input.setMeasuredRpm(mLastMeasuredRpm);
            if (getTraining().isGpsBased()) {
                if (mTrainingTimer.isPaused()) {
                    input.setSlopeModifier(0);
                } else {
                    input.setSlopeModifier(mSlopeModifier);
                }
            }
            input.setRoadType(mRoadType);
            input.setBikeMass(mBikeWeight);
            input.setPersonWeight(mPersonWeight);
            input.setTyreRollingResistance(mTyreRollingResistance);
            input.setProjectedFrontalSurface(mProjectedFrontalSurface);

            input.setAirResistanceCoefficient(mAirResistanceCoefficient);
            input.setTyreCircumference(mTyreCircumference);
            return input;
        } finally {
            mSettingsReadWriteLock.readLock().unlock();
        }
    }

    /**
     * Processes the training, then pushes resistance only in the warmup, started or paused states.
     * It then sends the resistance, slope, ratio, FTP, distance, elevation, pace and speed events,
     * adds statistics while started or preloading, and finishes with the batch.
     */
    private TrainingOutput sendOutput(final Training training, final BatchEventBuilder batchEventBuilder,
                                      final TrainingInput input) {
        final TrainingOutput calculatedTraining = training.process(input);

        if (mTrainingTimer.isInWarmup() || mTrainingTimer.isStarted() || mTrainingTimer.isPaused()) {
            // Whether slope is sent is taken from the selected training type, not from the
            // training passed in.
            changeResistance(getTraining().isSlopeBased(),
                    calculatedTraining.getModifiedTargetSlopeGradient(),
                    input.getBikeMass(),
                    input.getPersonWeight(),
                    input.getAirCoefficient(),
                    calculatedTraining.getModifiedTargetPower(),
                    calculatedTraining.getModifiedTargetBrakeForce(),
                    input.getTyreCircumference(),
                    input.getRollingResistanceCoefficient());
        }

        // These events go to the delegates individually and are not appended to the batch.
        sendEvent(new ResistanceChangedEvent(calculatedTraining.getModifiedTargetBrakeForce()));
        sendEvent(new EstimatedSlopeEvent(calculatedTraining.getEstimatedSlope()));
        sendEvent(new SlopeMaximumEvent(calculatedTraining.getMaxSlope()));
        sendEvent(new PowerWeightRatioEvent(calculatedTraining.getPowerWeightRatio()));

        // input.getFTP() is only set in the FTP branch of calculateTraining.
        sendEvent(new FtpEvent(input.getFTP()));

        // If Virtual Speed true then distance events are taken from virtual speed otherwise from measured real speed
        if (mUseVirtualSpeed) {
            // Inactivity needs both a virtual speed below VIRTUAL_SPEED_PAUSE and more than
            // TIMER_TIMEOUT real milliseconds since the last positive watt. It is checked only
            // when virtual speed is in use.
            if (calculatedTraining.getSpeedVirtual() < VIRTUAL_SPEED_PAUSE &&
                    mTrainingTimer.currentRealTimeMillis() - mLastNoneZeroWattTime > mTrainingTimer.TIMER_TIMEOUT) {
                noTrainerActivityTimeout();
            }

            // Distance is reported as 0 during warmup. The event carries both virtual and real
            // distance, and sendEvent with the builder also appends the raw distance.
            final double totalRideDistance = mTrainingTimer.isInWarmup() ? 0 : calculatedTraining.getTotalDistanceVirtual();
            sendEvent(new DistanceEvent(totalRideDistance, calculatedTraining.getTotalDistance()), batchEventBuilder);

            // Calculated values
            sendEvent(new ElevationGainEvent(calculatedTraining.getVirtualElevationGain()));
            sendEvent(new ElevationLossEvent(calculatedTraining.getVirtualElevationLoss()));
            sendEvent(new SlopeAverageEvent(calculatedTraining.getAvgSlopeVirtual()));
            sendEvent(new PaceEvent(calculatedTraining.getVirtualPace()));
        } else {
            final double totalRideDistance = mTrainingTimer.isInWarmup() ? 0 : calculatedTraining.getTotalDistance();
            sendEvent(new DistanceEvent(totalRideDistance), batchEventBuilder);

            // Calculated values
            sendEvent(new ElevationGainEvent(calculatedTraining.getElevationGain()));
            sendEvent(new ElevationLossEvent(calculatedTraining.getElevationLoss()));
            sendEvent(new SlopeAverageEvent(calculatedTraining.getAvgSlope()));
            sendEvent(new PaceEvent(calculatedTraining.getPace()));
        }

        sendSpeedEvents(batchEventBuilder, calculatedTraining);

        // Statistics are not sent while paused, so the last values persist on the delegates' side.
        if (mTrainingTimer.isStarted() || mTrainingTimer.isPreloading()) {
            sendStatEvents(calculatedTraining, batchEventBuilder);
        }

        populateAndSendBatchEvent(batchEventBuilder);

        return calculatedTraining;
    }

    /**
     * Only called during cooldown, so resistance is always sent, as slope, without the state check
     * of sendOutput. Only speed and the batch follow.
     */
    private TrainingOutput sendCooldownOutput(final Training training, final BatchEventBuilder batchEventBuilder,
                                              final TrainingInput input) {

        final TrainingOutput calculatedTraining = training.process(input);

        changeResistance(true,
                calculatedTraining.getModifiedTargetSlopeGradient(),
                input.getBikeMass(),
                input.getPersonWeight(),
                input.getAirCoefficient(),
                calculatedTraining.getModifiedTargetPower(),
                calculatedTraining.getModifiedTargetBrakeForce(),
                input.getTyreCircumference(),
                input.getRollingResistanceCoefficient());

        if (mUseVirtualSpeed) {
            sendEvent(new SpeedEvent(calculatedTraining.getSpeedVirtual(), calculatedTraining.getMeasuredSpeed()), batchEventBuilder);
        }

        populateAndSendBatchEvent(batchEventBuilder);

        return calculatedTraining;
    }

    /**
     * The last heart rate, rpm and watt are appended at the end. The built batch goes through
     * sendEvent, so it is stored and replayed like any other event.
     */
    private void populateAndSendBatchEvent(final BatchEventBuilder batchEventBuilder) {
        batchEventBuilder.append(UnitType.HEARTRATE, mLastMeasuredHr);
        batchEventBuilder.append(UnitType.RPM, mLastMeasuredRpm);
        batchEventBuilder.append(UnitType.WATT, mLastMeasuredWatt);
        sendEvent(batchEventBuilder.build());
    }

    /**
     * Calories are sent from the total of the watt statistics. The speed statistics come from the
     * virtual or the measured source, following mUseVirtualSpeed.
     */
    private void sendStatEvents(final TrainingOutput calculatedTraining, final BatchEventBuilder batchEventBuilder) {
        sendEvent(new CaloriesBurnedEvent(calculatedTraining.getStatWatt().getTotal()), batchEventBuilder);
        sendEvent(new WattMaximumEvent(calculatedTraining.getStatWatt().getMax()), batchEventBuilder);
        sendEvent(new WattAverageEvent(calculatedTraining.getStatWatt().getTotalAvg()), batchEventBuilder);
        sendEvent(new WattAverage3SecondsEvent(calculatedTraining.getStatWatt().getAvg3s()), batchEventBuilder);
        sendEvent(new WattAverage10SecondsEvent(calculatedTraining.getStatWatt().getAvg10s()), batchEventBuilder);
        sendEvent(new WattAverage30SecondsEvent(calculatedTraining.getStatWatt().getAvg30s()), batchEventBuilder);
        sendEvent(new RpmMaximumEvent(calculatedTraining.getStatRpm().getMax()), batchEventBuilder);
        sendEvent(new RpmAverageEvent(calculatedTraining.getStatRpm().getTotalAvg()), batchEventBuilder);
        sendEvent(new RpmAverage3SecondsEvent(calculatedTraining.getStatRpm().getAvg3s()), batchEventBuilder);
        sendEvent(new RpmAverage10SecondsEvent(calculatedTraining.getStatRpm().getAvg10s()), batchEventBuilder);
        sendEvent(new RpmAverage30SecondsEvent(calculatedTraining.getStatRpm().getAvg30s()), batchEventBuilder);
        sendEvent(new HrMaximumEvent(calculatedTraining.getStatHr().getMax()), batchEventBuilder);
        sendEvent(new HrAverageEvent(calculatedTraining.getStatHr().getTotalAvg()), batchEventBuilder);
        sendEvent(new HrAverage3SecondsEvent(calculatedTraining.getStatHr().getAvg3s()), batchEventBuilder);
        sendEvent(new HrAverage10SecondsEvent(calculatedTraining.getStatHr().getAvg10s()), batchEventBuilder);
        sendEvent(new HrAverage30SecondsEvent(calculatedTraining.getStatHr().getAvg30s()), batchEventBuilder);

        final TrainingStatMeasurement selectedSpeedTrainingStatMeasurement;

        if (mUseVirtualSpeed) {
            selectedSpeedTrainingStatMeasurement = calculatedTraining.getStatVirtualSpeed();
        } else {
            selectedSpeedTrainingStatMeasurement = calculatedTraining.getStatSpeed();
        }

        sendEvent(new SpeedMaximumEvent(selectedSpeedTrainingStatMeasurement.getMax()), batchEventBuilder);
        sendEvent(new SpeedAverage3SecondsEvent(selectedSpeedTrainingStatMeasurement.getAvg3s()), batchEventBuilder);
        sendEvent(new SpeedAverage10SecondsEvent(selectedSpeedTrainingStatMeasurement.getAvg10s()), batchEventBuilder);
        sendEvent(new SpeedAverage30SecondsEvent(selectedSpeedTrainingStatMeasurement.getAvg30s()), batchEventBuilder);
    }

    /**
     * With measured speed no calculated SpeedEvent is sent; peripheralEventCreated forwards the
     * device's SpeedEvent instead. The average speed goes to the delegates only, not the batch.
     */
    private void sendSpeedEvents(final BatchEventBuilder batchEventBuilder, final TrainingOutput calculatedTraining) {

        if (mUseVirtualSpeed) {
            sendEvent(new SpeedEvent(calculatedTraining.getSpeedVirtual(), calculatedTraining.getMeasuredSpeed()), batchEventBuilder);
            sendEvent(new SpeedAverageEvent(calculatedTraining.getAverageVirtualSpeed()));
        } else {
            sendEvent(new SpeedAverageEvent(calculatedTraining.getAverageSpeed()));
        }
    }

    /**
     * Does nothing while no accessor is held.
     */
    private synchronized void changeResistance(final boolean isSlope, final double slope, final double bikeWeight, final double personWeight,
                                               final double airResistanceCoefficient, final double power, final double brakeForce,
                                               final double tyreCircumference, final double rollingResistanceCoefficient) {
        Optional.ofNullable(mAccessor).ifPresent(accessor -> changeResistance(isSlope, slope, bikeWeight, personWeight, airResistanceCoefficient,
                power, brakeForce, tyreCircumference, rollingResistanceCoefficient, accessor));
    }

    /**
     * Wheel circumference and road feel are sent on every call. Then the first supported mode
     * applies: slope with weights (only when isSlope), power, and then force. An InvalidAccessor
     * with none of these is released and replaced by setAccessor, and resistance waits for the
     * next call.
     */
    private synchronized void changeResistance(final boolean isSlope, final double slope, final double bikeWeight, final double personWeight,
                                               final double airResistanceCoefficient, final double power, final double brakeForce,
                                               final double tyreCircumference, final double rollingResistanceCoefficient, final @Nonnull Accessor accessor) {
        accessor.setWheelCircumference(tyreCircumference);

        // Integer division truncates; for example, intensity 7 with modifier 33 gives 231 / 100 =
        // 2.
        final int roadFeelValue = ((mRoadFeelIntensity * mRoadFeelModifier) / 100);
        accessor.setRoadFeel(RoadFeel.getRoadFeelByRoadType(mRoadType), roadFeelValue);

        if (isSlope && accessor.hasCapability(Capability.SET_SLOPE)) {
            accessor.setWeight(bikeWeight, personWeight);
            accessor.setSlope(slope, airResistanceCoefficient, rollingResistanceCoefficient);
        } else if (accessor.hasCapability(Capability.SET_POWER)) {
            // Power is truncated to a whole watt; for example, 199.8 becomes 199.
            accessor.setPower((int) power);
        } else if (accessor.hasCapability(Capability.SET_FORCE)) {
            // Force is scaled by 10 and truncated; for example, 3.27 becomes 32.
            accessor.setForce((int) (brakeForce * 10));
        } else if (accessor instanceof InvalidAccessor) {
            accessor.release();
            setAccessor();
        }
    }

    /**
     * Like sendEvent, but stamped DEVICE and not stored for replay, so newly added delegates only
     * get calculated events.
     */
    private void sendDeviceEvent(@Nonnull final BaseEvent event) {
        event.setEventSource(BaseEventSource.DEVICE);
        event.setTrainingTime(mTrainingTimer.currentTimeMillis());
        event.setTotalTrainingTime(mTrainingTimer.currentTotalTimeMillis());

        mDelegates.notify(d -> d.trainingEventOccurred(event));
    }

    /**
     * Only clears the replay map; statistics inside the Training are untouched.
     */
    private void resetStatistics() {
        mLastBaseEventsByUnitType.clear();
    }

    /**
     * Checks every found peripheral, not just the selected ones, with virtual types allowed and
     * either check sufficing.
     */
    private boolean currentTrainingTypeIsValidForSelectedPeripheral() {
        final TrainingType trainingType = getTraining();
        return (isAvailable(trainingType, true, false, true) ||
                isAvailable(trainingType, true, false, false));
    }

    /**
     * The lever only applies to a VirtualTrainerPeripheral brake; any other brake is left as it
     * is.
     */
    private void setLeverPosition(int leverPosition) {
        if (InstanceManager.peripheralManager().brakePeripheral() != null && InstanceManager.peripheralManager().brakePeripheral() instanceof VirtualTrainerPeripheral){
            ((VirtualTrainerPeripheral)InstanceManager.peripheralManager().brakePeripheral()).setLeverPosition(leverPosition);
        }
    }

    private void setDefaultLeverPosition() {
        if (InstanceManager.peripheralManager().brakePeripheral() != null && InstanceManager.peripheralManager().brakePeripheral() instanceof VirtualTrainerPeripheral){
            ((VirtualTrainerPeripheral)InstanceManager.peripheralManager().brakePeripheral()).setDefaultLeverPosition();
        }
    }

    /**
     * Queues automaticResume in the background, so a positive watt lifts an automatic pause but
     * never a manual one. It is called while the write lock is held.
     */
    private void updateNoneZeroWattTime() {
        mLastNoneZeroWattTime = mTrainingTimer.currentRealTimeMillis();
        mTrainerPeripheralIsActive = true;

        mThreadManager.runInBackground(this::automaticResume);
    }

    /**
     * Keeps the current accessor when there is no brake. It obtains a new one when none is held,
     * when the held one is invalid, or when it belongs to another peripheral. A replaced accessor
     * is not released by this method.
     */
    private void setAccessor() {

        final Peripheral peripheral = InstanceManager.peripheralManager().brakePeripheral();

        if (peripheral != null) {
            if (mAccessor == null ||
                    !mAccessor.isValid() ||
                    !peripheral.equals(mAccessor.getPeripheral())) {

                mAccessor = peripheral.getAccessor();
            }
        }
    }

    /**
     * Appends the value to the batch, plus the raw distance, slope modifier or raw speed for those
     * event types. The event is still sent on its own as well, so delegates see it both
     * individually and inside the batch.
     */
    private void sendEvent(final BaseEvent event, final BatchEventBuilder builder) {
        builder.append(event.getUnitType(), event.getValue());

        if (event instanceof DistanceEvent) {
            builder.append(UnitType.DISTANCE_MEASURED, ((DistanceEvent) event).rawDistanceInMeter);
        } else if (event instanceof SetpointSlopeEvent) {
            builder.append(UnitType.SLOPE_MODIFIER, ((SetpointSlopeEvent) event).getSlopeModifier());
        } else if (event instanceof SpeedEvent) {
            builder.append(UnitType.SPEED_MEASURED, ((SpeedEvent) event).rawSpeedInMeter);
        }

        sendEvent(event);

    }

    /**
     * Handles a disconnected peripheral: reports unexpected disconnects and resets the measured values
     * of capabilities that are no longer available.
     *
     * @param peripheral The peripheral which was disconnected.
     */
    public synchronized void peripheralDisconnectedImpl(@Nonnull final Peripheral peripheral) {
        // Runs on a background thread queued by peripheralDisconnected. A disconnect of a selected
        // peripheral during a started training is reported, with heart rate monitors reported
        // separately from other peripherals.
        sendEvent(new PeripheralChangedEvent(peripheral));

        if (mTrainingTimer.isStarted() && peripheral.isSelected()) {
            InstanceManager.crashReporterManager().log("time without activity " + (mTrainingTimer.currentRealTimeMillis() - mLastNoneZeroWattTime) + " ms");

            if (peripheral instanceof HrPeripheral) {
                final Exception e = new TrainingManagerHeartRateException("Unexpected HeartRate disconnect during training "
                        + peripheral.getConnectionType());
                InstanceManager.crashReporterManager().report(e);
            } else {
                final Exception e = new TrainingManagerException("Unexpected disconnect during training "
                        + peripheral.getClass().getSimpleName() + " " + peripheral.getConnectionType());
                InstanceManager.crashReporterManager().report(e);
            }
        }

        mSettingsReadWriteLock.writeLock().lock();

        try {
            // When no peripheral still offers power, the inactivity path runs first and publishes
            // zeros, then NaN events replace them, so NaN is the last value delegates see.
            // noTrainerActivityTimeout takes the write lock again, which reentrancy allows.
            if (!hasCapability(Capability.GET_WATT, false)) {
                noTrainerActivityTimeout();
                mLastMeasuredSpeed = 0;
                mLastMeasuredWatt = 0;
                sendEvent(new WattEvent(Double.NaN));
                sendEvent(new SpeedEvent(Double.NaN));
                sendEvent(new SpeedMeasuredEvent(Double.NaN));
            }

            if (!hasCapability(Capability.GET_RPM, false)) {
                mLastMeasuredRpm = 0;
                sendEvent(new RpmEvent(Double.NaN));
            }

            // Heart rate is reset only when no remaining peripheral measures it.
            if (!hasCapability(Capability.GET_HEART_RATE, false)) {
                mLastMeasuredHr = 0;
                sendEvent(new HrEvent(Double.NaN));
            }
        } finally {
            mSettingsReadWriteLock.writeLock().unlock();
        }

        capabilitiesChanged();
    }

    @Override
    public void peripheralConnecting(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        // Connection-state callbacks only publish a PeripheralChangedEvent, which is stored as the
        // latest of its unit type.
        sendEvent(new PeripheralChangedEvent(peripheral));
    }

    @Override
    public void peripheralConnected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        sendEvent(new PeripheralChangedEvent(peripheral));
    }

    @Override
    public void peripheralUpdated(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        sendEvent(new PeripheralChangedEvent(peripheral));
    }

    @Override
    public void peripheralDisconnected(@Nonnull PeripheralManager peripheralManager, @Nonnull final Peripheral peripheral) {

        // Deferred to a background thread; peripheralDisconnectedImpl is synchronized against the
        // other state changes.
        mThreadManager.runInBackground(() -> peripheralDisconnectedImpl(peripheral));
    }

    @Override
    public void peripheralSelected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        // brakeChanged fires only when a power-capable peripheral is selected while a different
        // power-capable peripheral owns the accessor and the timer is running. The accessor itself
        // is not switched here.
        sendEvent(new PeripheralChangedEvent(peripheral));

        if (peripheral.hasCapability(Capability.GET_WATT)) {
            if (mAccessor != null &&
                    mAccessor.getPeripheral() != null &&
                    mAccessor.getPeripheral().hasCapability(Capability.GET_WATT) && !mTrainingTimer.isStopped()
                    && !peripheral.equals(mAccessor.getPeripheral())) {
                brakeChanged();
            }
        }

        selectedCapabilitiesChanged();
    }

    @Override
    public void peripheralDidFailToConnect(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, int numberOfTries) {
        sendEvent(new PeripheralFailedToConnectEvent(peripheral, numberOfTries));
    }

    @Override
    public void peripheralDeselected(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {
        // Releases the accessor whichever peripheral was deselected, and the next start, warmup or
        // resume obtains it again.
        sendEvent(new PeripheralChangedEvent(peripheral));

        selectedCapabilitiesChanged();

        releaseAccessor();
    }

    @Override
    public void peripheralEventCreated(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral, @Nonnull BaseEvent baseEvent) {
        // Device events are ignored while preloading, so preload calculations do not see live
        // measured values. Speed, rpm and watt are stored only when the event has a value, but
        // heart rate is stored as is.
        if (getTrainingTimer().isPreloading()) {
            return;
        }

        if (baseEvent instanceof ResistanceChangedEvent) {
            sendDeviceEvent(baseEvent);
        } else if (baseEvent instanceof HrEvent) {
            mSettingsReadWriteLock.writeLock().lock();

            try {
                mLastMeasuredHr = baseEvent.getValue();
            } finally {
                mSettingsReadWriteLock.writeLock().unlock();
            }

            sendDeviceEvent(baseEvent);
        } else if (baseEvent instanceof SpeedEvent) {
            mSettingsReadWriteLock.writeLock().lock();
            try {
                if (((SpeedEvent) baseEvent).hasValue()) {
                    mLastMeasuredSpeed = baseEvent.getValue();
                }
            } finally {
                mSettingsReadWriteLock.writeLock().unlock();
            }

            // The device speed is forwarded only when measured speed is in use or no training is
            // selected; the SpeedMeasuredEvent is always sent.
            if (!mUseVirtualSpeed || getTraining().equals(TrainingType.UNSELECTED)) {
                sendDeviceEvent(baseEvent);
            }

            final SpeedMeasuredEvent speedMeasuredEvent = new SpeedMeasuredEvent(baseEvent.getValue());
            sendDeviceEvent(speedMeasuredEvent);
        } else if (baseEvent instanceof RpmEvent) {
            mSettingsReadWriteLock.writeLock().lock();
            try {
                if (((RpmEvent) baseEvent).hasValue()) {
                    mLastMeasuredRpm = baseEvent.getValue();
                }
            } finally {
                mSettingsReadWriteLock.writeLock().unlock();
            }

            sendDeviceEvent(baseEvent);
        } else if (baseEvent instanceof WattEvent) {
            mSettingsReadWriteLock.writeLock().lock();
            try {
                if (((WattEvent) baseEvent).hasValue()) {
                    mLastMeasuredWatt = baseEvent.getValue();

                    // Only a positive watt restarts the inactivity clock; a reading of 0 leaves it
                    // running.
                    if (mLastMeasuredWatt > 0) {
                        updateNoneZeroWattTime();
                    }
                }
            } finally {
                mSettingsReadWriteLock.writeLock().unlock();
            }

            if (getTraining().equals(TrainingType.UNSELECTED)) {
                if (baseEvent.getValue() > 0) {
                    updateNoneZeroWattTime();
                }
            }

            sendDeviceEvent(baseEvent);
        }
    }


    @Override
    public void setPreloadTime(@Nonnull final BatchEventBuilder batchEventBuilder, final long time) {
        // Updates the preload time and appends the duration to the caller's batch; the caller
        // sends that batch.
        mTrainingTimer.setPreloadTime(time);

        sendEvent(new TrainingDurationEvent(mTrainingTimer.currentTimeMillis()), batchEventBuilder);
        mDelegates.notify(d -> d.trainingTimeUpdated(mTrainingTimer.currentTimeMillis(),
                mTrainingTimer.getTrainingState()));
    }

    @Override
    public boolean canStart() {
        final TrainingType trainingType = getTraining();
        return !trainingType.equals(TrainingType.UNSELECTED) && getTrainingTimer().isStopped() &&
                (isAvailable(trainingType, true, false, true) ||
                        isAvailable(trainingType, true, false, false));
    }

    @Override
    public void setLastMeasuredHr(double lastMeasuredHr) {
        // Published through sendEvent, so these values are stamped CALCULATED and stored for
        // replay, unlike device readings.
        mLastMeasuredHr = lastMeasuredHr;
        sendEvent(new HrEvent(lastMeasuredHr));
    }

    @Override
    public void setLastMeasuredWatt(double lastMeasuredWatt) {
        mLastMeasuredWatt = lastMeasuredWatt;
        sendEvent(new WattEvent(lastMeasuredWatt));
    }

    @Override
    public void setLastMeasuredRpm(double lastMeasuredRpm) {
        mLastMeasuredRpm = lastMeasuredRpm;
        sendEvent(new RpmEvent(lastMeasuredRpm));
    }

    @Override
    public void peripheralReady(@Nonnull PeripheralManager peripheralManager, @Nonnull Peripheral peripheral) {

        // During warmup, an accessor is obtained when none is held and the current type suits the
        // peripherals that are present.
        sendEvent(new PeripheralChangedEvent(peripheral));

        capabilitiesChanged();

        if (mAccessor == null && getTrainingTimer().isInWarmup() && currentTrainingTypeIsValidForSelectedPeripheral()) {
            setAccessor();
        }
    }

    @Override
    public int getSamplingInterval() {
        return mSamplingInterval;
    }

    /**
     * Private, so it is only created here and handed to the crash reporter, never thrown.
     */
    private static class TrainingManagerException extends Exception {
        private TrainingManagerException(final String message) {
            super(message);
        }
    }

    private static class TrainingManagerHeartRateException extends Exception {
        private TrainingManagerHeartRateException(final String message) {
            super(message);
        }
    }
}
