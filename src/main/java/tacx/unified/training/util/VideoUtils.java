/*
 * Maps a ride distance to a video frame and timestamp by linear interpolation between VideoData
 * points ordered by distance. calculateVideoPosition starts at a given index and walks backward or
 * forward, testing each neighbouring pair with middlePositionWithDistance. That call either snaps
 * to a point within tolerance or interpolates through calculateCurrentVideoData. Past either end
 * of the list it extrapolates from the two outermost points. The returned VideoState carries the
 * computed data and the index where the search stopped.
 */
package tacx.unified.training.util;

import java.util.List;

import dranoren.plotlib.CheckedIllegalArgumentException;

import tacx.unified.base.VideoData;
import tacx.unified.base.VideoPoint;

public class VideoUtils
{
// Constants
	static final double DISTANCE_COMPARISON_PRECISION = 0.01;

// Static Functions
	public static VideoState calculateVideoPosition(
		final List<VideoData> pVideoDataList, final double pCurrentDistance, final int pCurrentIndex
	)
		throws CheckedIllegalArgumentException
	{
		final int videoPointsSize = pVideoDataList.size();

		// An empty list always fails this check or the next one, so the code below can rely on
		// having at least one point.
		if(pCurrentIndex >= pVideoDataList.size())
		{
			throw new CheckedIllegalArgumentException(
				"currentIndex (" + pCurrentIndex + ") must be less than number of points (" + pVideoDataList.size() + ")"
			);
		}

		if(pCurrentIndex < 0)
		{
			throw new CheckedIllegalArgumentException("currentIndex (" + pCurrentIndex + ") must be greater than 0");
		}

		// Make sure the indexes are within the range of the videoPoints list
		int currentIndex = Math.min(pVideoDataList.size() - 1, pCurrentIndex);
		currentIndex = Math.max(0, currentIndex);

		// A single point gives no pair to interpolate between, so that point is returned as it is.
		if(videoPointsSize < 2)
		{
			return new VideoState(pVideoDataList.get(currentIndex), currentIndex);
		}

		final VideoData currentVideoData = pVideoDataList.get(currentIndex);
		boolean distanceIsLowerThanCurrentPoint = pCurrentDistance < currentVideoData.getDistance();

		if(distanceIsLowerThanCurrentPoint)
		{
			VideoData previousVideoData = currentVideoData;
			// Walking down, list[i] is the lower point and list[i+1] the higher one, so a snap
			// returns i and an interpolation returns i+1.
			for(int i = currentIndex - 1; i >= 0; i--)
			{
				final VideoData currentLoopedVideoData = pVideoDataList.get(i);
				final VideoState state;
				state = middlePositionWithDistance(pCurrentDistance, currentLoopedVideoData, previousVideoData, i);
				if(state != null)
				{
					return state;
				}
				previousVideoData = currentLoopedVideoData;
			}
			// If we reach this point, the distance is lower than the lowest distance, so extrapolate from the first two points
			final VideoData currentData =
				calculateCurrentVideoData(pVideoDataList.get(1), pVideoDataList.get(0), pCurrentDistance);
			return new VideoState(currentData, 0);
		}
		else
		{
			VideoData previousVideoData = currentVideoData;
			// Example: distances 0, 10, 20 with frames 0, 100, 200, distance 15 and start index 0.
			// The pair (0,10) fails, and the pair (10,20) interpolates frame 150 and returns index
			// 2.
			for(int i = currentIndex + 1; i < videoPointsSize; i++)
			{
				final VideoData currentLoopedVideoData = pVideoDataList.get(i);
				final VideoState state =
					middlePositionWithDistance(pCurrentDistance, previousVideoData, currentLoopedVideoData, i - 1);
				if(state != null)
				{
					return state;
				}
				previousVideoData = currentLoopedVideoData;
			}

			// If we reach this point, the distance is larger than the largest distance, so extrapolate from the last two points
			final int lastIndex = videoPointsSize - 1;
			// Extrapolation uses the same formula with a ratio above 1: points 10 and 20 at frames
			// 100 and 200 give frame 250 for distance 25.
			final VideoData currentData =
				calculateCurrentVideoData(pVideoDataList.get(lastIndex), pVideoDataList.get(videoPointsSize - 2),
										  pCurrentDistance
				);
			return new VideoState(currentData, lastIndex);
		}
	}

