/*
 * Drives the free-training start screen. On start it asks the training manager which training
 * types are supported, derives an availability for every FreeTrainingType, builds the POWER and
 * SLOPE items and publishes them to the observable. Picking an item reaches freeTrainingSelected
 * through StartCallbackImpl, which points the shared WorkoutLauncher at this view model's delegate
 * and followup and runs the free-training checks. Launcher callbacks come back through
 * WorkoutLauncherDelegateImpl: a missing connection stores the needed capability and opens the
 * connection screen, so onStart or retryStartingFreeTraining can start the last type again once
 * that capability is present. A failed start clears the remembered type.
 */
package tacx.unified.training.ui.training.start;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import tacx.unified.base.TrainingType;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.workout.details.launcher.WorkoutLauncher;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.util.functional.Optional;

public class FreeTrainingStartViewModel extends BaseNavigationViewModel<FreeTrainingStartNavigation, FreeTrainingStartViewModelObservable> {

    private static final String FREE_TRAINING_ROW_HEADER_ID = "free_training_row_header";

    private final TrainingAppStateManager mAppStateManager;
    private final ResourceManager mResourceManager;
    private final FreeTrainingItemViewModelFactory mItemsFactory;

    private final FreeTrainingStartCallback mStartCallback;

    private final WorkoutLauncher mLauncher;
    /**
     * Reaches this view model through BaseInnerClass's notifyOwner, so launcher callbacks are only
     * delivered while the owner is present.
     */
    private final WorkoutLauncher.Delegate mWorkoutLauncherDelegate = new WorkoutLauncherDelegateImpl(this);
    /**
     * Hands the launcher's result to the app state manager's selectFreeTraining; it is set in the
     * constructor because it needs mAppStateManager.
     */
    private final WorkoutLauncher.Followup mWorkoutLauncherFollowup;

    /**
     * Holds one entry per FreeTrainingType and is rebuilt on each call to detectSupportedTypes.
     */
    private final Map<FreeTrainingType, FreeTrainingTypeAvailability> mAvailabilityMap = new HashMap<>();
    private final List<FreeTrainingItemViewModel> mItems = new ArrayList<>();

    /**
     * Cached results of the last detectSupportedTypes call, which availabilityForTrainingType
     * reads, so detection has to run before availability is computed.
     */
    private boolean mSupportsSlope;
    private boolean mSupportsPower;
    private boolean mSupportsHeartRate;
    private boolean mSupportsRealPower;
    /**
     * Null until the user picks an item and again after a failed start; retry does nothing while
     * it is null.
     */
    @Nullable
    private FreeTrainingType mLastTrainingType;
    /**
     * Capability the launcher last reported as missing; a new selection clears it.
     */
    private Capability mCapabilityNeededForStart;

    public FreeTrainingStartViewModel(final FreeTrainingStartNavigation navigation,
                                      @Nullable final FreeTrainingStartViewModelObservable viewModelObservable,
                                      final TrainingAppStateManager appStateManager,
                                      final ResourceManager resourceManager) {
        this(navigation,
                viewModelObservable,
                appStateManager,
                resourceManager,
                FreeTrainingItemViewModel::new,
                TrainingInstanceManager.getInstance().getWorkoutLauncher());
    }

    FreeTrainingStartViewModel(final FreeTrainingStartNavigation navigation,
                               final FreeTrainingStartViewModelObservable viewModelObservable,
                               final TrainingAppStateManager appStateManager,
                               final ResourceManager resourceManager,
                               final FreeTrainingItemViewModelFactory itemsFactory,
                               final WorkoutLauncher workoutLauncher) {
        super(navigation, viewModelObservable);
        mAppStateManager = appStateManager;
        mResourceManager = resourceManager;
        mItemsFactory = itemsFactory;
        mStartCallback = new StartCallbackImpl(this);
        mLauncher = workoutLauncher;
        mWorkoutLauncherFollowup = mAppStateManager::selectFreeTraining;
    }

