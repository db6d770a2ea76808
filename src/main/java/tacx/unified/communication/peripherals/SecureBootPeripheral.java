/*
 * Stands for a device found in secure boot mode, used only for firmware updates. It always reports
 * DFU_COMMUNICATION mode and the single UPDATABLE capability, and has no accessor or brand name.
 * FirmwareVersionUtils.usePack decides which firmware version types it offers, and version
 * discovery counts as complete immediately.
 */
package tacx.unified.communication.peripherals;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.ant.RemoteDeviceWrapper;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.util.FirmwareVersionUtils;
import tacx.unified.data.device.repository.DeviceDataRepository;

public class SecureBootPeripheral extends PeripheralImpl {

    public SecureBootPeripheral(@Nonnull String uuid, @Nonnull String name, @Nullable DeviceDataRepository deviceDataRepository) {
        super(uuid, name, deviceDataRepository);
    }

    public SecureBootPeripheral(@Nonnull RemoteDeviceWrapper remoteDeviceWrapper, @Nullable DeviceDataRepository deviceDataRepository) {
        super(remoteDeviceWrapper, deviceDataRepository);
    }

    /**
     * Accepts any non-null name as long as the containsHeartRate flag is set; the text of the name
     * is not checked.
     */
    public static boolean canCreateWithDevice(@Nullable String name, boolean containsHeartRate) {
        return name != null && containsHeartRate;
    }

    @Nonnull
    public static ArrayList<UUID> serviceIdsDFU() {
        ArrayList<UUID> ids = new ArrayList<>();
        ids.add(TacxUUIDs.SECURE_BOOT_SERVICE);
        return ids;
    }

    @Nonnull
    @Override
    public PeripheralMode getPeripheralMode() {
        return PeripheralMode.DFU_COMMUNICATION;
    }

    @Nonnull
    @Override
    public EnumSet<Capability> getCurrentCapabilities() {
        return EnumSet.of(Capability.UPDATABLE);
    }

    @Nonnull
    @Override
    public ArrayList<Version.Type> supportVersionTypes() {
        // When usePack is true for the product identifier, only PACK_ZIP is offered, in a new
        // list; otherwise the base class list is returned.
        if(FirmwareVersionUtils.usePack(getProductIdentifier())) {
            ArrayList<Version.Type> version = new ArrayList<>();
            version.add(Version.Type.PACK_ZIP);
            return version;
        }
        return super.supportVersionTypes();

    }

    @Override
    public boolean allVersionsDiscovered() {
        // Returns true at once, so no version read has to finish before this peripheral counts as
        // fully discovered.
        return true;
    }

    @Nullable
    @Override
    protected Accessor createAccessor() {
        return null;
    }

    @Nullable
    @Override
    public String defaultBrandName() {
        return null;
    }

    @Nonnull
    @Override
    public String defaultProductName() {
        return "Secure Boot";
    }
}
