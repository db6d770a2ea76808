/*
 * Contract for the object that tracks peripherals. It holds Peripheral objects that can be added,
 * looked up by identifier string and removed, and it answers questions about their selection,
 * connection and capabilities. Listeners of type PeripheralManagerDelegate are registered and
 * removed through the delegate methods. By extending DiscoveryServiceDelegate and
 * PeripheralDelegate it also receives discovery callbacks and per-peripheral callbacks itself.
 */
package tacx.unified.communication;

import java.util.List;

import javax.annotation.Nullable;

import tacx.unified.base.UnitType;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralFactory;

public interface PeripheralManager extends DiscoveryServiceDelegate, PeripheralDelegate {

    void addDelegate(PeripheralManagerDelegate delegate);

    void addPeripheral(Peripheral peripheral);

    @Nullable
    Peripheral brakePeripheral();

    void clear();

    void clearDeselected(ConnectionType connectionType);

    void clearDeselected(ConnectionType connectionType, boolean fromMainThread);

    void createdSelectedPeripherals();

    void enableCheckConnection(boolean checkConnection);

    List<Peripheral> getAllPeripheralsAndDemo();

    @Nullable
    Peripheral getDemoPeripheral();

    @Nullable
    Peripheral getFirstConnectedPeripheral();

    @Nullable
    Peripheral getFirstSelectedPeripheral();

    boolean getOnePerClass();

    /**
     * Keyed by the same identifier string that removePeripheral takes, and either call may return
     * null.
     */
    @Nullable
    Peripheral getPeripheral(String identifier);

    @Nullable
    Peripheral getPeripheralOrDemoDevice(String identifier);

    List<Peripheral> getPeripherals();

    @Nullable
    Peripheral getPeripheralsForUnitType(UnitType type);

    boolean hasCapability(Capability capability);

    boolean hasSelectedCapability(Capability capability);

    boolean hasUnconnectedPeripherals();

    @Nullable
    Peripheral hrPeripheral();

    boolean isAnyPeripheralConnected();

    boolean isCheckingConnection();

    boolean notSeen(ConnectionType type);

    void removeDelegate(PeripheralManagerDelegate delegate);

    @Nullable
    Peripheral removePeripheral(String identifier);

    @Nullable
    Peripheral selectedBrakePeripheral();

    void setDemoPeripheral(Peripheral peripheral);

    void setOnePerClass(boolean onePerClass);

    void setPeripheralFactory(PeripheralFactory factory);

    void setUseGarminBrand(boolean useGarmin);

    void startUpdatingRSSI();

    void stopUpdatingRSSI();

}
