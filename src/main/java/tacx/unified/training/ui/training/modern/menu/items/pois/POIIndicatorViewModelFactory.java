/*
 * Gathers a POI list and a course length, either from the current training app state or passed in
 * directly, and builds a POIIndicatorsListViewModel from them.
 */
package tacx.unified.training.ui.training.modern.menu.items.pois;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.base.POIData;
import tacx.unified.protos.TCSData;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;

/**
 * Factory responsible for creating POI indicators.
 */
public class POIIndicatorViewModelFactory
{
	private final List<POIData> mPOIDataList;
	private final float mCourseLength;

	public POIIndicatorViewModelFactory()
	{
		// Uses the app state manager held by the shared TrainingInstanceManager instance.
		this(
				TrainingInstanceManager.getInstance().getTrainingAppStateManager()
		);
	}

	public POIIndicatorViewModelFactory(@Nonnull final TrainingAppStateManager trainingAppStateManager)
	{
		// The POI list and the course bounds are read from the state that is current at
		// construction, not when build() is called.
		TCSData tcsData = trainingAppStateManager.currentState().getTcsData();

		mPOIDataList = tcsData.getPOI();
		// Length is end minus start; for example, start 500 and end 12500 give 12000.
		mCourseLength = tcsData.getCourseEnd() - tcsData.getCourseStart();
	}

	public POIIndicatorViewModelFactory(@Nonnull final List<POIData> loadedPOIs, final float courseLength)
	{
		mPOIDataList = loadedPOIs;
		mCourseLength = courseLength;
	}

	/**
	 * Create POI indicators list.
	 *
	 * @return POI indicators list.
	 */
	@Nonnull
	public POIIndicatorsListViewModel build()
	{
		// Each call makes a new list view model from the same stored list and length.
		return new POIIndicatorsListViewModel(mPOIDataList, mCourseLength);
	}
}
