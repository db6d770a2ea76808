/*
 * Keeps a training notification in step with the training by listening to the training manager and
 * the app-state manager, and by binding a notification service through a binder that is set from
 * outside. start() registers it as a delegate on both managers. A training start asks the binder
 * to start and bind the service, and the notification is built and handed to the service only when
 * the binder calls back. Pause, resume, distance and duration changes reach the notification only
 * while the service is bound. A stop that arrives after the start request but before the bind is
 * remembered and run when the bind completes.
 */
package tacx.unified.training.services;

import javax.annotation.Nonnull;

import tacx.training.TrainingState;
import tacx.unified.base.TrainingType;
import tacx.unified.event.BaseEvent;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManagerDelegate;
import tacx.unified.training.ui.notifications.TrainingNotification;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManagerDelegate;

public class TrainingNotificationServiceManager implements TrainingManagerDelegate, TrainingAppStateManagerDelegate {

    /**
     * Created on bind and set to null on unbind, so it is read only while mServiceIsBound is true.
     */
    private TrainingNotification mTrainingNotification;

    //---------------------------------------------------------------------------------------
    // Service Manager
    //---------------------------------------------------------------------------------------
    private TrainingNotificationService mTrainingNotificationService;

    private TrainingNotificationServiceBinder mTrainingNotificationServiceBinder;

    /**
     * The same callback is passed for both starting and stopping, so the binder reports bind and
     * unbind back to this instance.
     */
    private final TrainingNotificationServiceBinderCallback mServiceBinderCallback = new TrainingNotificationServiceBinderCallback() {

        @Override
        public void onBindService(TrainingNotificationService trainingNotificationService) {
            mTrainingNotificationService = trainingNotificationService;
            // The notification begins with zero distance and zero duration; later DISTANCE and
            // TRAINING_DURATION events fill these in.
            mTrainingNotification = mTrainingNotificationFactory.build(
                    TrainingState.STARTED,
                    mTrainingAppStateManager.getTrainingManager().getTraining(),
                    0,
                    0);
            mTrainingNotificationService.onTrainingStarted(mTrainingNotification);

            // The flags change only after onTrainingStarted, so the handleNotificationStop call
            // below sees the bound state. A stop that was requested while the bind was still
            // pending is run here.
            mServiceIsBound = true;
            mStartRequested = false;
            if (mStopRequested) {
                //User initiated stop before the service was bound
                mStopRequested = false;
                handleNotificationStop();
            }
        }

        @Override
        public void onUnbindService() {
            mTrainingNotificationService = null;
            mServiceIsBound = false;

            mTrainingNotification = null;

        }
    };

    private boolean mServiceIsBound = false;

    private final TrainingAppStateManager mTrainingAppStateManager;

    /**
     * Set by trainingStopped while a start is still waiting for its bind; onBindService reads and
     * clears it.
     */
    private boolean mStopRequested = false;

    /**
     * True from trainingStarted until onBindService; onUnbindService does not reset it.
     */
    private boolean mStartRequested = false;

    /**
     * Required to build the training notification.
     */
    interface TrainingNotificationFactory {
        TrainingNotification build(TrainingState state,
                                   TrainingType trainingType,
                                   double distance,
                                   double trainingDuration);
    }

    /**
     * The default constructor supplies a lambda that constructs a TrainingNotification directly;
     * the two-argument constructor accepts any other factory.
     */
    private final TrainingNotificationFactory mTrainingNotificationFactory;

    public TrainingNotificationServiceManager(@Nonnull final TrainingAppStateManager appStateManager,
                                              @Nonnull final TrainingNotificationFactory factory) {
        mTrainingAppStateManager = appStateManager;
        mTrainingNotificationFactory = factory;
    }

    public TrainingNotificationServiceManager() {
        this(TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                (state, trainingType, distance, trainingDuration) ->
                        new TrainingNotification(
                            state, trainingType, distance, trainingDuration));
    }

    /**
     * Registers the received TrainingNotificationServiceBinder that will be
     * used to bind the {@link TrainingNotificationService}. Must be called before
     * calling start() for service binding to work
     * @param trainingNotificationServiceBinder {@link TrainingNotificationServiceBinder} to set
     */
    public void setTrainingNotificationServiceBinder(@Nonnull final TrainingNotificationServiceBinder trainingNotificationServiceBinder){
        mTrainingNotificationServiceBinder = trainingNotificationServiceBinder;
    }

    /**
     * Registers with both managers; stop() removes the same two delegates.
     */
    public void start() {
        mTrainingAppStateManager.addDelegate(this);
        mTrainingAppStateManager.getTrainingManager().addDelegate(this);
    }

    public void stop() {
        mTrainingAppStateManager.removeDelegate(this);
        mTrainingAppStateManager.getTrainingManager().removeDelegate(this);
    }

    /*
     * TrainingManagerDelegate
     */
    @Override
    public void trainingStarted() {
        mStartRequested = true;
        // setTrainingNotificationServiceBinder must have been called first, or this call is made
        // on a null binder.
        mTrainingNotificationServiceBinder
                .startAndBindService(mServiceBinderCallback);
    }

    @Override
    public void trainingPaused(boolean b) {
        if (mServiceIsBound) {
            mTrainingNotification.setTrainingState(TrainingState.PAUSED);
        }
    }

    @Override
    public void trainingResumed() {
        if (mServiceIsBound) {
            mTrainingNotification.setTrainingState(TrainingState.STARTED);
        }
    }

    @Override
    public void trainingStopped() {
        if (mStartRequested) {
            //User may have clicked start (without being bound to the service yet)
            //and done a quick stop -> We need to deal with this
            mStopRequested = true;
        }
        // Runs even while a start is pending, but it does nothing unless bound, so the pending
        // stop waits for onBindService.
        handleNotificationStop();
    }

    private void handleNotificationStop() {
        if (mServiceIsBound) {
            // The state becomes STOPPED before the service is told to stop and before the binder
            // is asked to unbind.
            mTrainingNotification.setTrainingState(TrainingState.STOPPED);
            mTrainingNotificationService.onTrainingStopped();
            mTrainingNotificationServiceBinder
                    .stopAndUnbindService(mServiceBinderCallback);
        }
    }

    @Override
    public void trainingEventOccurred(@Nonnull BaseEvent baseEvent) {
        if (mServiceIsBound) {
            // For example, a DISTANCE event with value 1200 sets the notification's distance to
            // 1200; events of every other unit type are ignored.
            switch (baseEvent.getUnitType()) {
                case DISTANCE:
                    mTrainingNotification.setDistance(baseEvent.getValue());
                    break;
                case TRAINING_DURATION:
                    mTrainingNotification.setDuration(baseEvent.getValue());
                    break;
                default:
                    //We are only interested in distance and duration updates
                    break;
            }
        }
    }


}
