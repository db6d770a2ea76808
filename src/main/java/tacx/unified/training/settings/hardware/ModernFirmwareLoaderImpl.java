/*
 * Turns firmware files held in a FirmwareStorage into Firmware objects. Both public loaders first
 * fetch metadata and then the raw bytes for each entry. They return an empty list as soon as any
 * single entry is missing or fails to parse, so callers get all firmwares or none. Entries whose
 * version type is APPLICATION go through the proprietary Bushido/Genius or Vortex-style builders.
 * Other entries take the Nordic path, which accepts a zip package or hex bytes converted by
 * TacxHexInputStream. For MAGNUM, each stored entry is a pack that is split per supported version
 * type, and each part is read as a Nordic zip.
 */
package tacx.unified.training.settings.hardware;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import nordic.TacxHexInputStream;

import tacx.unified.InstanceManager;
import tacx.unified.communication.datamessages.dfu.FirmwareType;
import tacx.unified.communication.firmware.BushidoGeniusFirmware;
import tacx.unified.communication.firmware.Firmware;
import tacx.unified.communication.firmware.FirmwareException;
import tacx.unified.communication.firmware.FirmwareReader;
import tacx.unified.communication.firmware.MagnumPackReader;
import tacx.unified.communication.firmware.NordicFirmware;
import tacx.unified.communication.firmware.NordicZipReader;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.firmware.VortexFirmware;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.communication.peripherals.profiles.MagnumSpecificProfile;
import tacx.unified.logging.CrashReporterManager;

public class ModernFirmwareLoaderImpl implements ModernFirmwareLoader
{
    private static final String ZIP_EXTENSION = "zip";

    /**
     * Receives a report only when hex conversion fails; other parse failures just return null.
     */
    private final CrashReporterManager mCrashReporterManager;
    private final FirmwareStorage mFirmwareStorage;

    public ModernFirmwareLoaderImpl(@Nonnull final FirmwareStorage pFirmwareStorage)
    {
        this(InstanceManager.crashReporterManager(), pFirmwareStorage);
    }

    public ModernFirmwareLoaderImpl(
        @Nonnull final CrashReporterManager pCrashReporterManager,
        @Nonnull final FirmwareStorage pFirmwareStorage)
    {
        mCrashReporterManager = pCrashReporterManager;
        mFirmwareStorage = pFirmwareStorage;
    }

    @Nonnull
    @Override
    public List<Firmware> loadFirmwares(@Nonnull final PeripheralType pType)
    {
        final List<Firmware> firmwares = new ArrayList<>();
        // Holds one Data entry per stored firmware for this type; an empty list gives an empty
        // result without reading any bytes.
        final List<FirmwareReader.Data> firmwareInfo = mFirmwareStorage.getFirmwareInfo(pType);

        for (final FirmwareReader.Data data : firmwareInfo)
        {
            final byte[] data2 = mFirmwareStorage.getFirmware(data);
            if (data2 == null) // return empty result list if not all firmwares are fetched!
            {
                return Collections.emptyList();
            }

            // A MAGNUM entry can yield several Firmware objects; every other type yields exactly
            // one per entry.
            switch (pType)
            {
                case MAGNUM:
                    final List<Firmware> magnumFirmwares = loadMagnumFirmware(data, data2);
                    if (magnumFirmwares.size() == 0) // return empty result list if not all firmwares are fetched!
                    {
                        return Collections.emptyList();
                    }

                    firmwares.addAll(magnumFirmwares);
                    break;
                default:
                    final Firmware firmware = addFirmware(data, data2);
                    if (firmware == null) // return empty result list if not all firmwares are fetched!
                    {
                        return Collections.emptyList();
                    }

                    firmwares.add(firmware);
                    break;
            }
        }

        return firmwares;
    }

    @Nonnull
    @Override
    public List<Firmware> loadFirmwares(@Nonnull final String pCorrelationId)
    {
        final List<Firmware> firmwares = new ArrayList<>();
        // A correlation id maps to at most one entry, so the result has zero or one element.
        final FirmwareReader.Data data = mFirmwareStorage.getFirmwareInfo(pCorrelationId);
        if (data == null)
        {
            return Collections.emptyList();
        }

        final byte[] firmware = mFirmwareStorage.getFirmware(data);
        if (firmware == null) // return empty result list if not all firmwares are fetched!
        {
            return Collections.emptyList();
        }

        final Firmware fwData = addFirmware(data, firmware);
        if (fwData == null) // return empty result list if not all firmwares are fetched!
        {
            return Collections.emptyList();
        }

        firmwares.add(fwData);
        return firmwares;
    }

    /**
     * Splits a MAGNUM pack into one Nordic firmware per version type that the Magnum profile
     * supports and the pack contains. Returns empty if the pack is invalid or if any part that is
     * present fails to read.
     */
    private List<Firmware> loadMagnumFirmware(final FirmwareReader.Data data, final byte[] data2)
    {
        final List<Firmware> firmwares = new ArrayList<>();

        final MagnumPackReader reader = new MagnumPackReader(data2, data);

        if (!reader.isValid())
        {
            return firmwares;
        }

        // A profile built with null arguments is used only to ask which version types to look for.
        // Types absent from the pack are skipped rather than treated as failures.
        final List<Version.Type> versionTypes = new MagnumSpecificProfile(null, null).supportVersionTypes();

        for (final Version.Type type : versionTypes)
        {
            final MagnumPackReader.Data packData = reader.firmwareList.get(type);
            if (packData == null)
            {
                continue;
            }

            // A pack part carries only version, peripheral type and changes, so the other Data
            // fields stay null. The part goes straight to addNordicZipfile, so getFullFilename is
            // never consulted for it.
            final FirmwareReader.Data nData = new FirmwareReader.Data(null, null, packData.version, packData.peripheralType, packData.changes, null);
            final Firmware firmware = addNordicZipfile(nData, packData.data);
            if (firmware == null) // return empty result list if not all firmwares are fetched!
            {
                return Collections.emptyList();
            }

            firmwares.add(firmware);
        }

        return firmwares;
    }

