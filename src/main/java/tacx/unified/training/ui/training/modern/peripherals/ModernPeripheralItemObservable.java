/*
 * Callbacks through which a peripheral list row pushes its display name and connection state to
 * the view.
 */
package tacx.unified.training.ui.training.modern.peripherals;

import javax.annotation.Nonnull;

import tacx.unified.ui.base.BaseViewModelObservable;
import tacx.unified.ui.peripherallist.ConnectionState;

public interface ModernPeripheralItemObservable extends BaseViewModelObservable
{
	void onConnectionStateChanged(@Nonnull ConnectionState connectionState);

	void onNameChanged(@Nonnull String name);
}
