/*
 * Chooses the single message the training screen shows: location messages built from climbs and
 * points of interest, or a pause message. Once onStart registers the training delegate, each
 * distance event is folded into the current lap. On the main thread the current location message's
 * progress is updated and the message is ended when complete. Then the next in-window message is
 * picked, suppressed, or allowed to preempt by priority. Pause state swaps a pause message in and
 * out, and time-based messages are ended by a one-shot scheduler callback after five seconds.
 * mCurrentMessage is the shared state all these paths read and replace, and observers hear of each
 * begin and end.
 */
package tacx.unified.training.ui.training.modern.messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.base.POIData;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.DistanceEvent;
import tacx.unified.protos.ClimbData;
import tacx.unified.settings.ResourceManager;
import tacx.unified.timer.Scheduler;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.TrainingManagerDelegate;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.state.climb.ClimbState;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.util.functional.CollectionUtils;

public class MessageListViewModel extends BaseViewModel<MessagesObservable> {

    /**
     * How long a time-based location message stays before the scheduler ends it.
     */
    protected static final int DURATION_TO_DISPLAY_TIME_MESSAGES_MS = 5000;
    /**
     * A higher-priority message whose window starts within this many metres after the chosen one
     * suppresses it.
     */
    private static final int IGNORE_MESSAGE_DISTANCE_THRESHOLD_M = 50;

    private final TrainingManager mTrainingManager;
    private final ThreadManager mThreadManager;
    private final PeripheralManager mPeripheralManager;
    private final Scheduler mScheduler;
    private final ResourceManager mResourceManager;
    private final TrainingManagerDelegateImpl mTrainingManagerDelegate;
    private final Scheduler.SchedulerCallback mSchedulerCallback;
    private final double mCourseLength;
    /**
     * Sorted by compareTo at construction and reused every lap; the models are reset rather than
     * rebuilt.
     */
    private final List<LocationMessageViewModel> mLocationModels;
    private final ClimbState mClimbState;

    /**
     * The message being shown, or null; it may be a pause message, so its type is checked before
     * every cast.
     */
    private MessageViewModel mCurrentMessage;
    /**
     * Distance within the current lap, used both for lap detection and for window tests.
     */
    private double mCurrentDistance;
    private final ExplanationViewModel explanationViewModel;

    public MessageListViewModel() {
        this(TrainingInstanceManager.getInstance().getTrainingAppStateManager(), InstanceManager.peripheralManager(),
             InstanceManager.resourceManager(),
             InstanceManager.threadManager(), InstanceManager.sharedInstance().getScheduler());
    }

    /**
     * Reads the climbs, POIs, course length (getMaxIndicator) and climb state once, from the app
     * state manager's current state at construction.
     */
    public MessageListViewModel(@Nonnull final TrainingAppStateManager trainingAppStateManager, @Nonnull final PeripheralManager peripheralManager,
                                @Nonnull final ResourceManager resourceManager, @Nonnull final ThreadManager threadManager, @Nonnull final Scheduler scheduler) {
        this(trainingAppStateManager.getTrainingManager(), peripheralManager, resourceManager, threadManager, scheduler,
             trainingAppStateManager.currentState().getTcsData().getClimb(), trainingAppStateManager.currentState().getTcsData().getPOI(),
             trainingAppStateManager.currentState().getTcsData().getMaxIndicator(), trainingAppStateManager.currentClimbState());

    }

