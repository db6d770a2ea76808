/*
 * View model for one point of interest drawn as a flag icon on a setpoint plot. It works out where
 * the icon is placed, and it equals another instance only when their POI data are equal.
 */
package tacx.unified.training.ui.training.modern.menu.items.pois;

import java.util.Objects;

import dranoren.plotlib.BaseSetpointPlot;

import tacx.unified.base.POIData;
import tacx.unified.training.ui.geometry.PointInteger;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.ui.base.ViewModel;

public class ModernTrainingPlotPOIViewModel extends ViewModel
{
	private static final String ICON_ID = "ic_poi_elevation_flag";
	private final POIData mPOIData;

	public ModernTrainingPlotPOIViewModel(final POIData poiData)
	{
		mPOIData = poiData;
	}

	POIData getPOIData()
	{
		return mPOIData;
	}

	public PointInteger getIndicatorCenter(final SizeInteger parentSize, final SizeInteger iconSize,
										   final BaseSetpointPlot plot)
	{
		// The plot converts the POI start into an x position across the parent's width, and the
		// result is truncated to int.
		int xCenter = (int)plot.getXFromIndicator(mPOIData.getStart(), parentSize.getWidth());

		// Returns the icon's top-left corner. For example, x centre 200 with a 24x24 icon in a
		// 100-high parent gives (188, 88). The icon is centred on the start and hangs half below
		// the bottom edge.
		return new PointInteger(
				xCenter - iconSize.getWidth()/2,
				parentSize.getHeight() - iconSize.getHeight()/2
		);
	}

	// region equals and hashcode

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof ModernTrainingPlotPOIViewModel))
		{
			return false;
		}
		ModernTrainingPlotPOIViewModel that = (ModernTrainingPlotPOIViewModel)o;
		// Equality and the hash both depend only on the POI data, so two view models for equal
		// POIs are treated as the same.
		return mPOIData.equals(that.mPOIData);
	}

	@Override
	public int hashCode()
	{

		return Objects.hash(mPOIData);
	}

	// endregion

	public String getIconId()
	{
		return ICON_ID;
	}
}
