/*
 * Runs a two-step hint that appears when training starts and keeps appearing on later starts until
 * both steps have played through once. onStart checks a persisted boolean flag. startNewMessage
 * loads the text and icon for the current step and starts a progress loop: the scheduler fires
 * every 200 ms, each tick posts handleTimerComplete to the main thread, and updateProgress
 * reschedules until the percentage passes 100. When a step finishes, a one-second delay comes
 * before the next step. After the last step the flag is stored as false, so later starts skip the
 * hint.
 */
package tacx.unified.training.ui.training.modern.messages;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.SettingsManager;
import tacx.unified.settings.UserInterfaceIdiom;
import tacx.unified.timer.Scheduler;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseViewModel;

public class ExplanationViewModel extends BaseViewModel<ExplanationMessagesObservable> {

    /**
     * Indexed by mNumberOfMessages; the desktop idiom uses the parallel array below, so both key
     * arrays and ICON_MESSAGE must keep the same length.
     */
    private static final String[] MAIN_MESSAGE_KEY = {"tap_explanation", "swipe_explanation"};
    private static final String[] MAIN_MESSAGE_KEY_CATALYST = {"click_explanation", "swipe_explanation_catalyst"};
    private static final String[] ICON_MESSAGE = {"animated_ic_explanation_tap", "animated_ic_explanation_swipe"};
    private static final String TAG_EXPLANATION = "Explanation";
    protected static final int DURATION_TO_BETWEEN_MESSAGE = 1000;
    /**
     * Target length of one step; divided by the tick period in updateProgress to give 20 ticks per
     * step.
     */
    protected static final int DURATION_TO_UPDATE_MESSAGE = 4000;
    protected static final int DURATION_TO_UPDATE_PROGRESS = 200;

    private final ResourceManager mResourceManager;
    private final Scheduler mScheduler;
    private final Scheduler.SchedulerCallback mSchedulerCallback;
    private final ThreadManager mThreadManager;
    private final SettingsManager mSettingsManager;
    private String mIconID;
    private String mMainMessage;
    private int mPercentComplete;
    /**
     * Index of the current step, from 0 up to the last array index.
     */
    private int mNumberOfMessages;
    /**
     * Count of progress ticks in the current step, kept as a double so the percentage division is
     * done in floating point; reset sets it back to 0.
     */
    private double mStart;

    public ExplanationViewModel() {
        this(InstanceManager.resourceManager(), InstanceManager.threadManager(),
             InstanceManager.sharedInstance().getScheduler(), InstanceManager.settingsManager());
    }

    public ExplanationViewModel(@Nonnull final ResourceManager resourceManager, @Nonnull final ThreadManager threadManager,
                                @Nonnull final Scheduler scheduler, @Nonnull final ThreadManager mainThreadWrapper,
                                @Nonnull final SettingsManager settingsManager) {
        this(resourceManager, threadManager, scheduler, settingsManager);
    }