    /**
     * Chooses the Nordic format by file name. A name ending in zip is parsed as a package;
     * otherwise non-empty bytes are treated as hex and converted to an application image with no
     * init data.
     */
    private Firmware addNordicFirmware(final FirmwareReader.Data firmwareData, final byte[] pBytes)
    {
        if (firmwareData.getFullFilename().endsWith(ZIP_EXTENSION))
        {
            return addNordicZipfile(firmwareData, pBytes);
        }
        else if (pBytes == null || pBytes.length == 0)
        {
            return null;
        }
        else
        {
            byte[] convert = null;
            try
            {
                convert = TacxHexInputStream.convert(pBytes);
            } catch (final IOException e)
            {
                // A conversion IOException is reported and ends this entry with null, which makes
                // the whole load return empty.
                final String msg = "error reading zip";
                mCrashReporterManager.report(new FirmwareException(msg));
                return null;
            }

            return addNordicFirmware(firmwareData, FirmwareType.DFU_FIRMWARE_TYPE_APPLICATION, convert, null);
        }
    }

    private Firmware addNordicZipfile(final FirmwareReader.Data firmwareData, final byte[] pZipBytes)
    {
        final NordicZipReader reader = new NordicZipReader(pZipBytes);
        if (reader.hasReadError())
        {
            return null;
        }

        // The application image is preferred. A bootloader is used only when the package has no
        // application, and a package with neither yields null.
        if (reader.hasFirmwareType(FirmwareType.DFU_FIRMWARE_TYPE_APPLICATION))
        {
            final byte[] bytes = reader.getData(FirmwareType.DFU_FIRMWARE_TYPE_APPLICATION);
            final byte[] initData = reader.getInitData(FirmwareType.DFU_FIRMWARE_TYPE_APPLICATION);

            return addNordicFirmware(firmwareData, FirmwareType.DFU_FIRMWARE_TYPE_APPLICATION, bytes, initData);
        }
        else if (reader.hasFirmwareType(FirmwareType.DFU_FIRMWARE_TYPE_BOOTLOADER))
        {
            final byte[] bytes = reader.getData(FirmwareType.DFU_FIRMWARE_TYPE_BOOTLOADER);
            final byte[] initData = reader.getInitData(FirmwareType.DFU_FIRMWARE_TYPE_BOOTLOADER);

            return addNordicFirmware(firmwareData, FirmwareType.DFU_FIRMWARE_TYPE_BOOTLOADER, bytes, initData);
        }

        return null;
    }

    /**
     * Wraps the image and optional init data with the metadata version, then copies the peripheral
     * type and release notes onto it.
     */
    private Firmware addNordicFirmware(final FirmwareReader.Data data, final FirmwareType type, final byte[] pBytes, final byte[] pInitData)
    {
        final NordicFirmware firmware = new NordicFirmware(type, pBytes, pInitData, data.version);
        firmware.setPeripheralType(data.peripheralType);
        firmware.setChanges(data.releaseNotes);
        return firmware;
    }

    /**
     * Builds a proprietary firmware from the raw bytes, choosing the parser by peripheral type. An
     * unknown type, empty bytes, or a Bushido/Genius file whose own version differs from the
     * metadata version all yield null.
     */
    private Firmware addTacxFirmware(@Nonnull final FirmwareReader.Data pData,@Nullable final byte[] pData2)
    {
        Firmware firmware = null;
        if (pData2 == null || pData2.length == 0)
        {
            return null;
        }

        boolean compareVersion = false;

        switch (pData.peripheralType)
        {
            case GENIUS:
                // The second argument differs per type: 80 for GENIUS and 512 for BUSHIDO. These
                // firmwares derive their own version, so it is checked against the metadata below.
                firmware = new BushidoGeniusFirmware(pData2, 80);
                compareVersion = true;
                break;
            case BUSHIDO:
                firmware = new BushidoGeniusFirmware(pData2, 512);
                compareVersion = true;
                break;
            case FLUX:
            case FLUX_2:
            case VORTEX:
            case FLOW:
                // Vortex-style firmwares take their version from the metadata instead, so no
                // comparison is made for them.
                firmware = new VortexFirmware(pData2);
                firmware.setVersion(pData.version);
                break;
            default:
                break;
        }

        if (firmware == null)
        {
            return null;
        }

        if (compareVersion && !firmware.getVersion().equals(pData.version))
        {
            return null;
        }

        firmware.setChanges(pData.releaseNotes);
        firmware.setPeripheralType(pData.peripheralType);
        return firmware;
    }

    /**
     * Routes on the metadata's version type. For example, a Data with version type APPLICATION and
     * peripheral type FLUX becomes a VortexFirmware, while any other version type goes to the
     * Nordic file-name check.
     */
    private Firmware addFirmware(final FirmwareReader.Data firmwareData, final byte[] pBytes)
    {
        if (firmwareData.version.getType().equals(Version.Type.APPLICATION))
        {
            // Tacx firmwares that use a Tacx proprietary update method
            return addTacxFirmware(firmwareData, pBytes);
        }
        else
        {
            // Nordic DFU firmwares
            return addNordicFirmware(firmwareData, pBytes);
        }
    }
}
