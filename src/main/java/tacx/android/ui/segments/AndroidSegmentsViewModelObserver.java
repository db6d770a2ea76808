/*
 * Holds the segment points and the start and end positions reported by the segments view model, in
 * observables that data binding can watch.
 */
package tacx.android.ui.segments;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import java.util.List;

import tacx.unified.training.data.segment.SegmentPoint;
import tacx.unified.training.ui.segments.SegmentsViewModelObserver;

public class AndroidSegmentsViewModelObserver implements SegmentsViewModelObserver {
	private final ObservableList<SegmentPoint> mSegments;
	private final ObservableInt mStartPosition;
	private final ObservableInt mEndPosition;

	public AndroidSegmentsViewModelObserver()
	{
		mSegments = new ObservableArrayList<>();
		mStartPosition = new ObservableInt();
		mEndPosition = new ObservableInt();
	}

	public ObservableList<SegmentPoint> getSegments() {
		return mSegments;
	}

	public ObservableInt getStartPosition() {
		return mStartPosition;
	}

	public ObservableInt getEndPosition() {
		return mEndPosition;
	}

	@Override public void onSegmentListChanged(List<SegmentPoint> segments, int startPos, int endPos)
	{
		// The positions are set before the list is replaced, so listeners reacting to list changes
		// already see the new range. The list is cleared and refilled in place, which keeps the
		// same instance that getSegments handed out.
		mStartPosition.set(startPos);
		mEndPosition.set(endPos);
		mSegments.clear();
		mSegments.addAll(segments);
	}
}