	public static VideoData middlePositionWithProgress(
		final double pProgress, final VideoData pFirstVideoData, final VideoData pSecondVideoData
	)
	{
		// Progress at or outside 0..1 returns the given end point itself, not a new instance. In
		// between, the frame offset is truncated toward zero, so frames 100 and 200 at progress
		// 0.25 give 125.
		if(pProgress <= 0.0)
		{ return pFirstVideoData; }
		if(pProgress >= 1.0)
		{ return pSecondVideoData; }

		final int currentFrameProgress =
			(int) ((pSecondVideoData.getVideoPoint().getFrame() - pFirstVideoData.getVideoPoint().getFrame())
				* pProgress);
		final float currentTimestampProgress = (float) ((pSecondVideoData.getVideoPoint().getTimestamp()
			- pFirstVideoData.getVideoPoint().getTimestamp()) * pProgress);
		final double currentDistanceProgress =
			(pSecondVideoData.getDistance() - pFirstVideoData.getDistance()) * pProgress + pFirstVideoData.getDistance();
		final VideoPoint vp = new VideoPoint(pFirstVideoData.getVideoPoint()
												 .getFrame() + currentFrameProgress,
											 pFirstVideoData.getVideoPoint().getTimestamp() + currentTimestampProgress
		);
		return new VideoData(vp, currentDistanceProgress);
	}

// Private Static Functions
	private static VideoState middlePositionWithDistance(
		double pCurrentDistance, VideoData pLowerVideoData, VideoData pHigherVideoData, int pNextIndex
	)
	{
		final double distanceDelta = Math.abs(pLowerVideoData.getDistance() - pCurrentDistance);
		// Only the lower point is tested against the tolerance. The range test is strict at both
		// ends, so a distance equal to the higher point returns null here and is left to the pair
		// in which that point is the lower one.
		if(distanceDelta < DISTANCE_COMPARISON_PRECISION)
		{
			// bingo, no need to calculate anything
			return new VideoState(pLowerVideoData, pNextIndex);
		}
		else
		{
			boolean isInRange = pCurrentDistance > pLowerVideoData.getDistance();
			isInRange = isInRange && pCurrentDistance < pHigherVideoData.getDistance();
			if(isInRange)
			{
				final VideoData videoData = calculateCurrentVideoData(pHigherVideoData, pLowerVideoData, pCurrentDistance);
				return new VideoState(videoData, pNextIndex + 1);
			}
		}
		return null;
	}

	private static VideoData calculateCurrentVideoData(
		final VideoData pHighVideoData, final VideoData pVideoData, final double pCurrentDistance
	)
	{
		// The ratio is (distance - lower) / (higher - lower). The frame and timestamp deltas are
		// scaled by it, and the frame offset is cast to int.
		final double rangeDistance = pHighVideoData.getDistance() - pVideoData.getDistance();
		final double currentDistance = pCurrentDistance - pVideoData.getDistance();

		final int currentFrame = (int) ((pHighVideoData.getVideoPoint().getFrame() - pVideoData.getVideoPoint().getFrame())
			* currentDistance / rangeDistance);
		final float currentTimestamp = (float) ((pHighVideoData.getVideoPoint().getTimestamp()
			- pVideoData.getVideoPoint().getTimestamp()) * currentDistance / rangeDistance);

		final VideoPoint vp =
			new VideoPoint(pVideoData.getVideoPoint().getFrame() + currentFrame, pVideoData.getVideoPoint()
				.getTimestamp() + currentTimestamp);
		return new VideoData(vp, pCurrentDistance);
	}

// Inner Types
	public static class VideoState
	{
	// Fields
		public final VideoData videoData;
		/**
		 * Index of the matched point, or the upper point of an interpolated pair, or 0 or the last
		 * index when extrapolating.
		 */
		public final int index;

	// Constructors
		private VideoState(
			final VideoData pVideoData, final int pIndex
		)
		{
			videoData = pVideoData;
			index = pIndex;
		}
	}
}
