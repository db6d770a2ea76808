/*
 * Tracks which training app state is active (default, free training or workout) and replaces the
 * whole state holder whenever another state is requested. Each request goes through
 * requestNewState. If the current holder has data worth saving and the stop mode is not DISCARD,
 * the request is parked in requestedState, optionally starting a cooldown, and it is applied only
 * after save or discardAfterConfirm. Otherwise switchToState cleans up the old holder, stops and
 * resets the TrainingManager and installs a holder built by the factory. setNewState then notifies
 * the registered delegates and asks them to close and show training screens. A user manager
 * delegate keeps the latest user profile, which decides whether saving first shows an upload
 * consent screen.
 */
package tacx.unified.training.ui.training.appstate;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import dranoren.plotlib.PlotData;
import dranoren.plotlib.pixelbuffer.PixelBufferFactory;

import tacx.unified.InstanceManager;
import tacx.unified.base.MeasurementScale;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.protos.FileSaved;
import tacx.unified.protos.ProtoBufException;
import tacx.unified.protos.ProtoBufManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.ui.training.TrainingAppScreen;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.training.appstate.plot.PlotType;
import tacx.unified.training.ui.training.appstate.state.GpsState;
import tacx.unified.training.ui.training.appstate.state.MapState;
import tacx.unified.training.ui.training.appstate.state.PlotState;
import tacx.unified.training.ui.training.appstate.state.RequestedState;
import tacx.unified.training.ui.training.appstate.state.climb.ClimbState;
import tacx.unified.training.ui.training.modern.dashboard.structured.feedback.FeedbackDetector;
import tacx.unified.training.user.BaseUserManagerDelegate;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.user.UserManagerDelegate;
import tacx.unified.util.weak.WeakReferenceList;

/**
 * TrainingAppStateManager is the main class which holds the TrainingAppStateHolder
 * <p>
 * The TrainingAppStateHolder is recreated whenever a different TrainingAppState is loaded
 */
public class TrainingAppStateManager {

    /**
     * Copies the user manager's login events into mUserProfile of the owning manager; when
     * getOwner returns null the callbacks do nothing.
     */
    private static class TrainingAppStateUserDelegate extends BaseUserManagerDelegate<TrainingAppStateManager> {

        TrainingAppStateUserDelegate(final TrainingAppStateManager owner) {
            super(owner);
        }

        @Override
        public void loggedOut() {
            final TrainingAppStateManager owner = getOwner();
            if (owner == null) {
                return;
            }
            // With no profile, save goes straight to saveWithConsent, because a null profile
            // counts as consent, and no upload screen is shown after saving.
            owner.mUserProfile = null;
        }

        @Override
        public void userProfileLoaded(UserProfile userProfile) {
            final TrainingAppStateManager owner = getOwner();
            if (owner == null) {
                return;
            }
            // This profile's isConsentsStoringData later decides whether save stores the data
            // directly or shows the consent screen first.
            owner.mUserProfile = userProfile;
        }
    }


    private static final long MILLIS_PER_SECOND = 1000;

    //Manager to check if a valid training type is selected and can return the best fitting type
    private final TrainingManager mTrainingManager;
    /**
     * Builds every state holder; the two-argument constructor supplies
     * DefaultTrainingAppStateHolderFactory.
     */
    private final TrainingAppStateHolderFactory mStateHolderFactory;
    private final PixelBufferFactory mPixelBufferFactory;

    /**
     * Every delegate callback in this class goes through notify on this list, with one lambda
     * applied to each registered delegate.
     */
    private final WeakReferenceList<TrainingAppStateManagerDelegate> mDelegates = new WeakReferenceList<>();

    //State holders are recreated and all state data is erased when a different state is loaded.
    private TrainingAppStateHolder state;

    /**
     * Replaced through setUserManager, which detaches mUserManagerDelegate from the previous
     * manager first.
     */
    private UserManager mUserManager;
    private UserProfile mUserProfile;

    /**
     * One instance is reused for every user manager, so the removeDelegate call in setUserManager
     * matches the instance that was added.
     */
    private final UserManagerDelegate mUserManagerDelegate = new TrainingAppStateUserDelegate(this);

