/*
 * Builds a segment point list from TCSData in doInBackground, then hands it to a callback in
 * onPostExecute. GPS-based training pairs each elevation sample with the GPS fix at the same
 * index, and other training turns setpoints into a step line. Both parsers drop samples whose
 * indicator is beyond getMaxIndicator and return an empty list when the input is unusable.
 */
package tacx.unified.training.data.segment.repository.tcsdatarepostrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dranoren.plotlib.PlotDataValue;

import tacx.unified.base.GpsData;
import tacx.unified.base.GpsPoint;
import tacx.unified.protos.TCSData;
import tacx.unified.training.base.AsyncUnifiedTask;
import tacx.unified.training.data.segment.SegmentPoint;

class CreateSegmentListTask extends AsyncUnifiedTask<List<SegmentPoint>> {
    private final CreateSegmentListTaskCallback mCreateSegmentListTaskCallback;
	private final TCSData mTcsData;

    interface CreateSegmentListTaskCallback {
        void onSegmentListReady(final List<SegmentPoint> segmentPointList);
    }

	CreateSegmentListTask(final CreateSegmentListTaskCallback createSegmentListTaskCallback, final TCSData tcsData) {
        mCreateSegmentListTaskCallback = createSegmentListTaskCallback;
		mTcsData = tcsData;
	}
	
	@Override
	protected List<SegmentPoint> doInBackground() {
		List<SegmentPoint> segmentList;
		
		if (mTcsData.getTrainingType().isGpsBased()) {
			segmentList = parseGps(mTcsData.getElevation(), mTcsData.getGps(), mTcsData.getMaxIndicator());
		} else {
			segmentList = parseSetpoints(mTcsData.getMaxIndicator(), mTcsData.getSetpoint());
		}
		
		return segmentList;
	}

    @Override
    protected void onPostExecute(final List<SegmentPoint> segmentPointList) {
	    mCreateSegmentListTaskCallback.onSegmentListReady(segmentPointList);
    }

    private List<SegmentPoint> parseGps(final List<PlotDataValue> elevationList, final List<GpsData> GpsList, final double maxIndicator) {
		List<SegmentPoint> segmentPointList;
		
		final int count = elevationList.size();
		// Elevation and GPS are matched by index, so both lists must be the same length; a size
		// mismatch or no samples gives an empty list instead of partial data.
		if (count > 0 && count == GpsList.size()) {
			segmentPointList = new ArrayList<>(elevationList.size());
			
			for (int index = 0; index < count; index++) {
				final PlotDataValue plotDataValue = elevationList.get(index);
				final float indicator = plotDataValue.getIndicator();
				if (indicator <= maxIndicator) {
					final GpsPoint gpsPoint = GpsList.get(index).getGpsPoint();
					// x is the elevation sample's indicator and y is its value; points keep their
					// input order.
					final SegmentPoint segmentPoint = new SegmentPoint(gpsPoint.getLatitude(), gpsPoint.getLongitude(), indicator, plotDataValue.getValue());
					segmentPointList.add(segmentPoint);
				}
			}
		} else {
			segmentPointList = Collections.emptyList();
		}
		
		return segmentPointList;
	}
	
	private List<SegmentPoint> parseSetpoints(final double maxIndicator, final List<PlotDataValue> ergoList) {
		List<SegmentPoint> segmentPointList;
		
		// Each setpoint needs the next one's indicator as its end, so the last entry only closes
		// the previous step; fewer than two setpoints gives an empty list.
		final int count = ergoList.size() - 1;
		if (count > 0) {
			// Capacity is two points per step that is kept.
			segmentPointList = new ArrayList<>(count * 2);
			
			for (int index = 0; index < count; index++) {
				final PlotDataValue plotDataValue = ergoList.get(index);
				final float indicator = plotDataValue.getIndicator();
				// Only the step's start is tested, so a step's end point may lie past
				// maxIndicator.
				if (indicator <= maxIndicator) {
					final float value = plotDataValue.getValue();
					final SegmentPoint segmentPoint = new SegmentPoint(indicator, value);
					segmentPointList.add(segmentPoint);
					
					// For example, setpoints (0,100),(60,200),(120,150) give
					// (0,100),(60,100),(60,200),(120,200): a horizontal run at each value, with
					// the vertical jump falling between consecutive pairs.
					final PlotDataValue nextPlotDataValue = ergoList.get(index + 1);
					segmentPointList.add(new SegmentPoint(nextPlotDataValue.getIndicator(), value));
				}
			}
		} else {
			segmentPointList = Collections.emptyList();
		}
		
		return segmentPointList;
	}
}
