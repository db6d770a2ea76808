/*
 * Turns the setpoint plot into contiguous segments: each point whose value differs from the last
 * kept value opens a segment at its indicator and closes the previous one there. Points at or
 * beyond the course length end - start stop the scan, and the last segment ends at that length.
 * Example: points (0,100), (60,100), (120,200), (300,150) on a 0–300 course give 100 over 0–120
 * and 200 over 120–300.
 */
package tacx.unified.training.ui.training.modern.dashboard.structured;

import java.util.ArrayList;
import java.util.List;

import dranoren.plotlib.PlotDataValue;

import tacx.unified.protos.TCSData;

public class StructuredSegmentFactory {

	protected static List<StructuredSegment> build(TCSData tcsData) {
		return build(tcsData.getSetpoint(), tcsData.getCourseStart(), tcsData.getCourseEnd());
	}

	protected static List<StructuredSegment> build(List<PlotDataValue> plodDataValues, double start, double end) {
		final List<StructuredSegment> segments = new ArrayList<>();
		final double courseMeasurement = end - start;

		StructuredSegment lastSegment = null;
		// Negative infinity makes any finite first value differ from it, so the first such point
		// opens a segment.
		float lastSegmentValue = Float.NEGATIVE_INFINITY;
		for (PlotDataValue plotDataValue : plodDataValues) {
			if (plotDataValue.getIndicator() >= courseMeasurement)
				break;

			final float segmentValue = plotDataValue.getValue();
			if (segmentValue == lastSegmentValue)
				continue;

			final StructuredSegment segment = new StructuredSegment(plotDataValue.getValue(), plotDataValue.getIndicator());
			segments.add(segment);

			if (lastSegment != null)
				lastSegment.setEnd(plotDataValue.getIndicator());

			lastSegment = segment;
			lastSegmentValue = segmentValue;
		}

		if (lastSegment != null)
			lastSegment.setEnd(courseMeasurement);

		return segments;
	}

}