    public ExplanationViewModel(@Nonnull final ResourceManager resourceManager, @Nonnull final ThreadManager threadManager,
                                @Nonnull final Scheduler scheduler, @Nonnull final SettingsManager settingsManager) {
        super();
        mThreadManager = threadManager;
        mScheduler = scheduler;
        mResourceManager = resourceManager;
        mNumberOfMessages = 0;
        mSchedulerCallback = new ProgressUpdateSchedulerCallback(this);
        mSettingsManager = settingsManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag defaults to true when it was never stored, so the hint appears on a first run;
        // explanationEnd(true) below writes it back as true until the last step completes.
        if (shouldShowExplanationMessage()) {
            startNewMessage(mResourceManager);
            explanationVisibility(true);
            explanationEnd(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public boolean shouldShowExplanationMessage() {
        return mSettingsManager.getBasicSettingsManager().getBoolean(TAG_EXPLANATION, true);
    }

    private void endCurrentMessage() {

        // With both key arrays of length two, the run ends once step index 1 finishes; otherwise
        // the index advances and the next step starts, so both arrays must change length together.
        if (mNumberOfMessages == MAIN_MESSAGE_KEY.length - 1 && mNumberOfMessages == MAIN_MESSAGE_KEY_CATALYST.length - 1) {
            explanationVisibility(false);
            explanationEnd(false);
        } else {
            mNumberOfMessages++;
            startNewMessage(mResourceManager);
        }
    }

    /**
     * The text and icon are set before observers get onMessageBegin, and updateProgress schedules
     * the first 200 ms tick.
     */
    private void startNewMessage(@Nonnull final ResourceManager resourceManager) {
        setMainMessage(resourceManager);
        mIconID = ICON_MESSAGE[mNumberOfMessages];
        updateProgress();
        notifyObserver(messagesObservable -> messagesObservable.onMessageBegin(this));
    }

    private void setMainMessage(final ResourceManager resourceManager) {
        if (mSettingsManager.getUserInterfaceIdiom() == UserInterfaceIdiom.DESKTOP) {
            mMainMessage = resourceManager.getStringByKey(MAIN_MESSAGE_KEY_CATALYST[mNumberOfMessages]);
        } else {
            mMainMessage = resourceManager.getStringByKey(MAIN_MESSAGE_KEY[mNumberOfMessages]);
        }
    }

    /**
     * Called from the scheduler callback; hops to the main thread so progress notifications and
     * rescheduling happen there.
     */
    protected void onTimerComplete() {
        mThreadManager.runOnMain(this::handleTimerComplete);
    }

    private void handleTimerComplete() {
        // Publishes the percentage computed by the previous updateProgress call, so observers see
        // 5, 10, ... 100 and then 105, at which point the step ends.
        notifyObserver(messagesObservable -> messagesObservable.onPercentCompleteChanged(mPercentComplete));
        // Clears the one-shot before deciding whether to schedule the next one.
        mScheduler.unSchedule(mSchedulerCallback);
        if (mPercentComplete > 100) {
            reset();
            // After reset hides the hint, a one-second pause shows it again and then moves to the
            // next step or finishes.
            mThreadManager.runOnMainDelayed(() -> {
                notifyObserver(messagesObservable -> messagesObservable.isExplanationVisible(true));
                endCurrentMessage();

            }, DURATION_TO_BETWEEN_MESSAGE);

        } else {
            updateProgress();
        }
    }

    @Nonnull
    public String getIconID() {
        return mIconID;
    }

    @Nonnull
    public String getMainMessage() {
        return mMainMessage;
    }

    protected void explanationEnd(boolean mShown) {
        notifyObserver(messagesObservable -> messagesObservable.isExplanationEnd(mShown));
        // The value that is announced is also persisted, so passing false stops onStart from
        // showing the hint again.
        mSettingsManager.getBasicSettingsManager().putBoolean(TAG_EXPLANATION, mShown);
    }

    protected void explanationVisibility(boolean isShown) {
        notifyObserver(messagesObservable -> messagesObservable.isExplanationVisible(isShown));
    }

    protected void updateProgress() {

        // 20 ticks of 200 ms per step; each call schedules one tick and adds 100 / 20 = 5 to the
        // percentage, e.g. the third call gives 3 * 100 / 20 = 15.
        final int ticks = DURATION_TO_UPDATE_MESSAGE / DURATION_TO_UPDATE_PROGRESS;
        mScheduler.scheduleOneShot(DURATION_TO_UPDATE_PROGRESS, mSchedulerCallback);
        mPercentComplete = (int) ((++mStart * 100) / (ticks));

    }

    /**
     * Zeroes the tick count and percentage, hides the hint and publishes 0, so the next step's
     * progress starts from empty.
     */
    protected void reset() {
        mStart = 0;
        mPercentComplete = 0;
        explanationVisibility(false);
        notifyObserver(messagesObservable -> messagesObservable.onPercentCompleteChanged(mPercentComplete));
        notifyObserver((messagesObservable) -> messagesObservable.onMessageBegin(new ExplanationViewModel()));
    }

    /**
     * Forwards each scheduler tick to the owning view model's onTimerComplete through notifyOwner.
     */
    private static class ProgressUpdateSchedulerCallback extends BaseInnerClass<ExplanationViewModel> implements Scheduler.SchedulerCallback {

        ProgressUpdateSchedulerCallback(final ExplanationViewModel owner) {
            super(owner);
        }

        @Override
        public void onTick() {
            notifyOwner(ExplanationViewModel::onTimerComplete);
        }
    }
}