    public MessageListViewModel(@Nonnull final TrainingManager trainingManager, @Nonnull final PeripheralManager peripheralManager,
                                @Nonnull final ResourceManager resourceManager, @Nonnull final ThreadManager threadManager, @Nonnull final Scheduler scheduler,
                                @Nonnull final List<ClimbData> climbData, @Nonnull final List<POIData> poiData, final double courseLength, ClimbState climbState) {
        super();
        mCourseLength = courseLength;
        mClimbState = climbState;
        mTrainingManager = trainingManager;
        mThreadManager = threadManager;
        mPeripheralManager = peripheralManager;
        mScheduler = scheduler;
        mResourceManager = resourceManager;
        mTrainingManagerDelegate = new TrainingManagerDelegateImpl(this);
        mSchedulerCallback = new EndOfMessageSchedulerCallback(this);
        // Built with the default constructor, so it uses the shared instances rather than the ones
        // passed to this constructor.
        explanationViewModel = new ExplanationViewModel();
        // Must run after the managers above are assigned, since the message models are built from
        // them.
        mLocationModels = buildLocationDataList(climbData, poiData);
    }

    public List<LocationMessageViewModel> getLocationMessageViewModels() {
        return mLocationModels;
    }

    public ExplanationViewModel getExplanationViewModel() {
        return explanationViewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Distance and pause events reach this view model only between onStart and onStop.
        mTrainingManager.addDelegate(mTrainingManagerDelegate);
    }

    @Override
    public void onStop() {
        super.onStop();
        mTrainingManager.removeDelegate(mTrainingManagerDelegate);
    }

    /**
     * Each climb contributes up to two messages: an upcoming message when its start lies in [0,
     * length) and a completed message when its end lies in (0, length]. A POI is added only when
     * it lies wholly inside the course. For example, on a 5000 m course a climb from 4800 to 5200
     * m yields only the upcoming message.
     */
    private List<LocationMessageViewModel> buildLocationDataList(@Nonnull final List<ClimbData> climbData, @Nonnull final List<POIData> poiData) {
        final List<LocationMessageViewModel> list = new ArrayList<>();

        for (final ClimbData currentClimbData : climbData) {
            if (currentClimbData.getStart() >= 0 && currentClimbData.getStart() < mCourseLength) {
                list.add(new UpcomingClimbMessageModel(currentClimbData, mResourceManager, mThreadManager));
            }
            if (currentClimbData.getEnd() > 0 && currentClimbData.getEnd() <= mCourseLength) {
                list.add(new ClimbCompletedMessageViewModel(mClimbState, currentClimbData, mPeripheralManager, mResourceManager, mThreadManager));
            }
        }

        for (final POIData currentPoiData : poiData) {

            if (currentPoiData.getStart() >= 0 && currentPoiData.getEnd() <= mCourseLength) {
                list.add(new POIMessageViewModel(currentPoiData, mResourceManager, mThreadManager));
            }
        }

        // Start order is what lets the search in findNextLocationMessageAndMarkIgnoredMessages
        // meet earlier windows first.
        Collections.sort(list);
        return list;
    }

    private void updateFromTrainingEvent(@Nonnull final BaseEvent event) {
        if (event instanceof DistanceEvent) {
            updateDistance(event.getValue());
        }
    }

    private void updateDistance(final double distance) {

        // Calculate the current distance in the current loop

        final double currentDistance = distance % mCourseLength;

        // See if we've started a new loop

        if (currentDistance < mCurrentDistance) {
            // A lap distance smaller than the last one means a new lap began, e.g. 9990 m then 20
            // m on a 10000 m course, so every model is cleared to be shown again.
            for (LocationMessageViewModel model : mLocationModels) {
                model.reset();
            }
        }
        // A course length of zero makes the remainder NaN, which matches no window and never
        // triggers a lap reset.
        mCurrentDistance = currentDistance;

        // Selection and its timer changes run on the main thread, the same thread the scheduler
        // callback hops to.
        mThreadManager.runOnMain(this::updateMessages);

    }

    private void updateMessages() {
        // Progress is updated first, so a finished message is cleared before a new one is looked
        // for.
        updateExistingLocationMessageProgress();
        // Check if we've entered a new location

        detectNextMessage();
    }


