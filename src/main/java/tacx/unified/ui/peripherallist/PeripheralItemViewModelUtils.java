/*
 * Static helpers that turn a Peripheral into the display values PeripheralItemViewModel needs: a
 * numeric id, a title, a subtitle with a connection label, a unit type and a connection state.
 * Demo and virtual-trainer checks are forwarded to PeripheralUtils. The subtitle combines those
 * checks with getConnectionState and strings from the resource manager.
 */
package tacx.unified.ui.peripherallist;

import tacx.unified.base.UnitType;
import tacx.unified.communication.peripherals.HrPeripheral;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralUtils;
import tacx.unified.communication.peripherals.SpeedCadencePeripheral;
import tacx.unified.communication.peripherals.VirtualTrainerPeripheral;
import tacx.unified.settings.ResourceManager;
import tacx.unified.util.TextUtils;

public class PeripheralItemViewModelUtils {

    /**
     * These are resource keys for the labels added to the subtitle, not the display text itself.
     */
    private static final String CONNECTED = "connected";
    private static final String CONNECTING = "connecting";

    /**
     * The id is the String hash of the connection identifier with type, widened to long, so it
     * stays within int range; a null identifier gives 0. Equal identifiers always produce equal
     * ids.
     */
    public static long getId(final Peripheral peripheral) {
        final String connectionIdentifierWithType = peripheral.getConnectionIdentifierWithType();
        return null != connectionIdentifierWithType ? connectionIdentifierWithType.hashCode() : 0;
    }

    /**
     * Demo peripherals return a fixed string and get no connection label. Other peripherals start
     * from the name without wireless id for virtual trainers, or the serial otherwise, then get a
     * label by state. Example: serial 1234 when ready becomes 1234, then " - ", then the text for
     * key connected; when disconnected it stays 1234.
     */
    public static String getSubtitle(Peripheral peripheral, ResourceManager resourceManager) {
        if (isDemoPeripheral(peripheral)) {
            return resourceManager.getStringByKey("peripheral_item_view_model_demo_subtitle");
        }

        String subtitle;
        if (isVirtualTrainer(peripheral)) {
            subtitle = peripheral.getNameWithoutWirelessID();
        } else {
            subtitle = peripheral.getSerial();
        }

        final ConnectionState connectionState = getConnectionState(peripheral);
        switch (connectionState) {
            case CONNECTED:
                return styleSubtitle(subtitle, resourceManager.getStringByKey(CONNECTED));
            case CONNECTING:
                return styleSubtitle(subtitle, resourceManager.getStringByKey(CONNECTING));
            default:
                return subtitle;
        }
    }

    /**
     * The first parameter is the base text and the second is the state label. An empty base is
     * returned unchanged, without the separator or the label.
     */
    private static String styleSubtitle(String default_subtitle, String subtitle) {
        if (TextUtils.isEmpty(default_subtitle)) {
            return default_subtitle;
        }
        return default_subtitle + " - " + subtitle;
    }

    /**
     * Virtual trainer is checked before demo here, the reverse of the order in getSubtitle. The
     * cast requires that any peripheral passing isVirtualTrainer is a VirtualTrainerPeripheral;
     * otherwise it throws ClassCastException.
     */
    public static String getTitle(final Peripheral peripheral, ResourceManager resourceManager) {
        if (isVirtualTrainer(peripheral)) {
            return ((VirtualTrainerPeripheral) peripheral).getSensorName();
        }
        if (isDemoPeripheral(peripheral)) {
            return resourceManager.getStringByKey("peripheral_item_view_model_demo_title");
        }
        return peripheral.getNameWithoutWirelessID();
    }

    /**
     * Heart rate is tested first, so a type that is both an HrPeripheral and a
     * SpeedCadencePeripheral gets HEARTRATE.
     */
    public static PeripheralItemViewModel.UnitType getUnitTypeFromPeripheral(final Peripheral peripheral) {
        if (peripheral instanceof HrPeripheral) {
            return PeripheralItemViewModel.UnitType.HEARTRATE;
        } else if (peripheral instanceof SpeedCadencePeripheral) {
            return PeripheralItemViewModel.UnitType.RPM;
        } else {
            return PeripheralItemViewModel.UnitType.SPEED;
        }
    }

    /**
     * True only when both values are the same one of RPM, HEARTRATE or SPEED. Any other base unit
     * type, or null, gives false.
     */
    public static boolean unitTypeCorrespondsToViewModelUnitType(final UnitType unitType, final PeripheralItemViewModel.UnitType viewModelUnitType) {
        return (unitType == UnitType.RPM && viewModelUnitType == PeripheralItemViewModel.UnitType.RPM) ||
                (unitType == UnitType.HEARTRATE && viewModelUnitType == PeripheralItemViewModel.UnitType.HEARTRATE) ||
                (unitType == UnitType.SPEED && viewModelUnitType == PeripheralItemViewModel.UnitType.SPEED);
    }

    public static boolean isDemoPeripheral(final Peripheral peripheral) {
        return PeripheralUtils.isDemoPeripheral(peripheral);
    }

    public static boolean isVirtualTrainer(final Peripheral peripheral) {
        return PeripheralUtils.isVirtualTrainer(peripheral);
    }

    public static boolean canBeVirtualTrainer(final Peripheral peripheral) {
        return PeripheralUtils.canBeVirtualTrainer(peripheral);
    }

    public static boolean isSpeedAndCadence(final Peripheral peripheral) {
        return PeripheralUtils.isSpeedAndCadence(peripheral);
    }

    /**
     * Ready takes priority over readying, and a peripheral that is selected but not yet readying
     * still counts as CONNECTING.
     */
    public static ConnectionState getConnectionState(final Peripheral peripheral) {
        if (peripheral.isReady()) {
            return ConnectionState.CONNECTED;
        } else if (peripheral.isReadying() || peripheral.isSelected()) {
            return ConnectionState.CONNECTING;
        }
        return ConnectionState.DISCONNECTED;
    }

}
