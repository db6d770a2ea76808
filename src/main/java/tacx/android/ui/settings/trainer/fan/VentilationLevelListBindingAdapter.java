/*
 * Static helper that hands a list of selectable ventilation-level view models to a segmented radio
 * button as its entries. The identity lambda passes each view model through to the new list
 * unchanged.
 */
package tacx.android.ui.settings.trainer.fan;

import java.util.ArrayList;
import java.util.List;

import tacx.android.view.SegmentedRadioButtonWithSelectableItemViewModels;
import tacx.unified.communication.domain.units.VentilationLevel;
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;
import tacx.unified.util.functional.CollectionUtils;

public class VentilationLevelListBindingAdapter
{
	public static void setEntries(
		SegmentedRadioButtonWithSelectableItemViewModels segmentedRadioButton,
		List<SelectableItemViewModel<VentilationLevel>> ventilationLevels)
	{
		// A null list returns before setEntries runs, so the control keeps the entries it already
		// shows.
		if (ventilationLevels == null)
		{
			return;
		}

		segmentedRadioButton.setEntries(CollectionUtils
			.map(ventilationLevels, model -> model, new ArrayList<>()));
	}
}