    //The requested state is state which is going to be loaded next
    //This could be a state file or free training
    //It is loaded once the current training has been saved or discarded
    private RequestedState requestedState = null;

    /**
     * Written only by cloud and local, each of which then requests the initial free training.
     */
    boolean inCloud = true;
    /**
     * When true, setNewState still installs the holder and sends newState, but it sends no close
     * or show screen calls.
     */
    private boolean skipTrainingScreen;

    //How the current training is ended when another state is requested
    public enum StopMode {
        /**
         * SHOW_COOLDOWN parks the request and starts the cooldown when there is data to save;
         * DISCARD switches immediately even if data exists.
         */
        SHOW_COOLDOWN, DISCARD
    }


    @SuppressWarnings("WeakerAccess")
    public TrainingAppStateManager(@Nonnull final TrainingManager trainingManager, @Nonnull PixelBufferFactory pixelBufferFactory) {
        this(trainingManager, pixelBufferFactory, new DefaultTrainingAppStateHolderFactory());
    }

    /**
     * Creates the manager in the default state.
     */
    @SuppressWarnings("WeakerAccess")
    public TrainingAppStateManager(
            @Nonnull final TrainingManager trainingManager,
            @Nonnull final PixelBufferFactory pixelBufferFactory,
            @Nonnull TrainingAppStateHolderFactory stateHolderFactory) {

        this.mStateHolderFactory = stateHolderFactory;
        this.mPixelBufferFactory = pixelBufferFactory;
        this.mTrainingManager = trainingManager;

        // Any failure while building the DEFAULT holder aborts construction, so currentState,
        // annotated non-null, always has a holder to return.
        try {
            //We load the default state (doing nothing) when the app starts up
            //from then on it will switch if changes are needed
            this.state = stateHolderFactory.createTrainingAppStateHolder(this, pixelBufferFactory, TrainingAppState.DEFAULT);
        } catch (final Exception ex) {
            throw new RuntimeException("Could not setup initial state", ex);
        }
    }

    @Nonnull
    public TrainingManager getTrainingManager() {
        return mTrainingManager;

    }


    /**
     * Sets a user manager instance and adds a delegate to it to keep the user profile
     * from the session (if there is any) to indicate if storing data is allowed
     */
    @SuppressWarnings("WeakerAccess")
    public void setUserManager(@Nonnull final UserManager userManager) {
        // Despite its name, this local holds the previous user manager, which is detached so it no
        // longer writes mUserProfile.
        final UserManager delegate = this.mUserManager;
        if (delegate != null) {
            delegate.removeDelegate(mUserManagerDelegate);
        }
        this.mUserManager = userManager;

        // Adding the delegate does not load a profile; mUserProfile changes only when the manager
        // later calls back.
        userManager.addDelegate(mUserManagerDelegate);
    }

    /**
     * Adds a delegate to notify when the app runs into a different state.
     */
    public void addDelegate(@Nonnull final TrainingAppStateManagerDelegate delegate) {
        mDelegates.add(delegate);
    }

    /**
     * Removes a delegate from the list
     */
    public void removeDelegate(@Nonnull final TrainingAppStateManagerDelegate delegate) {
        mDelegates.remove(delegate);
    }

    /**
     * Unlike stop, this bypasses requestNewState, so no request is parked and unsaved data is not
     * kept; failures are reported instead of thrown.
     */
    void toDefault() {
        try {
            cleanupOldState();
            setNewState(mStateHolderFactory.createTrainingAppStateHolder(this,
                    mPixelBufferFactory, TrainingAppState.DEFAULT));
        } catch (Exception ex) {

            raiseErrorDialog(ex);
        }
    }

    @Nullable
    public GpsState currentGpsState() {
        // This accessor and the four after it read from the current holder; a value kept by a
        // caller belongs to that holder and is not carried over to the fresh holder built on the
        // next switch.
        return currentState().gpsState;
    }

    @Nullable
    public PlotState currentPlotState() {
        return currentState().plotState;
    }

    @Nullable
    public MapState currentMapState() {
        return currentState().mapState;
    }

