package tacx.unified.training.ui.settings.trainer.common;

import javax.annotation.Nonnull;

import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.TacxAccessor;
import tacx.unified.util.functional.Consumer;

/**
 * Convenience class to simplify updating hardware settings
 *
 */
public class NeoBikeSettingsUpdater {

	@Nonnull
	private final Peripheral mPeripheral;

	/**
	 * Constructor
	 * @param peripheral - the {@link Peripheral}
	 */
	public NeoBikeSettingsUpdater(@Nonnull final Peripheral peripheral) {
		mPeripheral = peripheral;
	}

/// Public

	/**
	 * Updates a setting on the peripheral
	 *
	 * @param block - the action to perform on the {@link Accessor}
	 * @return returns true if a {@link TacxAccessor} was available
	 */
	public boolean updateSettings(@Nonnull final Consumer<TacxAccessor> block) {
		return updateSettings(false, block);
	}

	/**
	 * Updates a setting on the peripheral
	 *
	 * @param unsafe toggle to retrieve the accessor as unsafe
	 * @param block - the action to perform on the {@link Accessor}
	 * @return returns true if a {@link TacxAccessor} was available
	 */
	public boolean updateSettings(final boolean unsafe, @Nonnull final Consumer<TacxAccessor> block) {
		final Accessor accessor = getAccessor(unsafe);
		// Returns false without running the block when the peripheral gives no accessor or gives
		// one that is not a TacxAccessor.
		if (accessor == null) { return false; }
		// The cast holds because getAccessor returns only a TacxAccessor or null.
		block.accept((TacxAccessor)accessor);
		// The accessor is released right after the block, so the block must not keep it for later
		// use.
		accessor.release();

		return true;
	}

	/**
	 * Returns the accessor of the peripheral if it is of type {@link TacxAccessor}
	 *
	 * @param unsafe -  to retrieve the accessor as unsafe
	 * @return - the {@link TacxAccessor} if available
	 */
	private Accessor getAccessor(final boolean unsafe) {
		final Accessor accessor = unsafe ? mPeripheral.getUnsafeAccessor() : mPeripheral.getAccessor();

		return accessor instanceof TacxAccessor ? accessor : null;
	}

}