    /**
     * Detection must come before createItems, which reads the availability map, and notification
     * after it. A pending start is retried only if the missing capability has since appeared.
     */
    @Override
    protected void onStart() {
        super.onStart();
        detectSupportedTypes();
        createItems();
        notifyItemsChanged();
        if (isStartNeeded()) {
            retryStartingFreeTraining();
        }
    }

    /**
     * True only when the launcher asked for a capability and the training manager now reports it,
     * with the flag passed as true.
     */
    private boolean isStartNeeded() {
        return mCapabilityNeededForStart != null && mAppStateManager.getTrainingManager().hasCapability(mCapabilityNeededForStart, true);
    }

    /**
     * Pushes the current items again so that an observable attached later still receives them.
     */
    @Override
    public void setViewModelObservable(final FreeTrainingStartViewModelObservable viewModelObservable) {
        super.setViewModelObservable(viewModelObservable);
        notifyItemsChanged();
    }

    public void retryStartingFreeTraining() {
        if (mLastTrainingType == null) {
            return;
        }

        detectSupportedTypes();
        if (isStartNeeded()) {
            freeTrainingSelected(mLastTrainingType);
        }
    }

    /**
     * The pending capability is cleared before the checks so that any new request from the
     * delegate replaces it; delegate and followup are set on every selection so the launcher
     * reports back to this instance.
     */
    private void freeTrainingSelected(FreeTrainingType type) {
        mLastTrainingType = type;
        mCapabilityNeededForStart = null;
        mLauncher.setDelegate(mWorkoutLauncherDelegate);
        mLauncher.setFollowup(mWorkoutLauncherFollowup);
        mLauncher.performFreeTrainingChecks(type);
    }

    /**
     * mSupportsRealPower uses the same POWER query as mSupportsPower, except that its first flag
     * is false.
     */
    private void detectSupportedTypes() {
        mSupportsSlope = mAppStateManager.getTrainingManager().isAvailable(TrainingType.SLOPE, true, true, false);
        mSupportsPower = mAppStateManager.getTrainingManager().isAvailable(TrainingType.POWER, true, true, false);
        mSupportsHeartRate = mAppStateManager.getTrainingManager().isAvailable(TrainingType.HEART_RATE, true, true, false);
        mSupportsRealPower = mAppStateManager.getTrainingManager().isAvailable(TrainingType.POWER, false, true, false);

        mAvailabilityMap.clear();
        for (FreeTrainingType type : FreeTrainingType.values()) {
            mAvailabilityMap.put(type, availabilityForTrainingType(type));
        }
    }

    /**
     * Only POWER and SLOPE get items; HEART_RATE availability is still computed into the map.
     */
    private void createItems() {
        mItems.clear();
        mItems.add(createItemForTrainingType(FreeTrainingType.POWER));
        mItems.add(createItemForTrainingType(FreeTrainingType.SLOPE));
    }

    /**
     * A missing map entry becomes NO_CONNECTION and is stored. The item counts as available for
     * CAN_START or NO_CONNECTION, so with nothing connected both items stay selectable while the
     * error states make them inactive.
     */
    private FreeTrainingItemViewModel createItemForTrainingType(FreeTrainingType type) {
        FreeTrainingTypeAvailability availability = mAvailabilityMap.get(type);
        if (availability == null) {
            availability = FreeTrainingTypeAvailability.NO_CONNECTION;
            mAvailabilityMap.put(type, availability);
        }

        return mItemsFactory.createItem(type,
                availability == FreeTrainingTypeAvailability.CAN_START || availability == FreeTrainingTypeAvailability.NO_CONNECTION,
                mStartCallback,
                mResourceManager);
    }

    private void notifyItemsChanged() {
        Optional.ofNullable(getViewModelObservable())
                .ifPresent(observable -> observable.onItemsChanged(mItems));
    }