    @Nullable
    public ClimbState currentClimbState() {
        return currentState().climbState;
    }

    @Nullable
    public FeedbackDetector currentFeedbackDetector() {
        return currentState().feedbackDetector;
    }


    /**
     * Marks the cloud mode, then requests a SLOPE free training fitted to the selected
     * peripherals.
     */
    public void cloud() {
        inCloud = true;

        gotoInitialState();
    }

    /**
     * requestFreeTraining uses DISCARD, so this switches immediately; a TrainingAppStateException
     * is ignored without a report.
     */
    private void gotoInitialState() {
        try {

            requestFreeTraining(this.validFreeTrainingForSelectedPeripherals(TrainingType.SLOPE));
        } catch (final TrainingAppStateException ignored) {

        }
    }

    void local() {
        inCloud = false;

        gotoInitialState();
    }

    public void workoutCompleted() {
        // Delegates hear of completion before stop runs; with data to save, stop parks a DEFAULT
        // request and starts the cooldown.
        mDelegates.notify(TrainingAppStateManagerDelegate::workoutCompleted);
        stop(StopMode.SHOW_COOLDOWN);
    }

    void showInfoboxText(@Nonnull final String text, final int arrowShown) {
        // arrowShown reaches delegates as their numberOfArrowsShown argument.
        mDelegates.notify(it -> it.showInfoboxText(text, arrowShown));
    }

    public void trainingTypeChanged(@Nonnull final TrainingType newType) {
        mDelegates.notify(it -> it.trainingTypeChanged(newType));
    }

    @Nonnull
    public TrainingAppStateHolder currentState() {
        return state;

    }

    @Nonnull
    public TrainingType currentUsedTrainingType() {
        return currentState().getUsedTrainingType();
    }

    @Nonnull
    public TrainingAppState currentAppState() {
        return currentState().getAppState();

    }

