/*
 * Holds one plot POI view model for each POI that fits the course, built once in the constructor,
 * and a visibility flag set from whether the graph is expanded. Visibility goes to the observer on
 * every graph change, on start, and when an observer is attached after start, so a late observer
 * still gets the current value.
 */
package tacx.unified.training.ui.training.modern.menu.items.pois;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.base.POIData;
import tacx.unified.ui.base.BaseViewModel;

public class POIIndicatorsListViewModel extends BaseViewModel<POIIndicatorsListViewModelObservable>
{
	private final List<ModernTrainingPlotPOIViewModel> mPOIViewModels = new ArrayList<>();

	/**
	 * Visible until setGraphExpanded is first called.
	 */
	private boolean mPOIsVisible = true;

	public POIIndicatorsListViewModel(List<POIData> poiList, float courseLength)
	{
		// No observer at construction; one is attached later through setViewModelObservable.
		super(null);
		createPOIViewModels(poiList, courseLength);
	}

	// region :: Getters
	public List<ModernTrainingPlotPOIViewModel> getPOIViewModels()
	{
		// Returns the internal list itself, not a copy.
		return mPOIViewModels;
	}
	// endregion

	public void setGraphExpanded(boolean graphExpanded)
	{
		// Notifies even when the value has not changed.
		mPOIsVisible = graphExpanded;

		notifyPOIsVisibilityChanged();
	}

	// region :: Life Cycle
	@Override
	public void setViewModelObservable(POIIndicatorsListViewModelObservable viewModelObservable)
	{
		super.setViewModelObservable(viewModelObservable);

		// Before start the notification is left to onStart.
		if (isStarted())
		{
			notifyPOIsVisibilityChanged();
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		notifyPOIsVisibilityChanged();
	}
	// endregion

	// region :: Private Methods
	private void createPOIViewModels(List<POIData> poiList, float courseLength)
	{
		for (POIData poi : poiList)
		{
			// POIs that start below zero or end beyond the course length are dropped. With length
			// 12000, a POI ending at 12500 is skipped and one spanning 0 to 12000 is kept.
			if (poi.getStart() < 0 || poi.getEnd() > courseLength)
			{
				continue;
			}

			ModernTrainingPlotPOIViewModel viewModel =
					new ModernTrainingPlotPOIViewModel(poi);

			mPOIViewModels.add(viewModel);
		}
	}
	// endregion

	private void notifyPOIsVisibilityChanged()
	{
		notifyObserver(observer -> observer.poisVisibilityChanged(mPOIsVisible));
	}
}
