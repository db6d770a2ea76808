/*
 * Holds one setpoint value over a measurement range with a fixed start and an end that stays 0
 * until setEnd is called; StructuredSegmentFactory sets it once the next segment or the course end
 * is known. Range checks include both ends, and equality and hash use value, start and end.
 */
package tacx.unified.training.ui.training.modern.dashboard.structured;

import java.util.Objects;

public class StructuredSegment {

	private final float mValue;
	private final double mStart;
	private double mEnd;

	public StructuredSegment(float value, double start) {
		mValue = value;
		mStart = start;
	}

	public float getValue() {
		return mValue;
	}

	public double getStart() {
		return mStart;
	}

	public double getEnd() {
		return mEnd;
	}

	public double getDuration() {
		return mEnd - mStart;
	}

	public void setEnd(double end) {
		mEnd = end;
	}

	public boolean containsMeasurementValue(double measurementValue) {
		return measurementValue >= mStart && measurementValue <= mEnd;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		StructuredSegment that = (StructuredSegment) o;
		return Double.compare(that.getStart(), mStart) == 0 &&
				Double.compare(that.getEnd(), mEnd) == 0 &&
				Double.compare(that.getValue(), mValue) == 0;
	}

	@Override
	public int hashCode() {
		return Objects.hash(mValue, mStart, mEnd);
	}

}
