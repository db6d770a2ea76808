/*
 * Tracks which entry of a list of location ranges contains the current training distance. While
 * the view model is started, a delegate registered with the training manager receives training
 * events and posts them to the main thread. There, distance events update mCurrentDistance and the
 * current entry is recomputed. Subclasses are notified through notifyLocationDataChanged only when
 * the detected entry changes by reference. The current entry is kept while it still contains the
 * distance; otherwise the first matching entry in list order is taken, or null if none matches.
 */
package tacx.unified.training.ui.training.modern.menu.items;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.base.LocationData;
import tacx.unified.communication.ThreadManager;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.DistanceEvent;
import tacx.unified.training.BaseTrainingManagerDelegate;
import tacx.unified.training.TrainingManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;
import tacx.unified.util.functional.CollectionUtils;
import tacx.unified.util.functional.Optional;

public abstract class LocationIndicatorViewModel<O extends BaseViewModelObservable, L extends LocationData>
        extends BaseViewModel<O> {

    /**
     * A copy of the constructor list, so later changes to the caller's list are not seen here.
     */
    private final List<L> mLocationDataList = new ArrayList<>();
    private final TrainingManagerDelegateImpl mTrainingManagerDelegate;
    protected final TrainingManager mTrainingManager;
    protected final ThreadManager mThreadManager;
    /**
     * Null before the first match, and whenever no entry contains the current distance.
     */
    protected L mCurrentLocationData;
    /**
     * Stays 0 until the first DistanceEvent arrives.
     */
    protected double mCurrentDistance = 0D;

    public LocationIndicatorViewModel(@Nonnull final TrainingManager trainingManager,
                                      @Nonnull final ThreadManager threadManager,
                                      @Nonnull final List<L> locationDataList) {
        mTrainingManager = trainingManager;
        mThreadManager = threadManager;
        mTrainingManagerDelegate = new TrainingManagerDelegateImpl(this);
        mLocationDataList.addAll(locationDataList);
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public final List<L> getLocationDataList() {
        return mLocationDataList;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration in onStart is paired with removal in onStop, so events arrive only while
        // the view model is started.
        mTrainingManager.addDelegate(mTrainingManagerDelegate);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mTrainingManager.removeDelegate(mTrainingManagerDelegate);
    }

    /**
     * Subclasses can override this test. Both detection paths use it.
     */
    protected boolean isWithinLocationDataTest(@Nonnull final L locationData) {
        return locationData.containsDistance(mCurrentDistance);
    }

    protected void updateFromTrainingEvent(@Nonnull final BaseEvent trainingEvent) {
        // Other event types are ignored.
        if (trainingEvent instanceof DistanceEvent) {
            updateDistance(trainingEvent.getValue());
        }
    }

    protected void updateDistance(final double distance) {
        mCurrentDistance = distance;
        updateLocationDataStatus();
    }

    protected abstract void notifyLocationDataChanged();

    /**
     * Called on whatever thread the delegate receives events on. All distance and location updates
     * happen on the main thread.
     */
    void handleTrainingEventOccurred(@Nonnull final BaseEvent trainingEvent) {
        /* Update the LocationDataViewModel in the main thread */
        mThreadManager.runOnMain(() -> updateFromTrainingEvent(trainingEvent));
    }

    @Nullable
    private L detectCurrentLocationData() {
        // If ranges overlap, the current entry wins. For example, with list [B, A], current A, and
        // both containing 75, distance 75 keeps A. With no current entry, the same distance would
        // give B.
        if (mCurrentLocationData != null && isWithinLocationDataTest(mCurrentLocationData)) {
            /*
             * We are still within the current location data range, so we need to continue using it
             * until we take the next distance event.
             */
            return mCurrentLocationData;
        }

        return CollectionUtils.firstOrNull(mLocationDataList, this::isWithinLocationDataTest);
    }

    private void updateLocationDataStatus() {
        final L detectedLocationData = detectCurrentLocationData();
        // This compares references, so null to null does not notify, while replacing one entry
        // with another entry always does.
        if (detectedLocationData != mCurrentLocationData) {
            /* Update the current location data */
            mCurrentLocationData = detectedLocationData;
            notifyLocationDataChanged();
        }
    }

    /**
     * A static class that reaches the view model through BaseInnerClass. An event is dropped when
     * getOwner returns null.
     */
    private static class TrainingManagerDelegateImpl extends BaseTrainingManagerDelegate {
        private final BaseInnerClass<LocationIndicatorViewModel> mOwnerWrapper;

        TrainingManagerDelegateImpl(@Nonnull final LocationIndicatorViewModel owner) {
            mOwnerWrapper = new BaseInnerClass<>(owner);
        }

        @Override
        public void trainingEventOccurred(@Nonnull final BaseEvent trainingEvent) {
            Optional.ofNullable(mOwnerWrapper.<LocationIndicatorViewModel>getOwner())
                    .ifPresent(owner -> owner.handleTrainingEventOccurred(trainingEvent));
        }
    }
}