    private void updateExistingLocationMessageProgress() {
        // Update any existing location message progress

        if (mCurrentMessage != null && mCurrentMessage.getType().isLocation()) {
            final LocationMessageViewModel locationMessageViewModel = (LocationMessageViewModel) mCurrentMessage;
            locationMessageViewModel.updateProgress(mCurrentDistance);
            // Time-based messages ignore distance completion and are ended only by the five-second
            // timer, by preemption or by a pause change.
            if (!locationMessageViewModel.isTimeBased() && locationMessageViewModel.isComplete()) {
                endCurrentMessage();
            }
        }
    }

    private void detectNextMessage() {


        final LocationMessageViewModel locationMessageViewModel = findNextLocationMessageAndMarkIgnoredMessages();

        // Getting the current message back does nothing, so the message is not restarted on every
        // distance event.
        if (locationMessageViewModel != null && locationMessageViewModel != mCurrentMessage) {

            if (mCurrentMessage == null) { // If we don't have a current message, easy to start this one
                startNewMessage(locationMessageViewModel);
            } else if (locationMessageViewModel.getPriority() > mCurrentMessage.getPriority()) { // else we need to inspect priority
                endCurrentMessage();
                startNewMessage(locationMessageViewModel);
            } else {
                // A message of lower or equal priority that arrives while another shows is marked
                // complete, so it is dropped for this lap rather than queued.
                locationMessageViewModel.setComplete();
            }
        }
    }

    private LocationMessageViewModel findNextLocationMessageAndMarkIgnoredMessages() {

        // Searches the start-sorted list for a model whose window contains the lap distance and
        // that is not complete; null means none qualifies.
        final LocationMessageViewModel targetLocationMessage = CollectionUtils.firstOrNull(mLocationModels, locationData -> isWithinLocationDataTest(locationData, mCurrentDistance));

        if (targetLocationMessage == null) {
            // Current distance isn't within any location data
            return null;
        } else {

            // Ignore any messages which are within d m of another message and have a lower priority

            final double distanceStart = targetLocationMessage.getStart();
            final double distanceEnd = distanceStart + IGNORE_MESSAGE_DISTANCE_THRESHOLD_M;
            final int priority = targetLocationMessage.getPriority();
            // Example: a POI window starting at 200 m is dropped if an upcoming climb window
            // starts above 200 m and below 250 m; the check is strict, so a model with the same
            // start is not counted.
            final LocationMessageViewModel greaterPriorityLocationMessage = CollectionUtils.firstOrNull(mLocationModels,
                                                                                                        locationData -> isWithinRangeAndHigherPriority(locationData, distanceStart, distanceEnd, priority));
            if (greaterPriorityLocationMessage != null) {
                // Marking the suppressed message complete lets the next search move past it.
                targetLocationMessage.setComplete();
                return null;
            }

            return targetLocationMessage;
        }
    }

    private boolean isWithinRangeAndHigherPriority(final LocationMessageViewModel locationData, final double distStart, final double distEnd, final int priority) {
        return locationData.getStart() > distStart && locationData.getStart() < distEnd && locationData.getPriority() > priority;
    }

    private void endCurrentMessage() {
        if (mCurrentMessage == null) {
            return;
        }

        // Ending a location message cancels its timer and marks it complete, so it does not return
        // within this lap; a pause message only needs the end notification.
        if (mCurrentMessage.getType().isLocation()) {
            ((LocationMessageViewModel) mCurrentMessage).setComplete();
            cancelLocationMessageTimer();
        }

        notifyMessageEnd(mCurrentMessage);
        mCurrentMessage = null;
    }

    private void cancelLocationMessageTimer() {
        mScheduler.unSchedule(mSchedulerCallback);
    }

    /**
     * mCurrentMessage is set before the start work, so later events see the new message.
     */
    private void startNewMessage(final MessageViewModel messageViewModel) {
        mCurrentMessage = messageViewModel;
        if (mCurrentMessage.getType().isLocation()) {
            startNewLocationMessage((LocationMessageViewModel) mCurrentMessage);
        }
        notifyMessageBegin(mCurrentMessage);
    }

