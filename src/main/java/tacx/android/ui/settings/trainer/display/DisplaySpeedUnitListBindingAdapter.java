/*
 * Static helper that hands a list of selectable speed-unit view models to a segmented radio button
 * as its entries. The identity lambda passes each view model through to the new list unchanged.
 */
package tacx.android.ui.settings.trainer.display;

import java.util.ArrayList;
import java.util.List;

import tacx.android.view.SegmentedRadioButtonWithSelectableItemViewModels;
import tacx.unified.communication.domain.units.DisplaySpeedUnit;
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;
import tacx.unified.util.functional.CollectionUtils;

public class DisplaySpeedUnitListBindingAdapter
{
	public static void setEntries(
		SegmentedRadioButtonWithSelectableItemViewModels segmentedRadioButton,
		List<SelectableItemViewModel<DisplaySpeedUnit>> displaySpeedUnits)
	{
		// A null list returns before setEntries runs, so the control keeps the entries it already
		// shows.
		if (displaySpeedUnits == null)
		{
			return;
		}

		segmentedRadioButton.setEntries(CollectionUtils
			.map(displaySpeedUnits, model -> model, new ArrayList<>()));
	}
}
