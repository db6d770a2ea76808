/*
 * Base for a message tied to a stretch of the course. The constructor fixes an inclusive distance
 * window from the type's adjustments, and the list view model calls isWithin, updateProgress,
 * setComplete and reset as the rider moves. Progress is the fraction of the window covered, and a
 * completed message is skipped until reset runs on a new lap.
 */
package tacx.unified.training.ui.training.modern.messages;

import javax.annotation.Nonnull;

import tacx.unified.base.LocationData;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;

public abstract class LocationMessageViewModel extends MessageViewModel<LocationMessageObservable> implements Comparable<LocationMessageViewModel> {

    private final ThreadManager mThreadManager;
    private final LocationData mLocationData;
    private final double mStart;
    private final double mEnd;
    private boolean mComplete;
    private int mPercentComplete;
    private double mCurrentDistance;

    public LocationMessageViewModel(final LocationMessageType type, @Nonnull final LocationData locationData,
                                    @Nonnull final ResourceManager resourceManager, @Nonnull final ThreadManager threadManager, final double start) {
        super(type.getMessageType(), resourceManager);
        mThreadManager = threadManager;
        mLocationData = locationData;
        mStart = type.adjustStart(start);
        mEnd = type.adjustEnd(mStart);

        // formatMainMessage runs inside this constructor, before any subclass field initializers,
        // so overrides can rely only on their argument and on fields of this class and its
        // parents.
        setMainMessage(formatMainMessage(locationData.getName()));
    }

    public int getPercentComplete() {
        return mPercentComplete;
    }

    protected double getStart() {
        return mStart;
    }

    protected double getEnd() {
        return mEnd;
    }

    @Nonnull
    protected LocationData getLocationData() {
        return mLocationData;
    }

    /**
     * Sorts by window start; at equal starts the higher priority comes first, e.g. an upcoming
     * climb (400) before a POI (0).
     */
    @Override
    public int compareTo(final LocationMessageViewModel other) {
        if (other.getStart() == getStart()) {
            return other.getPriority() - getPriority();
        } else if (other.getStart() > getStart()) {
            return -1;
        } else {
            return 1;
        }
    }

    protected boolean isWithin(final double distance) {
        return distance >= mStart && distance <= mEnd;
    }

    protected boolean isComplete() {
        return mComplete;
    }

    protected void updateProgress(final double currentDistance) {
        mCurrentDistance = currentDistance;

        // A window of 70 to 100 m at 85 m gives 50; the value exceeds 100 only after the rider has
        // left the window, which is what marks completion. The posted task reads the field when it
        // runs.
        mPercentComplete = (int) ((mCurrentDistance - mStart) / (mEnd - mStart) * 100);

        if (mPercentComplete > 100) {
            mComplete = true;
        }

        mThreadManager.runOnMain(() -> notifyObserver((locationMessageObservable) -> locationMessageObservable.onPercentCompleteChanged(mPercentComplete)));
    }

    protected void setComplete() {
        mComplete = true;
        mPercentComplete = 100;
    }

    protected void reset() {
        mComplete = false;
        mPercentComplete = 0;
    }

    protected boolean isTimeBased() {
        return false;
    }

    protected abstract String formatMainMessage(final String resourceKey);
}