    private void startNewLocationMessage(final LocationMessageViewModel locationMessageViewModel) {
        // Progress is computed at once so the first shown percentage matches the entry point, e.g.
        // 10 when entering a 30 m window 3 m in.
        locationMessageViewModel.updateProgress(mCurrentDistance);
        if (locationMessageViewModel.isTimeBased()) {
            mScheduler.scheduleOneShot(DURATION_TO_DISPLAY_TIME_MESSAGES_MS, mSchedulerCallback);
        }
    }

    private void notifyMessageBegin(final MessageViewModel messageViewModel) {
        // Notifications are posted to the main thread; the lambda captures the message passed in,
        // so a later change to mCurrentMessage does not affect it.
        mThreadManager.runOnMain(() -> notifyObserver(messagesObservable -> messagesObservable.onMessageBegin(messageViewModel)));
    }

    private void notifyMessageEnd(final MessageViewModel messageViewModel) {
        mThreadManager.runOnMain(() -> notifyObserver(messagesObservable -> messagesObservable.onMessageEnd(messageViewModel)));
    }

    // Tests if the given location data should be chosen as the current message.
    // We must be within the location, and it must not be already complete

    private boolean isWithinLocationDataTest(final LocationMessageViewModel lmvm, final double distance) {
        return lmvm.isWithin(distance) && !lmvm.isComplete();
    }

    /**
     * Runs from the scheduler callback and hops to the main thread before ending the message.
     */
    protected void onTimerComplete() {
        mThreadManager.runOnMain(this::handleTimerComplete);
    }

    private void handleTimerComplete() {
        endCurrentMessage();
    }

    /**
     * Pausing ends whatever is shown and puts up a new pause message; a location message ended
     * this way is marked complete and is not offered again after resuming in the same lap.
     * Resuming ends the pause message and rechecks the current distance at once instead of waiting
     * for the next event.
     */
    private void onPaused(final boolean paused) {
        if (!paused) {
            // Resuming, so dismiss the pause message
            endCurrentMessage();
            detectNextMessage();
        } else {
            // Pausing, so remove any current message and show the pause message
            endCurrentMessage();
            startNewMessage(new PauseMessageViewModel(mResourceManager));
        }
    }

    //----------------------------------------------------------------------------------------
    // TrainingManagerDelegateImpl
    //----------------------------------------------------------------------------------------

    private static class TrainingManagerDelegateImpl extends BaseInnerClass<MessageListViewModel> implements TrainingManagerDelegate {

        TrainingManagerDelegateImpl(final MessageListViewModel owner) {
            super(owner);
        }

        @Override
        public void trainingEventOccurred(@Nonnull final BaseEvent event) {
            // Every training event is forwarded, but only distance events change messages.
            notifyOwner((owner) -> owner.updateFromTrainingEvent(event));
        }

        @Override
        public void trainingStarted() {
            notifyPaused(false);
        }

        @Override
        public void trainingStopped() {
            notifyPaused(false);
        }

        @Override
        public void trainingResumed() {
            notifyPaused(false);
        }

        /**
         * Started, stopped and resumed all clear the pause; a pause reported with selectedProgram
         * true is also treated as not paused.
         */
        @Override
        public void trainingPaused(final boolean selectedProgram) {
            notifyPaused(!selectedProgram);
        }

        private void notifyPaused(final boolean paused) {
            notifyOwner(owner -> owner.onPaused(paused));
        }
    }

    //----------------------------------------------------------------------------------------
    // EndOfMessageSchedulerCallback
    //----------------------------------------------------------------------------------------

    private static class EndOfMessageSchedulerCallback extends BaseInnerClass<MessageListViewModel> implements Scheduler.SchedulerCallback {

        EndOfMessageSchedulerCallback(final MessageListViewModel owner) {
            super(owner);
        }

        @Override
        public void onTick() {
            // Fires once, DURATION_TO_DISPLAY_TIME_MESSAGES_MS after a time-based message starts,
            // unless endCurrentMessage cancels it first.
            notifyOwner(MessageListViewModel::onTimerComplete);
        }

    }
}
