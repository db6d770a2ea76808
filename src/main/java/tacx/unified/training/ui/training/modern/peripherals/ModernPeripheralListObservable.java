/*
 * Receives the rebuilt list of peripheral rows each time the list view model recomputes it.
 */
package tacx.unified.training.ui.training.modern.peripherals;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface ModernPeripheralListObservable extends BaseViewModelObservable
{
	void onListChanged(@Nonnull List<ModernPeripheralItemViewModel> list);
}
