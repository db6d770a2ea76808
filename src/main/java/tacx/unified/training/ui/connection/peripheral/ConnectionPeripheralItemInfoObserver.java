package tacx.unified.training.ui.connection.peripheral;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseViewModelObservable;
import tacx.unified.ui.base.ButtonSpec;
import tacx.unified.ui.peripherallist.ConnectionState;

/**
 * Each hook carries one field of a peripheral row, so a view can rebind just that part. Only
 * status and signal strength may be null; every other argument is non-null. onWarningIconChanged
 * passes an icon name even when show is false.
 */
public interface ConnectionPeripheralItemInfoObserver extends BaseViewModelObservable {

    /**
     * Hook for when the name changes, allows for data binding from the updated view model.
     *
     * @param name The new name.
     */
    void onNameChanged(@Nonnull String name);

    /**
     * Hook for when the wireless ID changes, allows for data binding from the updated view model.
     *
     * @param wirelessId The new wireless ID.
     */
    void onWirelessIDChanged(@Nonnull String wirelessId);

    /**
     * Hook for when the status changes, allows for data binding from the updated view model.
     *
     * @param status The new status.
     */
    void onStatusChanged(@Nullable SpannableString status);

    /**
     * Hook for when the device image URL is updated, allows for data binding from the updated view model.
     *
     * @param imageURL The new device image URL
     */
    void onDeviceImageURLUpdated(@Nonnull String imageURL);

    /**
     * Hook for when the placeholder image resource name is updated, allows for data binding from the updated view model.
     *
     * @param imageResourceName The new placeholder image resource name.
     */
    void onPlaceholderImageChanged(@Nonnull String imageResourceName);

    /**
     * Hook for when the connection changes, allows for data binding from the updated view model.
     *
     * @param connectionState The new connection state.
     */
    void onConnectionStateChanged(@Nonnull ConnectionState connectionState);

    /**
     * Hook for when the capability indicators change, allows for data binding from the updated view model.
     *
     * @param capabilities The new list of capability.
     */
    void onCapabilitiesChanged(@Nonnull List<CapabilityIndicator> capabilities);

    /**
     * Hook for when the signal strength changes, allows for data binding from the updated view model.
     *
     * @param signalStrength The new signal strength.
     */
    void onSignalStrengthChanged(@Nullable SignalStrength signalStrength);

    /**
     * Hook for when the buttons change, allows for data binding from the updated view model.
     *
     * @param buttons The new list of buttons.
     */
    void onButtonChanged(@Nonnull List<ButtonSpec> buttons);

    /**
     * Hook for when the warning icon changes, allows for data binding from the updated view model.
     *
     * @param iconName The new icon.
     * @param show Whether the warning icon shows or not.
     */
    void onWarningIconChanged(@Nonnull String iconName, boolean show);

    /**
     * Hook for when the chevron changes, allows for data binding from the updated view model.
     *
     * @param show Flags that indicate whether the chevron shows or not.
     */
    void onChevronChanged(final boolean show);
}
