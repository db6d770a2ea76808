/*
 * Turns ANT heart-rate pages on channel 0x78 into heart-rate events. Ten page classes, a plain and
 * a toggled form for each of pages 0 to 4, are registered with an AntBytes decoder, and each
 * decoded page yields one HrEvent from its computedHeartRate field. The peripheral is held only
 * through a weak reference, so the methods that use it check for null and do nothing once it is
 * gone.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.datamessages.hr.HrPage0;
import tacx.unified.communication.datamessages.hr.HrPage0Toggled;
import tacx.unified.communication.datamessages.hr.HrPage1;
import tacx.unified.communication.datamessages.hr.HrPage1Toggled;
import tacx.unified.communication.datamessages.hr.HrPage2;
import tacx.unified.communication.datamessages.hr.HrPage2Toggled;
import tacx.unified.communication.datamessages.hr.HrPage3;
import tacx.unified.communication.datamessages.hr.HrPage3Toggled;
import tacx.unified.communication.datamessages.hr.HrPage4;
import tacx.unified.communication.datamessages.hr.HrPage4Toggled;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralImpl;
import tacx.unified.event.hr.HrEvent;

public class HeartRateProfile extends AntProfile {

    private final AntBytes antBytes;
    /**
     * Weak so that this profile does not keep the peripheral alive; getPeripheral returns null
     * after it is collected.
     */
    private final WeakReference<PeripheralImpl> peripheralReference;

    public HeartRateProfile(PeripheralImpl peripheral) {
        peripheralReference = new WeakReference<>(peripheral);
        this.antBytes = new AntBytesImpl();

        // Only these classes can come out of fromAntBytes; any other page matches no branch below
        // and produces no event.
        antBytes.register(HrPage0.class);
        antBytes.register(HrPage0Toggled.class);
        antBytes.register(HrPage1.class);
        antBytes.register(HrPage1Toggled.class);
        antBytes.register(HrPage2.class);
        antBytes.register(HrPage2Toggled.class);
        antBytes.register(HrPage3.class);
        antBytes.register(HrPage3Toggled.class);
        antBytes.register(HrPage4.class);
        antBytes.register(HrPage4Toggled.class);
    }

    @Override
    public void onAntReceived(int channel, @Nonnull byte[] data) {

        Peripheral peripheral = getPeripheral();
        if (peripheral == null) {
            return;
        }

        // Only channel 0x78 is decoded, the same value isSupported checks.
        if (channel != 0x78) {
            return;
        }

        Object pm = antBytes.fromAntBytes(data);

        // page not recognised: retry with the first byte cleared
        if (pm == null) {
            // Clears the first byte of the caller's array in place and decodes again; if that also
            // fails, no branch matches and no event is sent.
            data[0] = 0;
            pm = antBytes.fromAntBytes(data);
        }

        // Each page type exposes computedHeartRate separately, so each needs its own cast.
        if (pm instanceof HrPage0) {
            peripheral.sendEvent(new HrEvent(((HrPage0) pm).computedHeartRate), this);

        } else if (pm instanceof HrPage0Toggled) {
            peripheral.sendEvent(new HrEvent(((HrPage0Toggled) pm).computedHeartRate), this);

        } else if (pm instanceof HrPage1) {
            peripheral.sendEvent(new HrEvent(((HrPage1) pm).computedHeartRate), this);

        } else if (pm instanceof HrPage1Toggled) {
            peripheral.sendEvent(new HrEvent(((HrPage1Toggled) pm).computedHeartRate), this);

        } else if (pm instanceof HrPage2) {
            peripheral.sendEvent(new HrEvent(((HrPage2) pm).computedHeartRate), this);

        } else if (pm instanceof HrPage2Toggled) {
            peripheral.sendEvent(new HrEvent(((HrPage2Toggled) pm).computedHeartRate), this);

        } else if (pm instanceof HrPage3) {
            peripheral.sendEvent(new HrEvent(((HrPage3) pm).computedHeartRate), this);

        } else if (pm instanceof HrPage3Toggled) {
            peripheral.sendEvent(new HrEvent(((HrPage3Toggled) pm).computedHeartRate), this);

        } else if (pm instanceof HrPage4) {
            peripheral.sendEvent(new HrEvent(((HrPage4) pm).computedHeartRate), this);

        } else if (pm instanceof HrPage4Toggled) {
            peripheral.sendEvent(new HrEvent(((HrPage4Toggled) pm).computedHeartRate), this);
        }
    }

    @Override
    public boolean hasCapabilityEnabled(@Nonnull Capability capability) {
        // GET_HEART_RATE is the only capability this profile reports.
        return capability.equals(Capability.GET_HEART_RATE);
    }

    @Nullable
    @Override
    public Peripheral getPeripheral() {
        return peripheralReference.get();
    }

    /**
     * Nothing needs to be requested when the profile becomes ready.
     */
    @Override
    public void onReady() {

    }

    @Override
    public boolean isSupported() {
        PeripheralImpl peripheral = (PeripheralImpl) getPeripheral();
        if (peripheral == null) {
            return false;
        }

        RemoteDeviceWrapper remoteDeviceWrapper = peripheral.getRemoteDeviceWrapper();
        if (remoteDeviceWrapper == null) {
            return false;
        }

        // Supported when the remote-device wrapper supports device type 0x78.
        return remoteDeviceWrapper.isSupported(0x78);
    }

    @Override
    public boolean allRequiredPagesRead() {
        return true;
    }

    @Override
    public boolean everyThingUpdated() {
        return true;
    }
}
