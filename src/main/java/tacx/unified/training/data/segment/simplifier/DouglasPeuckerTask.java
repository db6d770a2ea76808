package tacx.unified.training.data.segment.simplifier;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.base.AsyncUnifiedTask;
import tacx.unified.training.data.segment.SegmentPoint;

/**
 * AsyncUnifiedTask using Douglas-Peucker algorithm in a sub-list of segment and returning the filtered list of points using a callback
 */
public class DouglasPeuckerTask extends AsyncUnifiedTask<Void> {

    private final List<SegmentPoint> mSegments;
    private final int mStartPosition;
    private final int mEndPosition;
    private final WeakReference<DouglasPeuckerTaskCallback> mTaskCallbackRef;
    private final int mTargetSize;
    /**
     * The filtered and optimized segments of the input list
     */
    private final List<SegmentPoint> mOptimizedSegments = new ArrayList<>();
    /**
     * The optimized start position, see {@link #mStartPosition}
     */
    private int mOptimizedStartPosition;
    /**
     * The optimized end postion, see {@link #mEndPosition}
     */
    private int mOptimizedEndPosition;

    /**
     * @param iSegments     the list of segment points to be optimized
     * @param iStartPosition the start position where the points to be modified startup
     * @param iEndPosition  the last position where the points to be modified finish
     * @param iTargetSize  the total size of points of the original list that the sub-list should have.
     *                      For example, if the original list have 10000 points, and iStartPosition and iEndPosition
     *                      have 2000 points, and the iTargetSize of the original list is 5000, the sub-list should have
     *                      1000 points.
     * @param taskCallback  a weak reference callback to return the result.
     */
    public DouglasPeuckerTask(List<SegmentPoint> iSegments,
                              int iStartPosition,
                              int iEndPosition,
                              int iTargetSize,
                              DouglasPeuckerTaskCallback taskCallback) {
        // Copied so changes to the caller's list after construction do not reach the background
        // work.
        mSegments = new ArrayList<>(iSegments);
        mStartPosition = iStartPosition;
        mEndPosition = iEndPosition;
        mTaskCallbackRef = new WeakReference<>(taskCallback);
        mTargetSize = iTargetSize;
    }

    /**
     * Splits the list into the part before mStartPosition, the window up to mEndPosition
     * inclusive, and the rest. Each part is simplified to its share of mTargetSize and appended in
     * order. An invalid window leaves an empty result with both positions 0.
     */
    @Override
    protected Void doInBackground() {
        // validation of a valid sub-list
        if (mStartPosition >= 0 && mEndPosition < mSegments.size() && mStartPosition <= mEndPosition) {
            // Holds the last index before the window, not a length. With a start of 0 nothing
            // precedes the window and mOptimizedStartPosition stays 0.
            int startTrimLength = -1;
            if (mStartPosition > 0) {
                startTrimLength = mStartPosition - 1;
                mOptimizedStartPosition = processSubList(0, startTrimLength);
            }

            int endTrimStart = mEndPosition;
            int endTrimLength = processSubList(mStartPosition, endTrimStart);
            // Example: 400 kept points before the window and 1000 in it give positions 400 and
            // 1399.
            mOptimizedEndPosition = mOptimizedStartPosition + endTrimLength - 1;
            // if there are points after the end position, they are optimized too
            if (endTrimStart + 1 < mSegments.size()) {
                processSubList(endTrimStart + 1, mSegments.size() - 1);
            }

        }

        return null;
    }

    /**
     * The callback is held weakly; if it has been collected, the result is dropped.
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        DouglasPeuckerTaskCallback callback = mTaskCallbackRef.get();
        if (callback != null) {
            callback.onOptimizationFinished(mOptimizedSegments, mOptimizedStartPosition, mOptimizedEndPosition);
        }
    }

    private int processSubList(int iFrom, int iTo) {
        List<SegmentPoint> subList = mSegments.subList(iFrom, iTo + 1);
        // Truncated integer share: 2000 of 10000 points with a target of 5000 gives 1000. A share
        // below 2 still keeps both ends of the part.
        int extraLength = mTargetSize * subList.size() / mSegments.size(); //use a fixed relation of points per segment
        List<SegmentPoint> processedList = DouglasPeuckerSimplifier.simplify(subList, extraLength);
        mOptimizedSegments.addAll(processedList);
        return processedList.size();
    }


    public interface DouglasPeuckerTaskCallback {

        /**
         * @param optimizedSegments the already optimized list of segment points.
         * @param startPosition the start position of the limited/optimized list of points based on its original points.
         * @param endPosition the end position of the limited/optimized list of points based on its original points.
         */
        void onOptimizationFinished(List<SegmentPoint> optimizedSegments, int startPosition, int endPosition);

    }
}
