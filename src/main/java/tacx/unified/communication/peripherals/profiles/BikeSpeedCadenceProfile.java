/*
 * Turns ANT bike speed and cadence pages into RPM and speed events on the owning peripheral.
 * onAntReceived first refreshes the capability set from the page id. It then decodes the page with
 * AntBytes and feeds event time and cumulative revolution count to a shared RPMCalculator, which
 * decides when a new crank or wheel value is ready. Page 0x79 carries both values, 0x7a only
 * cadence and 0x7b only speed. The peripheral is held weakly, and calculator state is reset on
 * construction and on disconnect.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;

import java.lang.ref.WeakReference;
import java.util.EnumSet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.datamessages.speedcadence.BikeCadenceDataPage;
import tacx.unified.communication.datamessages.speedcadence.BikeSpeedDataPage;
import tacx.unified.communication.datamessages.speedcadence.CombinedBikeSpeedCadenceDataPage;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralImpl;
import tacx.unified.communication.peripherals.VirtualTrainerPeripheral;
import tacx.unified.event.rpm.RpmEvent;
import tacx.unified.event.speed.SpeedEvent;
import tacx.unified.util.weak.WeakReferenceList;
import tacx.util.RPMCalculator;

public class BikeSpeedCadenceProfile extends AntProfile {
    /**
     * The delegates registered here are the ones updateCapabilities notifies.
     */
    protected final WeakReferenceList<PeripheralProfileDelegate> delegates = new WeakReferenceList<>();

    private final AntBytes antBytes = new AntBytesImpl();

    private final RPMCalculator rpm = new RPMCalculator();

    private final EnumSet<Capability> supportedCapabilities = EnumSet.noneOf(Capability.class);

    private final WeakReference<PeripheralImpl> peripheralReference;


    @Override
    public void addDelegate(@Nonnull PeripheralProfileDelegate delegate) {
        // Unlike the base class, adding a delegate here only stores it; no state or error bytes
        // are sent to it.
        delegates.add(delegate);
    }

    @Override
    public void removeDelegate(@Nonnull PeripheralProfileDelegate delegate) {
        delegates.remove(delegate);
    }

    public BikeSpeedCadenceProfile(PeripheralImpl peripheral) {

        peripheralReference = new WeakReference<>(peripheral);

        // Puts the calculator in its starting state; onDisconnected does the same, so a new
        // connection starts from there.
        rpm.init();
    }

    @Override
    public void onAntReceived(int pageId, @Nonnull byte[] data) {
        PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();

        if (peripheral == null) {
            return;
        }

        // Runs before decoding, so capabilities follow the page id even when the page fails to
        // decode.
        updateCapabilities(peripheral, pageId);

        // Page ids other than these three produce no events, only the capability update above.
        switch (pageId) {
            case 0x79: { // BIKE_SPEED_CADENCE
                CombinedBikeSpeedCadenceDataPage page = antBytes.instanceFromAntBytes(CombinedBikeSpeedCadenceDataPage.class, data);
                // A null decode result is skipped without sending events.
                if (page != null) {
                    // Cadence is processed before speed, so a combined page can yield an RpmEvent
                    // followed by a SpeedEvent.
                    calculateCadence(peripheral, page.bikeCadenceEventTime, page.cumulativeCadenceRevolutionCount);
                    calculateSpeed(peripheral, page.bikeSpeedEventTime, page.cumulativeSpeedRevolutionCount);
                }
                break;
            }
            case 0x7a: { // BIKE_CADENCE_DATA_PAGE
                BikeCadenceDataPage page = antBytes.instanceFromAntBytes(BikeCadenceDataPage.class, data);
                if (page != null) {
                    calculateCadence(peripheral, page.bikeCadenceEventTime, page.cumulativeCadenceRevolutionCount);
                }
                break;
            }
            case 0x7b: { // BIKE_SPEED_DATA_PAGE
                BikeSpeedDataPage page = antBytes.instanceFromAntBytes(BikeSpeedDataPage.class, data);
                if (page != null) {
                    calculateSpeed(peripheral, page.bikeSpeedEventTime, page.cumulativeSpeedRevolutionCount);
                }
                break;
            }

        }
    }

    @Override
    public void onDisconnected() {
        // Only the calculator is reset; the capability set keeps its last value across a
        // disconnect.
        rpm.init();
    }

    @Override
    @Nullable
    public Peripheral getPeripheral() {
        return peripheralReference.get();
    }

    @Override
    public boolean isSupported() {
        PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();

        if (peripheral == null) {
            return false;
        }

        RemoteDeviceWrapper deviceWrapper = peripheral.getRemoteDeviceWrapper();
        // Supported when the wrapper reports support for any one of the three page ids.
        return deviceWrapper != null &&
                (deviceWrapper.isSupported(0x79) ||
                        deviceWrapper.isSupported(0x7a) ||
                        deviceWrapper.isSupported(0x7b));
    }

    public EnumSet<Capability> getSupportedCapabilities() {
        return supportedCapabilities;
    }

    private void calculateCadence(PeripheralImpl peripheral, int cadenceEventTime1024Seconds, int revolutionCount) {
        // An RpmEvent with the instantaneous crank RPM is sent, with this profile as source, only
        // when processCrankEvent returns true.
        if (rpm.processCrankEvent(revolutionCount, cadenceEventTime1024Seconds)) {
            peripheral.sendEvent(new RpmEvent(rpm.getCrankInstantaneousRPM()), this);
        }
    }

    private void calculateSpeed(PeripheralImpl peripheral, int speedEventTime1024Seconds, int revolutionCount) {
        // Same pattern for the wheel, sending the value returned by getInstantaneousSpeedMPS.
        if (rpm.processWheelEvent(revolutionCount, speedEventTime1024Seconds)) {
            peripheral.sendEvent(new SpeedEvent(rpm.getInstantaneousSpeedMPS()), this);
        }
    }

    private void updateCapabilities(PeripheralImpl peripheral, int pageId) {
        // Capabilities are tracked only for virtual trainer peripherals; for all others the set
        // stays empty.
        if (!(peripheral instanceof VirtualTrainerPeripheral)) {
            return;
        }

        // Built from the current page alone, so it reflects the latest page rather than everything
        // seen. A sensor alternating 0x7a and 0x7b pages switches between {GET_RPM} and
        // {GET_SPEED} and notifies each time, and an unknown page id yields an empty set.
        EnumSet<Capability> capabilities = EnumSet.noneOf(Capability.class);

        switch (pageId) {
            case 0x79: { // BIKE_SPEED_CADENCE
                capabilities.add(Capability.GET_RPM);
                capabilities.add(Capability.GET_SPEED);
                break;
            }
            case 0x7a: { // BIKE_CADENCE_DATA_PAGE
                capabilities.add(Capability.GET_RPM);
                break;
            }
            case 0x7b: { // BIKE_SPEED_DATA_PAGE
                capabilities.add(Capability.GET_SPEED);
                break;
            }
        }

        // Delegates are notified only when the set actually changes.
        if (supportedCapabilities.equals(capabilities)) {
            return;
        }

        supportedCapabilities.clear();
        supportedCapabilities.addAll(capabilities);
        delegates.notify(it -> it.onCapabilitiesChanged(this));
    }

    @Override
    public boolean allRequiredPagesRead() {
        return true;
    }

    @Override
    public boolean everyThingUpdated() {
        return true;
    }

    @Override
    public void onReady() {}
}