    @Nonnull
    public MeasurementScale currentMeasurementScale() {
        return currentState().measurementScale;
    }


    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean isLoading() {
        // True only when a parked request carries a file reference; parked free training or
        // DEFAULT requests have none and do not count.
        return requestedState != null && requestedState.getRefOrUUID() != null;

    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean hasDataToSave() {
        // Both conditions must hold: a demo workout with collected data but marked not to be saved
        // returns false, so requests replace it at once.
        return currentState().hasImportantData() && !currentState().isDemoDataNotAllowedToBeSaved();
    }

    //Remembers the state to load after the current training is saved or discarded
    private void saveRequestedState(@Nonnull final TrainingAppState appState,
                                    final TrainingType trainingType, final String refOrUUID, final TrainingAppStateContext context) {
        // Only one request is kept; a later one overwrites an earlier one.
        requestedState = new RequestedState(trainingType, refOrUUID, appState, context);
    }

    private void clearRequestedState() {
        requestedState = null;
    }

    private void requestNewState(@Nonnull final TrainingAppState appState,
                                 final TrainingType trainingType, final String refOrUUID, final StopMode mode, final TrainingAppStateContext context) throws TrainingAppStateException {
        if (trainingType != null) {
            currentUsedTrainingType();
        }

        // Example: stop(SHOW_COOLDOWN) during a workout with data parks the DEFAULT request,
        // starts the cooldown and leaves the holder unchanged; the same call without data switches
        // to DEFAULT at once.
        if (this.hasDataToSave() && !mode.equals(StopMode.DISCARD)) {
            saveRequestedState(appState, trainingType, refOrUUID, context);

            if (mode == StopMode.SHOW_COOLDOWN) {
                mTrainingManager.startCooldown();
            }
        } else {
            switchToState(appState, trainingType, refOrUUID, context);
        }
    }

    private void switchToState(@Nonnull final TrainingAppState appState,
                               final TrainingType trainingType, final String refOrUUID, final TrainingAppStateContext context) throws TrainingAppStateException {
        // Cleanup must come before the new holder is installed, because setNewState throws unless
        // the current holder is marked cleanedUp.
        cleanupOldState();

        setNewState(mStateHolderFactory.createTrainingAppStateHolder(this,
                mPixelBufferFactory, appState, refOrUUID, trainingType, context));


    }

    private void setNewState(final TrainingAppStateHolder newState) {
        // Every path into setNewState has to run cleanupOldState first; only the constructor
        // assigns state without this check.
        if (!this.currentState().cleanedUp) {
            throw new RuntimeException("new state without cleanup is now allowed");
        }

        // Read before the assignment below, since afterwards currentState returns the new holder.
        final TrainingAppScreen oldAppScreen = getAppScreenForState(currentState());

        final TrainingAppScreen appScreen = getAppScreenForState(newState);
        // Assigned before prepare and the newState callbacks, so anything that calls currentState
        // from them sees the new holder.
        this.state = newState;
        prepare();
        mDelegates.notify(it -> it.newState(newState));


        // Example: WORKOUT to FREE_TRAINING closes the screen, then shows FREE_TRAINING; DEFAULT
        // to WORKOUT only shows; WORKOUT to DEFAULT only closes.
        if (oldAppScreen != null && !skipTrainingScreen) {
            notifyCloseTrainingScreen();
        }
        if (appScreen != null && !skipTrainingScreen) {
            showScreen(appScreen);
        }
    }

    private void prepare() {
        final TrainingAppStateHolder holder = currentState();
        // Sends availableCapabilitiesUpdated once when the holder is installed, if it has a
        // training manager delegate.
        if (holder.tmDelegate != null) {
            holder.tmDelegate.availableCapabilitiesUpdated();
        }

    }

    private void requestNewStateFile(final TrainingAppState appState, final TrainingType trainingType, final String refOrUUID, final TrainingAppStateContext context) throws TrainingAppStateException {
        // File requests always use DISCARD, so a workout request replaces the current training
        // immediately, without parking or a cooldown.
        requestNewState(appState, trainingType, refOrUUID, StopMode.DISCARD, context);
    }

    private void cleanupOldState() {
        final TrainingAppStateHolder holder = currentState();
        // The holder cleans itself up first, then the TrainingManager is stopped and reset.
        holder.cleanUpState();
        //Tell the TrainingManager to stop the training process
        mTrainingManager.stopTraining();
        mTrainingManager.resetTraining();
    }

    public void requestFreeTraining(@Nonnull final TrainingType trainingType) throws TrainingAppStateException {
        // The type is used as given; unlike selectFreeTraining, it is not fitted to the selected
        // peripherals here.
        requestNewState(TrainingAppState.FREE_TRAINING, trainingType, null, StopMode.DISCARD, null);
    }

    public void selectFreeTraining(@Nonnull final TrainingType trainingType, @Nonnull TrainingAppStateContext context) {
        try {
            // mUserManager must already be set through setUserManager; a null manager fails here
            // with a NullPointerException.
            mUserManager.getUserProfileFromNetwork();

            requestNewState(TrainingAppState.FREE_TRAINING, validFreeTrainingForSelectedPeripherals(trainingType), null, StopMode.DISCARD, context);
        } catch (TrainingAppStateException e) {
            raiseErrorDialog(e);

        }
    }

    private TrainingType validFreeTrainingForSelectedPeripherals(TrainingType trainingType) {
        //Can the training type be used with currently selected peripherals
        final TrainingType real = trainingType.getReal();
        // Falls back in order. For a requested type T with real R = T.getReal(): T is returned if
        // R passes with the second argument false, T.getVirtual() if R passes with it true, then
        // the selected brake's default type, then R even though it failed both checks.
        if (mTrainingManager.isAvailable(real, false, true, false)) {
            return trainingType;
            //Will the virtual version succeed

        } else if (mTrainingManager.isAvailable(real, true, true, false)) {
            return trainingType.getVirtual();
        } else {
            final Peripheral brakePeripheral = InstanceManager.peripheralManager().selectedBrakePeripheral();
            if (brakePeripheral != null) {
                return brakePeripheral.getDefaultTrainingType();
            } else {

                return real;
            }
        }
    }

    @SuppressWarnings("SameParameterValue")
    public boolean isValidWorkoutTrainingTypeForSelectedPeripheral(@Nonnull final TrainingType trainingType) {
        // Workout checks always pass true as the last argument; the method below lets the caller
        // choose it.
        return mTrainingManager.isAvailable(trainingType, true, true, true);
    }

    public boolean isValidTrainingTypeForSelectedPeripheral(@Nonnull final TrainingType trainingType,
                                                            final boolean allowVirtualCombinations) {
        return mTrainingManager.isAvailable(trainingType, true,
                true, allowVirtualCombinations);
    }

    void raiseErrorDialog(final Exception ex) {
        // Errors are only handed to the crash reporter, and the calling method carries on
        // afterwards.
        InstanceManager.crashReporterManager().report(ex);

    }

    public void requestWorkout(@Nonnull final String workoutFilename, @Nonnull final TrainingType trainingType, @Nonnull final TrainingAppStateContext context) throws TrainingAppStateException {
        // The workout file name travels as refOrUUID into the new holder.
        requestNewStateFile(TrainingAppState.WORKOUT, trainingType, workoutFilename, context);
    }

    public void startWarmup() {
        mTrainingManager.startWarmup();
    }

    public void pauseWarmup() {
        mTrainingManager.pauseWarmup();
    }

    public void resumeWarmup() {
        mTrainingManager.resumeWarmup();
    }

    public void discardWarmup() {
        // The warmup is stopped first; stop(DISCARD) then switches to DEFAULT without keeping any
        // collected data.
        mTrainingManager.stopWarmup();
        stop(StopMode.DISCARD);
    }

    /**
     * Start measuring the new workout.
     */
    public void start() {
        // The warmup ends before measuring starts. Analytics records a start only for WORKOUT and
        // FREE_TRAINING; DEFAULT records nothing.
        mTrainingManager.stopWarmup();

        mTrainingManager.startTraining();
        if (currentState().getAppState().equals(TrainingAppState.WORKOUT)) {
            TrainingInstanceManager.analyticsManager().startWorkout(currentState().getOriginalTrainingType());
        } else if (currentState().getAppState().equals(TrainingAppState.FREE_TRAINING)) {
            TrainingInstanceManager.analyticsManager().startFreeTraining(currentState().getOriginalTrainingType());

        }
    }

    public void stop(@Nonnull final StopMode stopMode) {
        // Prevents a second stop, for example one after workoutCompleted, from restarting the
        // cooldown or re-parking a DEFAULT request that is already waiting.
        final boolean alreadyDefaultState = requestedState != null && requestedState.getAppState() == TrainingAppState.DEFAULT;
        if ((currentAppState() != TrainingAppState.DEFAULT) && !alreadyDefaultState) {
            try {

                requestNewState(TrainingAppState.DEFAULT, null, null, stopMode, null);

            } catch (TrainingAppStateException e) {
                raiseErrorDialog(e);
            }
        }
    }

    /**
     * Will be called when stop save button for the dialog is pressed.
     */
    public void saveDialogButtonPressed() {
        // Only training states have anything to save; every other state ignores the button.
        switch (currentAppState()) {
            case FREE_TRAINING:
            case WORKOUT:
                this.save();
                break;
            default:
                break;
        }
    }

    /**
     * Notifies the delegates that the passed screen has to be shown
     */
    public void showScreen(@Nonnull final TrainingAppScreen screen) {
        notifyShowScreen(screen);
    }


    private void notifyShowUploadConsentScreen(String workoutTitle, final String trainingType) {
        // Passes the title and second text on as the consent screen's title and description.
        mDelegates.notify(it -> it.showUploadConsentScreen(workoutTitle, trainingType));
    }

    private void notifyShowUploadScreen(String scoreRef) {
        mDelegates.notify(it -> it.showUploadActivityScreen(scoreRef));
    }

    private void notifyShowScreen(final TrainingAppScreen trainingAppScreen) {
        mDelegates.notify(it -> it.showTrainingScreen(trainingAppScreen));
    }

    private void notifyCloseTrainingScreen() {
        mDelegates.notify(TrainingAppStateManagerDelegate::closeTrainingScreen);
    }

    public void showWorkoutDetails(@Nonnull final String workoutId, @Nonnull final String workoutTitle) {
        mDelegates.notify(it -> it.showWorkoutDetails(workoutId, workoutTitle));
    }

    public void discardAfterConfirm() {
        try {
            // The cooldown is stopped and any parked request is applied, which discards the
            // collected data; with nothing parked, the holder and its data stay as they are.
            mTrainingManager.stopCooldown();
            resetAfterSaveOrDiscardAndContinueIfPossible();
        } catch (TrainingAppStateException e) {
            raiseErrorDialog(e);
        }

    }

    public void save() {

        // Saves with an empty title and description.
        save("", "");
    }

    public void saveSettings() {
        final TrainingAppStateHolder holder = currentState();
        final ProtoBufManager manager = holder.protoBufManager;
        // Holders without a ProtoBufManager have nothing to update, so the method returns here.
        if (manager == null) {
            return;
        }
        final ProtoBufManager.CurrentValues currentValues = manager.currentValues;
        // Writes the current FTP, masses and aerodynamic settings into the recorded values, then
        // closes the data track before the connected peripherals are added.
        currentValues.updateFtp(TrainingInstanceManager.getInstance().trainingSettingsManager().getFTP());
        currentValues.updateUserMass(InstanceManager.deviceSettingManager().getPersonWeight());
        currentValues.updateBikeMass(InstanceManager.deviceSettingManager().getBikeWeight());
        currentValues.updateAirResistanceCoefficient(InstanceManager.deviceSettingManager().getAirResistanceCoefficient());
        currentValues.updateProjectedFrontalSurface(InstanceManager.deviceSettingManager().getProjectedFrontalSurface());
        currentValues.closeDataTrack();

        final List<Peripheral> peripherals = InstanceManager.peripheralManager().getPeripherals();
        DeviceDataUpdater.addDevices(holder.protoBufManager, peripherals);

    }

    public void save(@Nullable final String workoutTitle, @Nullable final String description) {
        // Training states stop their cooldown before saving; DEFAULT returns with nothing saved.
        switch (currentAppState()) {
            case FREE_TRAINING:
            case WORKOUT:
                mTrainingManager.stopCooldown();
                break;
            case DEFAULT:
                return;
            default:
                break;
        }

        // Null title or description becomes an empty string before either save path is taken.
        String title = workoutTitle;
        if (workoutTitle == null) {
            title = "";
        }

        String desc = description;
        if (description == null) {
            desc = "";
        }

        // A null profile, meaning no logged-in user, is treated as consent. Otherwise only the
        // consent screen is shown, and nothing is saved and no parked request is applied here.
        if (mUserProfile == null || mUserProfile.isConsentsStoringData()) {
            saveWithConsent(title, desc);
        } else {
            notifyShowUploadConsentScreen(title, desc);
        }
    }

    public void saveWithConsent(@Nullable final String workoutTitle, @Nullable final String workoutType) {
        FileSaved fileSaved = null;

        // A ProtoBufException is reported and fileSaved stays null; the reset below still runs, so
        // any parked request proceeds and no upload screen appears.
        try {
            String workoutTitle1 = workoutTitle == null ? "" : workoutTitle;
            String workoutType1 = workoutType == null ? "" : workoutType;

            saveSettings();
            fileSaved = currentState().protoBufManager.finishDataCollection(workoutTitle1, workoutType1);

        } catch (final ProtoBufException exception) {
            raiseErrorDialog(exception);

        }

        try {
            resetAfterSaveOrDiscardAndContinueIfPossible();
            // The upload screen needs both a written file and a logged-in profile.
            if (fileSaved != null && mUserProfile != null) {
                notifyShowUploadScreen(fileSaved.scoreRef);
            }
        } catch (TrainingAppStateException e) {
            raiseErrorDialog(e);
        }
    }

    //When resetting and a requested state is applied this is also done without user interaction
    //Returns true if a requested state was found and is being loaded
    private boolean resetAfterSaveOrDiscardAndContinueIfPossible() throws TrainingAppStateException {
        // The request is read into a local and cleared before any switching, so no parked request
        // is left once the new state is installed.
        final RequestedState reqState = requestedState;
        if (reqState == null) {
            return false;
        }
        clearRequestedState();
        // Runs after both save and discard, so the holder's collected data is always dropped
        // before the switch.
        if (currentState().protoBufManager != null) {
            //Discards the collected data
            currentState().protoBufManager.discard();
        }
        //Telling the TrainingManager to stop
        mTrainingManager.stopTraining();
        //After stopping calling reset to actually delete all current values
        mTrainingManager.resetTraining();

        // Training settings go back to their defaults between trainings.
        TrainingInstanceManager.getInstance().trainingSettingsManager().resetToDefaults();

        final TrainingType trainingType = reqState.getTrainingType();
        final String refOrUUID = reqState.getRefOrUUID();
        final TrainingAppState appState = reqState.getAppState();

        TrainingAppStateContext context = reqState.getContext();

        // A file reference wins and loads that file's state with the parked training type and
        // context.
        if (refOrUUID != null) {
            requestNewStateFile(appState, trainingType, refOrUUID, context);
            return true;
        }

        //If not empty this will indicate a free training request
        else if (trainingType != null) {

            // A free training request maps its type through typeForStructuredWorkout, then fits it
            // to the selected peripherals.
            TrainingType workableType = this.validFreeTrainingForSelectedPeripherals(trainingType.typeForStructuredWorkout());

            requestFreeTraining(workableType);
            return true;
        }
        // Neither a reference nor a type, for example the DEFAULT request parked by stop: switches
        // directly and returns false.
        switchToState(appState, trainingType, null, null);
        return false;
    }

    //Plot data of the given type from the current plot state
    @Nullable
    public PlotData plotData(@Nonnull final PlotType type) {
        // Reads from the current holder's plot collection, so the result follows whichever holder
        // is installed.
        return currentState().plotState.collection.plotData(type);
    }

    @Nullable
    public TrainingAppScreen getAppScreenForState(@Nonnull final TrainingAppStateHolder state) {
        // WORKOUT maps to DEMO_WORKOUT when the context marks a demo and to WORKOUT otherwise;
        // FREE_TRAINING maps to its own screen; other states return null, which setNewState treats
        // as no screen.
        final TrainingAppState appState = state.getAppState();
        final TrainingAppStateContext context = state.getContext();
        switch (appState) {
            case WORKOUT:
                final boolean showDemoScreen = context != null && context.isDemoWorkout();
                if (showDemoScreen) {
                    return TrainingAppScreen.DEMO_WORKOUT;
                }
                return TrainingAppScreen.WORKOUT;
            case FREE_TRAINING:
                return TrainingAppScreen.FREE_TRAINING;
            default:
                return null;
        }
    }

    /**
     * Don't show fragments if indicated
     */
    public void setSkipTrainingScreen(final boolean skipTrainingScreen) {
        // Read only in setNewState, where it suppresses the close and show screen calls.
        this.skipTrainingScreen = skipTrainingScreen;
    }

    /**
     * Builds holders by calling the constructors directly; the three-argument form serves DEFAULT
     * at startup and in toDefault, the six-argument form serves switchToState.
     */
    private static class DefaultTrainingAppStateHolderFactory implements TrainingAppStateHolderFactory {

        @Override
        public TrainingAppStateHolder createTrainingAppStateHolder(@Nullable TrainingAppStateManager trainingAppStateManager,
                                                                   @Nullable PixelBufferFactory pixelBufferFactory, @Nonnull TrainingAppState appState)
                throws ProtoBufException, TrainingAppStateException {
            return new TrainingAppStateHolder(trainingAppStateManager, pixelBufferFactory, appState);
        }

        @Override
        public TrainingAppStateHolder createTrainingAppStateHolder(@Nullable TrainingAppStateManager trainingAppStateManager,
                                                                   @Nullable PixelBufferFactory pixelBufferFactory, @Nonnull TrainingAppState appState, @Nullable String refOrUUID,
                                                                   @Nullable TrainingType trainingType, @Nullable TrainingAppStateContext context)
                throws TrainingAppStateException {
            return new TrainingAppStateHolder(trainingAppStateManager, pixelBufferFactory, appState, refOrUUID, trainingType, context);
        }
    }

}
