/*
 * Keeps a training intensity value that press-and-hold buttons step up or down within fixed
 * bounds. A press schedules repeating changes after a delay. A quick release applies one step
 * instead, and holding the button speeds up the steps. Every change is clamped and pushed to the
 * registered delegates, and each release schedules a later call to saveIntensityValue, which
 * subclasses implement.
 */
package tacx.unified.training.ui.training.modern.intensity;

import tacx.unified.timer.Scheduler;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.util.math.MathUtils;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.weak.WeakReferenceList;

public abstract class BaseTrainingIntensityManager {
    /**
     * Delay before a held button starts repeating. A release before it elapses counts as a single
     * tap.
     */
    private static final long CHANGE_VALUE_DELAY = 500L;
    private static final long PERSIST_VALUE_DELAY = 1000L;
    private static final boolean INCREMENT = true;
    private static final boolean DECREMENT = false;
    private final WeakReferenceList<BaseTrainingIntensityManagerDelegate> delegates = new WeakReferenceList<>();
    protected final TrainingSettingsManager mTrainingSettingsManager;
    private final Scheduler mScheduler;
    private final double mMinIntensityValue;
    private final double mMaxIntensityValue;
    private final double mStepSize;
    /**
     * Step multipliers used in order while a button is held. With a step size of 1, the held value
     * moves by 1, then 2, then 5 on every later tick.
     */
    private final int[] mStepMultipliers = new int[]{1, 2, 5};
    private int mStepMultiplierIndex = 0;
    private Scheduler.SchedulerCallback mChangeValueSchedulerCallback;
    private Scheduler.SchedulerCallback mPersistValueSchedulerCallback;
    /**
     * Set once the repeat timer has changed the value, so the release does not add an extra step
     * on top.
     */
    private boolean mChangeValueTimerFired = false;
    protected double mIntensityValue;

    protected BaseTrainingIntensityManager(TrainingSettingsManager trainingSettingsManager,
                                           Scheduler scheduler,
                                           double minIntensityValue,
                                           double maxIntensityValue,
                                           double stepSize) {
        mTrainingSettingsManager = trainingSettingsManager;
        mScheduler = scheduler;
        mMinIntensityValue = minIntensityValue;
        mMaxIntensityValue = maxIntensityValue;
        mStepSize = stepSize;
    }

    public void onIncreaseIntensityPressed() {
        startChangingIntensity(INCREMENT);
    }

    public void onIncreaseIntensityReleased() {
        stopChangingIntensity(INCREMENT);
    }

    public void onDecreaseIntensityPressed() {
        startChangingIntensity(DECREMENT);
    }

    public void onDecreaseIntensityReleased() {
        stopChangingIntensity(DECREMENT);
    }

    public double getIntensityValue() {
        return mIntensityValue;
    }

    /**
     * A new delegate receives the current value at once, so it never has to wait for the next
     * change.
     */
    public void addDelegate(BaseTrainingIntensityManagerDelegate delegate) {
        delegates.add(delegate);
        notifyDelegate(delegate);
    }

    public void removeDelegate(BaseTrainingIntensityManagerDelegate delegate) {
        delegates.remove(delegate);
    }

    /**
     * Cancelling first means a press on one button while the other is held stops the earlier
     * repeat. The multiplier restarts at the smallest step.
     */
    private void startChangingIntensity(boolean increment) {
        cancelChangingIntensity();
        mStepMultiplierIndex = 0;
        mChangeValueSchedulerCallback = new ChangeValueSchedulerCallback(this, increment);
        mScheduler.schedule(CHANGE_VALUE_DELAY, mChangeValueSchedulerCallback);
    }

    /**
     * Acts only when a repeat is pending. The fired flag is cleared together with the callback, so
     * the next press starts out as a tap.
     */
    private void cancelChangingIntensity() {
        if (mChangeValueSchedulerCallback == null) {
            return;
        }
        mScheduler.unSchedule(mChangeValueSchedulerCallback);
        mChangeValueSchedulerCallback = null;
        mChangeValueTimerFired = false;
    }

    /**
     * If no tick has fired yet, this is a tap and one step is applied in the given direction.
     * Persistence is rescheduled on every release.
     */
    private void stopChangingIntensity(boolean increment) {
        if (!mChangeValueTimerFired) {
            changeIntensityValue(increment);
        }
        cancelChangingIntensity();
        schedulePersistIntensityValue();
    }

    private void cancelPersistIntensityValue() {
        if (mPersistValueSchedulerCallback == null) {
            return;
        }
        mScheduler.unSchedule(mPersistValueSchedulerCallback);
        mPersistValueSchedulerCallback = null;
    }

    /**
     * Each call replaces any pending persist, so several quick taps within the delay lead to a
     * single save.
     */
    private void schedulePersistIntensityValue() {
        cancelPersistIntensityValue();
        mPersistValueSchedulerCallback = new PersistValueSchedulerCallback(this);
        mScheduler.scheduleOneShot(PERSIST_VALUE_DELAY, mPersistValueSchedulerCallback);
    }

    void persistIntensityValue() {
        cancelPersistIntensityValue();
        saveIntensityValue(mIntensityValue);
    }

    /**
     * Runs once per tick. The index advances after the step, so ticks use multipliers 1, 2, 5, 5
     * and so on, capped at the last entry.
     */
    void onRepeatingTimer(boolean increment) {
        changeIntensityValue(increment);
        mChangeValueTimerFired = true;
        mStepMultiplierIndex = Math.min(mStepMultiplierIndex + 1, mStepMultipliers.length - 1);
    }

    /**
     * Example: value 10, step 0.5, max 11. The second held tick adds 2 * 0.5 to give 11; the third
     * would add 2.5, but the clamp keeps 11. Delegates are notified even when the value does not
     * change.
     */
    private void changeIntensityValue(boolean increment) {
        final double multiplier = increment ? 1.0 : -1.0;
        final double delta = mStepMultipliers[mStepMultiplierIndex] * mStepSize * multiplier;
        mIntensityValue = MathUtils.clamp(mIntensityValue + delta, mMinIntensityValue, mMaxIntensityValue);
        notifyDelegates();
    }

    private void notifyDelegates() {
        delegates.notify(this::notifyDelegate);
    }

    private void notifyDelegate(BaseTrainingIntensityManagerDelegate delegate) {
        delegate.onIntensityValueChanged(mIntensityValue);
    }

    protected abstract void saveIntensityValue(double intensityValue);

    private static class ChangeValueSchedulerCallback extends BaseInnerClass<BaseTrainingIntensityManager> implements Scheduler.SchedulerCallback {
        final boolean mIncrement;

        ChangeValueSchedulerCallback(BaseTrainingIntensityManager baseTrainingIntensityManager, boolean increment) {
            super(baseTrainingIntensityManager);
            mIncrement = increment;
        }

        @Override
        public void onTick() {
            notifyOwner(baseTrainingIntensityValue -> baseTrainingIntensityValue.onRepeatingTimer(mIncrement));
        }
    }

    private static class PersistValueSchedulerCallback extends BaseInnerClass<BaseTrainingIntensityManager> implements Scheduler.SchedulerCallback {
        PersistValueSchedulerCallback(BaseTrainingIntensityManager baseTrainingIntensityValue) {
            super(baseTrainingIntensityValue);
        }

        @Override
        public void onTick() {
            notifyOwner(BaseTrainingIntensityManager::persistIntensityValue);
        }
    }
}
