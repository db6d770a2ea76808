package tacx.unified.training.ui.segments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.base.TrainingFile;
import tacx.unified.training.data.segment.SegmentPoint;
import tacx.unified.training.data.segment.repository.SegmentsRepository;
import tacx.unified.training.data.segment.repository.SegmentsRepositoryCallback;
import tacx.unified.training.data.segment.simplifier.DouglasPeuckerTask;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseViewModel;

/**
 *
 * View Model to use with any visual component that needs to display a list ob SegmentPoints or needs
 * to perform any operation with this collection of points, for example zoom start end on the graph,
 * display elevation, etc
 * <p>
 * The SegmentsViewModel performs the following operations
 * <ol>
 * <li> - Request SegmentPoints from a repository </li>
 * <li> - Run the DouglasPeuker segment points optimizer on based on Visual Viewpoint
 *      ( start and end, and number of points) </li>
 * </ol>
 * </p>
 *
 * @param <O> the observable type implemented by the ui component to be notified on data changes
 */
public class SegmentsViewModel<O extends SegmentsViewModelObserver> extends
    BaseViewModel<O> {

    private final List<SegmentPoint> mSegments;
    private final DouglasPeuckerTask.DouglasPeuckerTaskCallback mDouglasPeuckerTaskCallback;
    private final int mTargetSegmentListSize;

    private float mStart;
    private float mEnd;
    @Nullable private DouglasPeuckerTask mDouglasPeuckerTask;
    @Nullable private SegmentsRepositoryCallback mSegmentsRepositoryCallback;

    @Nonnull private List<SegmentPoint> mOptimizedSegments;
    private int mOptimizedStartPosition;
    private int mOptimizedEndPosition;

    /**
     * Construct SegmentsViewModel
     */
    public SegmentsViewModel(int targetSegmentListSize) {
        // No observer at construction; one is attached later through setViewModelObservable.
        super(null);

        mSegments = new ArrayList<>();
        mDouglasPeuckerTaskCallback = new WorkoutSegmentDouglagPeukerCallBack(this);
        // Start and end both at -1 mean no visible range is set, so the whole list is simplified.
        mStart = -1;
        mEnd = -1;
        mOptimizedSegments = Collections.emptyList();
        mOptimizedStartPosition = 0;
        mOptimizedEndPosition = 0;
        mTargetSegmentListSize = targetSegmentListSize;
    }


    /**
     * Request segments for a given trainingFile from the given repository
     *
     * @param rideEntityID the unique ID of the ride entity
     * @param trainingFile the trainingFile model for the ride entity
     * @param segmentsRepository the repository to use to retrieve, calculate the segments
     */
    public void requestSegments(String rideEntityID, TrainingFile trainingFile,
        SegmentsRepository segmentsRepository) {
        // Held only while the request is pending; cleared when it loads or fails.
        mSegmentsRepositoryCallback = new SegmentsRepositoryCallbackImpl(this);
        segmentsRepository.requestSegments(rideEntityID, trainingFile, mSegmentsRepositoryCallback);
    }

    /**
     * Set Segments on this viewmodel, the passed segments will be processed using the
     * DouglasPeukerTask and the result will be communicated on the observable
     * @param segments the list of segmentPoints to process
     */
    public void setSegments(List<SegmentPoint> segments) {
        // Copies the points into its own list and reruns the simplification for the current range.
        mSegments.clear();
        mSegments.addAll(segments);
        recalculateStartEnd();
    }

    /**
     * Set The Start and End Points of the Visible area of the graph and a DouglasPeuckerTask
     * will be triggered and the result will be communicated via the observable
     * @param start the Start of the visual segment area
     * @param end the End of the visual segment area
     */
    public void setStartEnd(float start, float end) {
        // Exact comparison: an unchanged range does not start a new task.
        if (mStart != start || mEnd != end) {
            mStart = start;
            mEnd = end;
            recalculateStartEnd();
        }
    }

    @Override public void setViewModelObservable(O viewModelObservable) {
        super.setViewModelObservable(viewModelObservable);
        syncObservable();

    }

    /**
     * Replays the latest optimized list.
     */
    @Override protected void onStart() {
        syncObservable();
    }

    void handleSegmentsLoaded(List<SegmentPoint> segmentPoints) {
        mSegmentsRepositoryCallback = null;

        setSegments(segmentPoints);
    }

    void handleSegmentsLoadFailed() {
        mSegmentsRepositoryCallback = null;
    }

    private void recalculateStartEnd() {
        // With no points nothing runs, and the observer keeps the last optimized list, which
        // starts out empty.
        if (mSegments.isEmpty()) {
            return;
        }

        if (mStart == -1 && mEnd == -1) {
            performDouglasPeuckerTask(0, mSegments.size() - 1);
        } else {
            int startPosition = findPosition(mStart, 0);
            // The end search starts at the start position, so the end is never before the start.
            int endPositon = findPosition(mEnd, startPosition);
            performDouglasPeuckerTask(startPosition, endPositon);
        }
    }

    private void performDouglasPeuckerTask(int startPosition, int endPosition) {
        // Only one task is kept; the previous one is cancelled before a new range starts.
        if (mDouglasPeuckerTask != null) {
            mDouglasPeuckerTask.cancel();
        }
        mDouglasPeuckerTask = new DouglasPeuckerTask(mSegments, startPosition, endPosition,
            mTargetSegmentListSize, mDouglasPeuckerTaskCallback);
        mDouglasPeuckerTask.execute();
    }

    /**
     * Returns the first index at or after startPosition whose X is at least value, or the last
     * index if none is. A negative startPosition is treated as 0. With X values 0, 10, 20, 30,
     * value 15 gives 2 and value 35 gives 3.
     */
    private int findPosition(float value, int startPosition) {
        int segmentsSize = mSegments.size();
        if (startPosition >= segmentsSize) {
            return segmentsSize - 1;
        }

        int startIndex = Math.max(0, startPosition);


        for (int index = startIndex; index < segmentsSize; index++) {
            SegmentPoint segmentPoint = mSegments.get(index);

            if (segmentPoint.getX() >= value) {
                startIndex = index;
                break;
            }
        }

        // If the loop found nothing, startIndex still points at a point below value, so this falls
        // back to the last index.
        return mSegments.get(startIndex).getX() < value ? segmentsSize - 1 : startIndex;
    }

    private void notifyOptimizationFinished(List<SegmentPoint> segmentPoints, int startPosition,
        int endPosition) {
        // Stored so the result can be replayed on start or when the observer changes.
        mOptimizedSegments = segmentPoints;
        mOptimizedStartPosition = startPosition;
        mOptimizedEndPosition = endPosition;

        syncObservable();
    }

    private void syncObservable() {
        if (!isStarted()) {
            return;
        }

        notifyObserver(observer -> observer.onSegmentListChanged(mOptimizedSegments,
            mOptimizedStartPosition, mOptimizedEndPosition));
    }

    /**
     * Static, so it reaches the view model only through BaseInnerClass and holds no implicit outer
     * reference.
     */
    private static class WorkoutSegmentDouglagPeukerCallBack
        extends BaseInnerClass<SegmentsViewModel<?>>
        implements DouglasPeuckerTask.DouglasPeuckerTaskCallback
    {
        WorkoutSegmentDouglagPeukerCallBack(@Nonnull SegmentsViewModel<?> vm) {
            super(vm);
        }

        @Override public void onOptimizationFinished(List<SegmentPoint> segmentPoints,
            int startPosition, int endPosition) {
            notifyOwner(vm -> vm.notifyOptimizationFinished(segmentPoints, startPosition,
                endPosition));
        }
    }

    private static final class SegmentsRepositoryCallbackImpl
        extends BaseInnerClass<SegmentsViewModel>
        implements SegmentsRepositoryCallback
    {
        SegmentsRepositoryCallbackImpl(@Nonnull SegmentsViewModel vm) {
            super(vm);
        }

        @Override public void onSegmentsLoaded(List<SegmentPoint> segmentPoints) {
            notifyOwner(vm -> vm.handleSegmentsLoaded(segmentPoints));
        }

        @Override public void onSegmentsLoadFailed() {
            notifyOwner(vm -> vm.handleSegmentsLoadFailed());

        }
    }
}
