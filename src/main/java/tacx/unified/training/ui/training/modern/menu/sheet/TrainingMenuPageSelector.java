package tacx.unified.training.ui.training.modern.menu.sheet;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;

/** Interface for selecting page on Training Menu Sheet.*/
public interface TrainingMenuPageSelector
{
	/**
	 * This is invoked whenever new page is selected.
	 *
	 * @param pageType newly selected page type.
	 */
	void updateSelectedPage(@Nonnull final ModernTrainingViewModel.Page pageType);
}
