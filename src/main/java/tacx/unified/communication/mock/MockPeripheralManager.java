package tacx.unified.communication.mock;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import tacx.unified.base.UnitType;
import tacx.unified.communication.DiscoveryService;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.PeripheralManagerDelegate;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.ConnectionType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralFactory;
import tacx.unified.communication.peripherals.PeripheralImpl;

/**
 * Stub manager: every lookup returns null or a new empty list and every mutator does nothing, so
 * nothing added or set here can be read back.
 */
public class MockPeripheralManager implements PeripheralManager {
    @Nullable
    @Override
    public Peripheral getPeripheral(String identifier) {
        return null;
    }

    @Nullable
    @Override
    public Peripheral getPeripheralsForUnitType(UnitType unitType) {
        return null;
    }

    @Override
    public List<Peripheral> getPeripherals() {
        // A new list on each call, so a caller may modify it without affecting later calls.
        return new ArrayList<>();
    }

    @Override
    public List<Peripheral> getAllPeripheralsAndDemo() {
        return new ArrayList<>();
    }

    @Override
    public void addDelegate(PeripheralManagerDelegate delegate) {

    }

    @Override
    public void addPeripheral(Peripheral peripheral) {

    }

    @Nullable
    @Override
    public PeripheralImpl brakePeripheral() {
        return null;
    }

    @Override
    public void clear() {

    }

    @Override
    public void clearDeselected(ConnectionType type) {

    }

    @Override
    public void clearDeselected(ConnectionType type, boolean allPlusAnt) {

    }

    @Override
    public void createdSelectedPeripherals() {

    }

    @Override
    public void discoveryServiceAvailable(DiscoveryService discoveryService, boolean available) {

    }

    @Override
    public void discoveryServiceDiscovered(DiscoveryService discoveryService, Peripheral peripheral) {

    }

    @Override
    public void discoveryServiceScanning(DiscoveryService discoveryService, boolean scanning) {

    }

    @Override
    public void enableCheckConnection(boolean enable) {

    }

    @Nullable
    @Override
    public Peripheral getDemoPeripheral() {
        return null;
    }

    @Nullable
    @Override
    public Peripheral getFirstConnectedPeripheral() {
        return null;
    }

    @Nullable
    @Override
    public Peripheral getFirstSelectedPeripheral() {
        return null;
    }

    @Override
    public boolean getOnePerClass() {
        // Always false; setOnePerClass ignores its argument, so this value never changes.
        return false;
    }

    @Nullable
    @Override
    public Peripheral getPeripheralOrDemoDevice(String identifier) {
        return null;
    }

    /**
     * Every capability is reported as present, for selected peripherals too, so capability-gated
     * code always takes the supported branch.
     */
    @Override
    public boolean hasCapability(Capability capability) {
        return true;
    }

    @Override
    public boolean hasSelectedCapability(Capability capability) {
        return true;
    }

    @Override
    public boolean hasUnconnectedPeripherals() {
        // Reports no unconnected and, below, no connected peripherals, so callers see neither.
        return false;
    }

    @Nullable
    @Override
    public PeripheralImpl hrPeripheral() {
        return null;
    }

    @Override
    public boolean isAnyPeripheralConnected() {
        return false;
    }

    @Override
    public boolean isCheckingConnection() {
        return false;
    }

    @Override
    public boolean notSeen(ConnectionType connectionType) {
        return false;
    }

    @Override
    public void removeDelegate(PeripheralManagerDelegate delegate) {

    }

    @Override
    public Peripheral removePeripheral(String address) {
        // Always null, like the annotated lookups, even though nothing is ever removed.
        return null;
    }

    @Nullable
    @Override
    public Peripheral selectedBrakePeripheral() {
        return null;
    }

    @Override
    public void setDemoPeripheral(Peripheral device) {

    }

    @Override
    public void setOnePerClass(boolean onePerClass) {

    }

    @Override
    public void setPeripheralFactory(PeripheralFactory factory) {

    }

    @Override
    public void setUseGarminBrand(boolean useGarminBrand) {

    }

    @Override
    public void startUpdatingRSSI() {

    }

    @Override
    public void stopUpdatingRSSI() {

    }
}
