package tacx.unified.training.ui.training.modern.menu.items.pois;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Notified on start, on attach while started, and on expansion changes.
 */
public interface POIIndicatorsListViewModelObservable extends BaseViewModelObservable
{
	/**
	 * POI indicators visibility changed
	 *
	 * @param visible POI indicators visibility flag.
	 */
	void poisVisibilityChanged(boolean visible);
}
