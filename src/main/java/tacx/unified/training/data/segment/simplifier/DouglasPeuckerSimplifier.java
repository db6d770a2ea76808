/*
 * Reduces a polyline of segment points to a requested count with a greedy Douglas-Peucker variant:
 * instead of a tolerance, it keeps adding whichever interior point lies farthest from the line
 * through the ends of its current range. A priority queue holds one candidate per open range,
 * farthest first. A bit set records the kept indices so the output keeps the input order. Keeping
 * a point splits its range, and the farthest point of each half is pushed as a new candidate.
 */
package tacx.unified.training.data.segment.simplifier;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;

import tacx.unified.training.data.segment.SegmentPoint;

class DouglasPeuckerSimplifier {

    static List<SegmentPoint> simplify(List<SegmentPoint> iPoints, int iMaxPointsNumber) {
        // if we are already with a final number of points then we do nothing
        if (iPoints.size() <= iMaxPointsNumber) {
            // Returns the same list instance, not a copy.
            return iPoints;
        }

        // simplification of the segments by using Douglas-Peucker
        BitSet bitSet = new BitSet(iPoints.size());
        // Both endpoints are always kept and count toward the limit, so a limit below 2 still
        // yields both ends.
        int pointCounter = 0;
        bitSet.set(pointCounter);
        pointCounter++;
        int last = iPoints.size() - 1;
        bitSet.set(last);
        pointCounter++;

        Queue<Point> points = new PriorityQueue<>();
        updateRanges(iPoints, points, 0, iPoints.size() - 1);
        // Each pass keeps one more point, and an interrupted thread stops early with the points
        // chosen so far. The queue cannot run dry first, since it eventually offers every interior
        // point and there are more points than the limit. Example: 10 points and a limit of 4 keep
        // indices 0 and 9 plus the two farthest picks.
        while (pointCounter < iMaxPointsNumber && !Thread.currentThread().isInterrupted()) {
            pointCounter++;
            Point evaluatedPoint = points.poll();
            bitSet.set(evaluatedPoint.mIndex);
            Range range = evaluatedPoint.mRange;
            updateRanges(iPoints, points, range.mFirst, evaluatedPoint.mIndex);
            updateRanges(iPoints, points, evaluatedPoint.mIndex, range.mLast);
        }

        // Set bits are walked in ascending order, so kept points stay in input order.
        List<SegmentPoint> resultPoints = new ArrayList<>(bitSet.cardinality());
        int nextSetBit = 0;
        do {
            nextSetBit = bitSet.nextSetBit(nextSetBit);
            if (nextSetBit >= 0) {
                resultPoints.add(iPoints.get(nextSetBit));
                nextSetBit++;
            }
        } while (nextSetBit >= 0);
        return resultPoints;
    }

    private static Point findMostDistantPoint(List<SegmentPoint> points, Range range) {
        int iMaxDistIndex = -1;
        double dMaxDistSquare = -1;
        // Only strictly interior indices are scanned. Starting from -1 guarantees one is picked,
        // and ties keep the lowest index.
        for (int i = range.mFirst + 1; i < range.mLast; i++) {
            double dSquare = getSquareSegmentDistance(points.get(i), points.get(range.mFirst), points.get(range.mLast));
            if (dSquare > dMaxDistSquare) {
                dMaxDistSquare = dSquare;
                iMaxDistIndex = i;
            }
        }
        return new Point(dMaxDistSquare, iMaxDistIndex, range);
    }

    /**
     * Distance between a point and the line through a segment.
     */
    private static double getSquareSegmentDistance(SegmentPoint p, SegmentPoint p1, SegmentPoint p2) {
        // Cross product over the chord length. Example: p1=(0,0), p2=(4,0), p=(2,3) gives |0 - 12|
        // / 4 = 3, the distance itself rather than its square.
        float dx = p2.getX() - p1.getX();
        float dy = p2.getY() - p1.getY();

        double result = Math.abs(p.getX() * dy - p.getY() * dx - p1.getX() * p2.getY() + p2.getX() * p1.getY()) / Math.sqrt(dx *
                dx
                + dy * dy);
        // Coinciding endpoints make this 0/0, which is reported as 0.
        if (Double.isNaN(result)) {
            return 0;
        } else {
            return result;
        }
    }

    private static void updateRanges(List<SegmentPoint> iPoints, Queue<Point> points, int first, int last) {
        // A range with no interior point adds no candidate.
        if (last - first < 2) {
            return;
        }
        Point point = findMostDistantPoint(iPoints, new Range(first, last));
        points.add(point);
    }

    private static class Range {
        int mFirst;
        int mLast;

        Range(int first, int last) {
            mFirst = first;
            mLast = last;
        }
    }

    private static class Point implements Comparable<Point> {
        double mDistance;
        int mIndex;
        Range mRange;

        Point(double distance, int index, Range range) {
            mDistance = distance;
            mIndex = index;
            mRange = range;
        }

        @Override
        public int compareTo(Point point) {
            // Reversed order, so the queue's head is the largest distance.
            double diff = point.mDistance - mDistance;
            if (diff < 0) {
                return -1;
            } else if (diff > 0) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
