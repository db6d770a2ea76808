/*
 * Fills a menu item list with the structured-training intensity controls, all bound to the one
 * intensity manager given to the constructor. The thread manager goes only to the indicator.
 */
package tacx.unified.training.ui.training.modern.menu.items;

import java.util.List;

import tacx.unified.communication.ThreadManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.training.modern.intensity.IntensityMenuButtonViewModel;
import tacx.unified.training.ui.training.modern.intensity.StructuredTrainingIntensityIndicatorItemViewModel;
import tacx.unified.training.ui.training.modern.intensity.StructuredTrainingIntensityManager;

public class StructuredTrainingMenuItemListFactory implements MenuItemListFactory
{
	private final ThreadManager mThreadManager;
	private final StructuredTrainingIntensityManager mStructuredTrainingIntensityManager;
	private final TrainingManager mTrainingManager;

	public StructuredTrainingMenuItemListFactory(ThreadManager threadManager, StructuredTrainingIntensityManager structuredTrainingIntensityManager,
												 TrainingManager trainingManager)
	{
		mThreadManager = threadManager;
		mStructuredTrainingIntensityManager = structuredTrainingIntensityManager;
		mTrainingManager = trainingManager;
	}

	@Override
	public <I extends MenuItemViewModel> void fill(List<I> items)
	{
		items.add((I)IntensityMenuButtonViewModel.decreaseButton(mStructuredTrainingIntensityManager));
		items.add((I)new StructuredTrainingIntensityIndicatorItemViewModel(mThreadManager, mStructuredTrainingIntensityManager));
		items.add((I)IntensityMenuButtonViewModel.increaseButton(mStructuredTrainingIntensityManager));
	}
}
