/*
 * Callbacks through which the training menu sheet view model tells its view about page changes,
 * the menu opening or closing, pause and resume along with the menu items to show, and layout
 * changes.
 */
package tacx.unified.training.ui.training.modern.menu.sheet;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseViewModelObservable;

public interface ModernTrainingMenuSheetViewModelObserver extends BaseViewModelObservable
{
	void onCurrentPageUpdated(@Nonnull final ModernTrainingViewModel.Page currentPage);

	void onMenuStatusChanged(boolean open);

	void onTrainingPaused(@Nonnull final List<MenuActionItemViewModel> introMenuItems);

	void onTrainingResumed(@Nonnull final List<MenuActionItemViewModel> trainingPeripheralActionItems);

	/**
	 * Carries the right label text together with an extra height and the status bar height.
	 */
	void layoutStatusChanged(@Nonnull final SpannableString rightLabelText, final int extraHeight,
							 final int statusBarHeight);
}