    /**
     * Example: slope unsupported but power supported makes SLOPE ERROR_BASIC_TRAINER, and with
     * both unsupported it is NO_CONNECTION. A supported type still needs the CYCLING capability,
     * otherwise it gets ERROR_RUNNING; only then is it CAN_START.
     */
    private FreeTrainingTypeAvailability availabilityForTrainingType(FreeTrainingType type) {
        switch (type) {
            case SLOPE:
                if (!mSupportsSlope) {
                    return mSupportsPower ? FreeTrainingTypeAvailability.ERROR_BASIC_TRAINER : FreeTrainingTypeAvailability.NO_CONNECTION;
                }
                break;
            case POWER:
                if (!mSupportsPower) {
                    return mSupportsSlope ? FreeTrainingTypeAvailability.ERROR_BASIC_TRAINER : FreeTrainingTypeAvailability.NO_CONNECTION;
                }
                break;
            case HEART_RATE:
                if (!mSupportsHeartRate) {
                    if (mSupportsRealPower) {
                        return FreeTrainingTypeAvailability.ERROR_HR_SENSOR;
                    } else {
                        return mSupportsPower || mSupportsSlope ? FreeTrainingTypeAvailability.ERROR_BASIC_TRAINER : FreeTrainingTypeAvailability.NO_CONNECTION;
                    }
                }
                break;
            default:
                return FreeTrainingTypeAvailability.NO_CONNECTION;
        }

        if (!mAppStateManager.getTrainingManager().hasCapability(Capability.CYCLING, true)) {
            return FreeTrainingTypeAvailability.ERROR_RUNNING;
        }

        return FreeTrainingTypeAvailability.CAN_START;
    }

    /**
     * Passes the launcher's completion callback to navigation unchanged.
     */
    private void notifyTrainingRequiresTrainingSettingsDialog(Runnable onCompleted) {
        notifyNavigation(n -> n.showCloudDeviceSettingsUpdateDialog(onCompleted));
    }

    /**
     * Clearing the last type stops any later retry until the user picks again.
     */
    private void notifyTrainingStartFailed(String error) {
        mLastTrainingType = null;
        Optional.ofNullable(getViewModelObservable())
                .ifPresent(observable -> observable.onTrainingStartFailed(error));
    }

    /**
     * Stores the capability so a later onStart or retry can restart once it is present.
     */
    private void notifyTrainingRequiresConnection(Capability capability) {
        mCapabilityNeededForStart = capability;
        notifyNavigation(FreeTrainingStartNavigation::showConnectionScreen);
    }

    /**
     * Only CAN_START and NO_CONNECTION make an item available.
     */
    private enum FreeTrainingTypeAvailability {
        NO_CONNECTION,
        CAN_START,
        ERROR_BASIC_TRAINER,
        ERROR_HR_SENSOR,
        ERROR_RUNNING,
    }

    public String getFreeTrainingRowHeader() {
        return mResourceManager.getStringByKey(FREE_TRAINING_ROW_HEADER_ID);
    }

    /**
     * Forwards a selection to the owner only while getOwner() returns one.
     */
    private static class StartCallbackImpl extends BaseInnerClass<FreeTrainingStartViewModel> implements FreeTrainingStartCallback {
        StartCallbackImpl(FreeTrainingStartViewModel owner) {
            super(owner);
        }

        @Override
        public void freeTrainingSelected(FreeTrainingType type) {
            Optional.ofNullable(getOwner()).ifPresent(owner -> owner.freeTrainingSelected(type));
        }
    }

    private static class WorkoutLauncherDelegateImpl extends BaseInnerClass<FreeTrainingStartViewModel> implements WorkoutLauncher.Delegate {
        WorkoutLauncherDelegateImpl(FreeTrainingStartViewModel owner) {
            super(owner);
        }

        @Override
        public void onTrainingRequiresConnection(Capability capability) {
            notifyOwner(owner -> owner.notifyTrainingRequiresConnection(capability));
        }

        @Override
        public void onTrainingRequiresTrainingSettingsDialog(Runnable onCompleted) {
            notifyOwner(owner -> owner.notifyTrainingRequiresTrainingSettingsDialog(onCompleted));
        }

        @Override
        public void onTrainingStartFailed(String error) {
            notifyOwner(owner -> owner.notifyTrainingStartFailed(error));
        }
    }
}
