/*
 * Adds Neo bike pages on top of the Neo/FEC profile. Incoming ANT data is parsed into bike, gear,
 * version and error pages, stored in two State snapshots and reported to registered
 * NeoBikeSpecificProfileDelegate listeners. lastBrakeState always holds the newest page from the
 * device. currentState is filled from the first bike and gear pages, and it is what the setters
 * edit, send back as acknowledged pages and report to delegates. onReady and updateVersion request
 * pages, and onDisconnected drops both snapshots so the next connection starts over.
 */
package tacx.unified.communication.peripherals.profiles;

import houtbecke.rs.antbytes.AntBytes;
import houtbecke.rs.antbytes.AntBytesImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.datamessages.fec.CommandStatusData;
import tacx.unified.communication.datamessages.fec.specific.neo.NeoBike;
import tacx.unified.communication.datamessages.fec.specific.neo.NeoBikeVersion;
import tacx.unified.communication.datamessages.fec.specific.neo.NeoError;
import tacx.unified.communication.datamessages.fec.specific.neo.NeoGear1;
import tacx.unified.communication.datamessages.fec.specific.neo.NeoGear2;
import tacx.unified.communication.domain.units.CrankPosition;
import tacx.unified.communication.domain.units.CrankType;
import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.communication.domain.units.VentilationControl;
import tacx.unified.communication.domain.units.VentilationLevel;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.accessors.Accessor;
import tacx.unified.communication.peripherals.accessors.NeoBikeFECAccessor;
import tacx.unified.settings.Unit;
import tacx.unified.util.weak.WeakReferenceList;
import tacx.util.PrimitiveUtils;

public class NeoBikeSpecificProfile extends NeoSpecificProfile {

    /**
     * Defaults applied by resetToFactoryDefaults; the sprocket counts go with the tooth arrays
     * below, so 2 front and 11 rear sprockets are active.
     */
    private static final int DEFAULT_FRONT_GEARS_NUMBER = 2;
    private static final int DEFAULT_REAR_GEARS_NUMBER = 11;
    /**
     * Reported as the pack version while the error page flags a firmware mismatch, in place of the
     * version the device sends.
     */
    private static final Version ZERO_PACK_VERSION = new Version(0, 0, 0, Version.Type.PACK_ZIP);
    private static final Unit DEFAULT_UNIT = Unit.METRIC_SYSTEM;
    private static final VentilationLevel DEFAULT_VENTILATION_SPEED = VentilationLevel.MID;
    private static final VentilationControl DEFAULT_VENTILATION_VALUE = VentilationControl.POWER;
    private static final DisplayPowerInterval DEFAULT_POWER_AVERAGING = DisplayPowerInterval.INSTANT;
    private static final CrankType DEFAULT_CRANK_TYPE = CrankType.POS_SLIDING;
    private static final CrankPosition DEFAULT_CRANK_POSITION = CrankPosition.POS_UNDEFINED;
    /**
     * Three entries to fit Int3; with DEFAULT_FRONT_GEARS_NUMBER = 2 only 34 and 50 are used and
     * the third slot is 0.
     */
    private static final int[] DEFAULT_FRONT_GEARS = {34, 50, 0};
    /**
     * Twelve entries to fit Int12; with 11 rear sprockets the last slot is 0 and ends up in
     * rearGear12.
     */
    private static final int[] DEFAULT_REAR_GEARS = {29, 25, 23, 21, 19, 17, 15, 14, 13, 12, 11, 0};
    /**
     * Only delegates that implement NeoBikeSpecificProfileDelegate are kept here; every delegate
     * is also passed on to the superclass.
     */
    private final WeakReferenceList<NeoBikeSpecificProfileDelegate> delegates = new WeakReferenceList<>();

    /**
     * Parser for the five page classes registered in the constructor.
     */
    private final AntBytes antBytes;
    /**
     * Values exposed to delegates and edited by the setters; each page is set from the first
     * device page of its kind and then changed locally.
     */
    private State currentState = new State();
    /**
     * Newest page of each kind as received from the device, plus the mismatch flag from the latest
     * error page.
     */
    private State lastBrakeState = new State();

    /**
     * One snapshot of the Neo bike pages; a null page means none has arrived since construction or
     * the last disconnect.
     */
    public static class State {
        @Nullable NeoBike neoBike = null;
        @Nullable NeoGear1 neoGear1 = null;
        @Nullable NeoGear2 neoGear2 = null;
        /**
         * Indexed directly by NeoBikeVersion.versionType, so a received type must be 0 to 7 to be
         * stored.
         */
        NeoBikeVersion[] neoBikeVersions = new  NeoBikeVersion[8];
        boolean forceFirmwareOverwrite = false;
    }

    /**
     * The profile is built on an existing FEC profile, and only the registered page classes are
     * parsed here; data that does not parse is handed to the superclass.
     */
    NeoBikeSpecificProfile(@Nonnull Peripheral peripheral, @Nonnull FECProfile fecProfile) {
        super(peripheral, fecProfile);
        antBytes = new AntBytesImpl();
        antBytes.register(NeoBike.class);
        antBytes.register(NeoGear1.class);
        antBytes.register(NeoGear2.class);
        antBytes.register(NeoBikeVersion.class);
        antBytes.register(NeoError.class);
    }

    @Override
    public void onReady() {
        // The superclass setup runs first; the Neo bike pages are only requested when an FEC
        // profile is present.
        super.onReady();

        FECProfile fecProfile = getFecProfile();
        if (fecProfile == null) { return; }
        // request the Neo bike specific pages
        fecProfile.requestPage(251);
        fecProfile.requestPage(245);
        fecProfile.requestPage(246);
        fecProfile.requestPage(240);
    }

    @Override
    public void updateVersion(boolean sendBroadcast) {
        // Each request asks for the version page with a different subtype, and each answer comes
        // back through onAntReceived as a NeoBikeVersion.
        FECProfile fecProfile = getFecProfile();
        if (fecProfile == null) { return; }
        // version page, one request per version type
        fecProfile.requestPage(250, 1);
        fecProfile.requestPage(250, 2);
        fecProfile.requestPage(250, 4);
        fecProfile.requestPage(250, 6);
    }

    @Override
    public void onDisconnected() {
        // Fresh snapshots make the null checks in onAntReceived treat the next pages as first
        // pages, so currentState is reloaded from the device and delegates are notified again.
        super.onDisconnected();
        currentState = new State();
        lastBrakeState = new State();
    }

    @Override
    public void onAntReceived(int channel, @Nonnull byte[] data) {
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) { return;}
        // A null result means the data is not one of the registered pages and goes to the
        // superclass in the else branch.
        Object parsedObject = antBytes.fromAntBytes(data);
        if (parsedObject != null) {

            if (parsedObject instanceof NeoBike) {
                handleNeoBikePageReceived((NeoBike) parsedObject);
            }
            else if (parsedObject instanceof NeoGear1) {
                // The device value always lands in lastBrakeState, but currentState only takes it
                // while it is still empty. Later device pages therefore leave local gear edits in
                // place until a disconnect, and everyThingUpdated reports the difference.
                lastBrakeState.neoGear1 = (NeoGear1) parsedObject;
                if (currentState.neoGear1 == null) {
                    // currentState and lastBrakeState share this same page object until the next
                    // gear page replaces the one in lastBrakeState.
                    currentState.neoGear1 = lastBrakeState.neoGear1;
                    notifyGearDelegates();
                }
            }
            else if (parsedObject instanceof NeoGear2) {
                lastBrakeState.neoGear2 = (NeoGear2) parsedObject;
                if (currentState.neoGear2 == null) {
                    currentState.neoGear2 = lastBrakeState.neoGear2;
                    notifyGearDelegates();
                }
            }
            else if (parsedObject instanceof NeoBikeVersion) {
                NeoBikeVersion version = (NeoBikeVersion) parsedObject;
                // Version pages are stored in both snapshots unconditionally, unlike the gear and
                // bike pages.
                lastBrakeState.neoBikeVersions[version.versionType] = version;
                currentState.neoBikeVersions[version.versionType] = version;

                // on a version mismatch the pack version is reported as zero
                if ( lastBrakeState.forceFirmwareOverwrite && version.getVersionType().equals(Version.Type.PACK_ZIP)) {
                    peripheral.setVersion(ZERO_PACK_VERSION);
                } else {
                    peripheral.setVersion(new Version(version.mayor, version.minor, version.build, version.getVersionType()));
                }
            } else if (parsedObject instanceof NeoError) {
                NeoError neoError = (NeoError) parsedObject;
                // The flag is set when either the motor control or the user interface part reports
                // a version mismatch.
                lastBrakeState.forceFirmwareOverwrite = neoError.motorControlVersionMismatch || neoError.userInterfaceVersionMismatch;
                if (lastBrakeState.forceFirmwareOverwrite) {
                    peripheral.setVersion(ZERO_PACK_VERSION);
                } else if (currentState.forceFirmwareOverwrite) {
                    // mismatch resolved, request the real versions again
                    updateVersion(true);
                }
                // Assigned only after the comparison above; moving this line up would stop the
                // clear transition from ever being seen.
                currentState.forceFirmwareOverwrite = lastBrakeState.forceFirmwareOverwrite;
                // Unlike the other Neo pages, the error page is also processed by the superclass.
                super.onAntReceived(channel, data);
            }
            // Runs after every page that parsed, whichever kind it was.
            notifyAllRequiredPagesLoaded();
        } else {
            super.onAntReceived(channel, data);
        }
    }

    /**
     * The first bike page is adopted whole and reported in full. After that, only the active
     * sprocket fields and the crank fields are copied from the device, and only when they differ.
     * Fan, display and unit settings in currentState are therefore only changed through the
     * setters.
     */
    private void handleNeoBikePageReceived(NeoBike parsedObject ) {
        lastBrakeState.neoBike = parsedObject;
        if (currentState.neoBike == null) {
            // Both snapshots point at this one object until the next bike page arrives, so setter
            // edits in that window also show in lastBrakeState.
            currentState.neoBike = lastBrakeState.neoBike;
            notifyBikeDelegates();
            notifyActiveGearDelegates();
        }
        else {
            if (activeSprocketChanged()) {
                currentState.neoBike.activeFrontSprocket = lastBrakeState.neoBike.activeFrontSprocket;
                currentState.neoBike.activeRearSprockets = lastBrakeState.neoBike.activeRearSprockets;
                notifyActiveGearDelegates();
            }
            if (crankSettingsUpdated()) {
                currentState.neoBike.crankType = lastBrakeState.neoBike.crankType;
                currentState.neoBike.crankPosition = lastBrakeState.neoBike.crankPosition;
                notifyCrankSettings();
            }
        }
    }

    @Override
    public boolean everyThingUpdated() {
        // Uses Objects.equals, so the result depends on how the gear page classes define equals.
        // It turns false after a local gear edit once the device has sent a newer gear page object
        // that compares differently.
        return allRequiredPagesRead() &&
                Objects.equals(currentState.neoGear1, lastBrakeState.neoGear1) &&
                Objects.equals(currentState.neoGear2, lastBrakeState.neoGear2);
    }

    @Nonnull
    @Override
    public ArrayList<Capability> getCapabilities() {
        ArrayList<Capability> allCapabilities = new ArrayList<Capability>() {};
        // The bike-specific capabilities come first, followed by whatever the superclass reports.
        Collections.addAll(allCapabilities,
                Capability.GEARS,
                Capability.DEFAULT_BODY_WEIGHT,
                Capability.DEFAULT_BIKE_WEIGHT,
                Capability.FAN,
                Capability.DISPLAY,
                Capability.FACTORY_RESET);
        allCapabilities.addAll(super.getCapabilities());
        return allCapabilities;
    }


    @Nonnull
    @Override
    public Accessor createAccessor() {
        return new NeoBikeFECAccessor(getPeripheral(), getFecProfile(), this);
    }


    @Override
    public boolean hasCapabilityEnabled(@Nonnull final Capability capability) {
        // Rebuilds the full capability list on each call and searches it linearly.
        return getCapabilities().contains(capability);
    }

    @Override
    public boolean allRequiredPagesRead() {
        // The bike and both gear pages must be in currentState, besides whatever the superclass
        // needs.
        return currentState.neoGear1 != null &&
               currentState.neoGear2 != null &&
               currentState.neoBike != null &&
                super.allRequiredPagesRead();
    }

    // Public methods
    public void setVentilationLevel(@Nonnull VentilationLevel level){
        // Silently ignored until the first bike page has arrived. The whole bike page, with the
        // new value, is then sent back to the device and reported to delegates; the other setters
        // below follow the same pattern.
        if (currentState.neoBike != null) {
            currentState.neoBike.setVentilationSpeed(level);
            sendAntAcknowledge(currentState.neoBike, true);
            notifyBikeDelegates();
        }
    }

    public void setVentilationControl(@Nonnull VentilationControl value) {
        if (currentState.neoBike != null) {
            currentState.neoBike.setVentilationValue(value);
            sendAntAcknowledge(currentState.neoBike, true);
            notifyBikeDelegates();
        }
    }

    public void setDisplayPowerInterval(@Nonnull DisplayPowerInterval interval) {
        if (currentState.neoBike != null) {
            currentState.neoBike.setDisplayPowerInterval(interval);
            sendAntAcknowledge(currentState.neoBike, true);
            notifyBikeDelegates();
        }
    }

    public void setMeasurementUnits(@Nonnull Unit unit) {
        if (currentState.neoBike != null) {
            currentState.neoBike.setMeasurementUnits(unit);
            sendAntAcknowledge(currentState.neoBike, true);
            notifyBikeDelegates();
        }
    }

    public void updateCrankSettings(@Nonnull CrankType type, @Nonnull CrankPosition position) {
        // Accepted combinations: a sliding crank with an undefined position, or any other defined
        // type with a defined position. For example, (POS_SLIDING, POS_UNDEFINED) passes, while
        // (POS_SLIDING, any set position) returns here.
        if (type == CrankType.POS_UNDEFINED) {
            return;
        }
        if ((type == CrankType.POS_SLIDING && position != CrankPosition.POS_UNDEFINED)) {
            return;
        }
        if (type != CrankType.POS_SLIDING && position == CrankPosition.POS_UNDEFINED) {
            return;
        }
        // Nothing is sent when the requested values already match the bike page, so repeating the
        // same call causes no traffic.
        if (currentState.neoBike != null &&
            (currentState.neoBike.getCrankType() != type || currentState.neoBike.getCrankPosition() != position))
        {
            currentState.neoBike.setCrankType(type);
            currentState.neoBike.setCrankPosition(position);
            sendAntAcknowledge(currentState.neoBike, true);
            notifyCrankSettings();
        }
    }

    public void setFrontGears(int numberOfFrontSprockets, @Nonnull PrimitiveUtils.Int3 frontSprockets) {
        // All three pages must be known. The front teeth and count are written into NeoGear1, yet
        // both gear pages are sent.
        if (currentState.neoGear1 != null && currentState.neoGear2 != null && currentState.neoBike != null) {
            fillFrontGears(numberOfFrontSprockets, frontSprockets);
            sendAntAcknowledge(currentState.neoGear1, true);
            sendAntAcknowledge(currentState.neoGear2, true);
            notifyGearDelegates();

        }
    }

    public void setRearGears(int numberOfRearSprockets, @Nonnull PrimitiveUtils.Int12 rearSprockets) {
        // The rear teeth are split over both gear pages, so both are sent after filling.
        if (currentState.neoGear1 != null && currentState.neoGear2 != null && currentState.neoBike != null) {
            fillRearGears(numberOfRearSprockets, rearSprockets);
            sendAntAcknowledge(currentState.neoGear1, true);
            sendAntAcknowledge(currentState.neoGear2, true);
            notifyGearDelegates();
        }
    }

    public void setGears(int numberOfFrontSprockets, @Nonnull PrimitiveUtils.Int3 frontSprockets,
                         int numberOfRearSprockets, @Nonnull PrimitiveUtils.Int12 rearSprockets)
    {
        // Writes front and rear into the pages before sending, so the device receives each gear
        // page once with both changes.
        if (currentState.neoGear1 != null && currentState.neoGear2 != null && currentState.neoBike != null) {
            fillFrontGears(numberOfFrontSprockets, frontSprockets);
            fillRearGears(numberOfRearSprockets, rearSprockets);
            sendAntAcknowledge(currentState.neoGear1, true);
            sendAntAcknowledge(currentState.neoGear2, true);
            notifyGearDelegates();
        }
    }

    @Override
    public void resetToFactoryDefaults() {
        // Each setter checks its own pages, so defaults are only applied for pages already
        // received. The crank default (sliding, undefined) is only sent when it differs from the
        // current values. The superclass reset runs last.
        setMeasurementUnits(DEFAULT_UNIT);
        setVentilationLevel(DEFAULT_VENTILATION_SPEED);
        setVentilationControl(DEFAULT_VENTILATION_VALUE);
        setDisplayPowerInterval(DEFAULT_POWER_AVERAGING);
        updateCrankSettings(DEFAULT_CRANK_TYPE, DEFAULT_CRANK_POSITION);
        setFrontGears(DEFAULT_FRONT_GEARS_NUMBER, new PrimitiveUtils.Int3(DEFAULT_FRONT_GEARS));
        setRearGears(DEFAULT_REAR_GEARS_NUMBER, new PrimitiveUtils.Int12(DEFAULT_REAR_GEARS));
        super.resetToFactoryDefaults();
    }

    // Delegate Related methods
    @Override
    public void addDelegate(@Nonnull PeripheralProfileDelegate delegate) {
        // Every delegate is registered with the superclass; only bike delegates also go into the
        // local list used by the notify helpers.
        super.addDelegate(delegate);
        if (delegate instanceof NeoBikeSpecificProfileDelegate) {
            delegates.add((NeoBikeSpecificProfileDelegate)delegate);
        }

    }

    @Override
    public void removeDelegate(@Nonnull PeripheralProfileDelegate delegate) {
        super.removeDelegate(delegate);
        if (delegate instanceof NeoBikeSpecificProfileDelegate) {
            delegates.remove((NeoBikeSpecificProfileDelegate)delegate);
        }
    }

    @Override
    public void delegateUpdated(@Nonnull PeripheralProfileDelegate delegate) {
        // Replays the current gear and bike settings to this one delegate only; the active gear is
        // not replayed.
        super.delegateUpdated(delegate);
        if (delegate instanceof NeoBikeSpecificProfileDelegate) {
            NeoGear1 neoGear1 = currentState.neoGear1;
            NeoGear2 neoGear2 = currentState.neoGear2;

            notifyGear(neoGear1, neoGear2,
                    (NeoBikeSpecificProfileDelegate)delegate);

            notifyBike(currentState.neoBike,
                    (NeoBikeSpecificProfileDelegate)delegate);
        }
    }

    @Override
    void handleCommandStatusData(@Nonnull CommandStatusData commandStatusData) {
        super.handleCommandStatusData(commandStatusData);
    }

    @Nonnull
    @Override
    public ArrayList<Version.Type> supportVersionTypes() {
        ArrayList<Version.Type> supportedTypes = new ArrayList<>();
        supportedTypes.add(Version.Type.PACK_ZIP);
        supportedTypes.add(Version.Type.DFU_NORDIC_APPLICATION);
        supportedTypes.add(Version.Type.MOTOR_APPLICATION);
        supportedTypes.add(Version.Type.MOTOR_APPLICATION);
        supportedTypes.add(Version.Type.UI_APPLICATION);
        return supportedTypes;
    }

    @Nonnull
    @Override
    public ArrayList<Version.Type> getVisibleVersionTypes() {
        ArrayList<Version.Type> supportedTypes = new ArrayList<>();
        // Only the pack version is listed here, although updateVersion requests four version
        // subtypes.
        supportedTypes.add(Version.Type.PACK_ZIP);
        return supportedTypes;
    }

    /** Send an acknowledge with the given page through the peripheral
     * @param neoPage: The neo specific page to send
     * @param broadcast: passed on to the peripheral
     * @return: the result of the peripheral, or false when there is no peripheral
     */
    private boolean sendAntAcknowledge(Object neoPage, boolean broadcast) {
        Peripheral peripheral = getPeripheral();
        if (peripheral == null) { return false; }
        return peripheral.sendAntAcknowledge(17, neoPage, broadcast);
    }

    /**
     * Fill NeoGear1 of the current state with the front gear settings.
     * @param numberFrontSprockets: Number of front sprockets in the NeoBike
     * @param frontSprockets: Int3 unboxed array with the front sprocket teeth count.
     */
    private void fillFrontGears(int numberFrontSprockets, PrimitiveUtils.Int3 frontSprockets) {
        // Reads indexes 0 to 2 of the Int3 data. The count is stored as given and is not checked
        // against the three slots.
        if (currentState.neoGear1 != null) {
            currentState.neoGear1.frontGear1 = frontSprockets.data[0];
            currentState.neoGear1.frontGear2 = frontSprockets.data[1];
            currentState.neoGear1.frontGear3 = frontSprockets.data[2];
            currentState.neoGear1.numberOfFrontSprockets = numberFrontSprockets;
        }
    }

    /**
     * Fill NeoGear1 & 2 of the current state with the rear gear settings.
     * @param numberRearSprockets: Number of rear sprockets in the NeoBike
     * @param rearSprockets: Int12 unboxed array with the rear sprocket teeth count.
     */
    private void fillRearGears(int numberRearSprockets, PrimitiveUtils.Int12 rearSprockets) {
        if (currentState.neoGear1 != null && currentState.neoGear2 != null) {
            // Indexes 0 to 4 go to NeoGear1 and 5 to 11 to NeoGear2; the count lives on NeoGear1.
            // With the defaults, 29 lands in rearGear1, 12 in rearGear10, 11 in rearGear11 and 0
            // in rearGear12.
            currentState.neoGear1.rearGear1 = rearSprockets.data[0];
            currentState.neoGear1.rearGear2 = rearSprockets.data[1];
            currentState.neoGear1.rearGear3 = rearSprockets.data[2];
            currentState.neoGear1.rearGear4 = rearSprockets.data[3];
            currentState.neoGear1.rearGear5 = rearSprockets.data[4];
            currentState.neoGear2.rearGear6 = rearSprockets.data[5];
            currentState.neoGear2.rearGear7 = rearSprockets.data[6];
            currentState.neoGear2.rearGear8 = rearSprockets.data[7];
            currentState.neoGear2.rearGear9 = rearSprockets.data[8];
            currentState.neoGear2.rearGear10 = rearSprockets.data[9];
            currentState.neoGear2.rearGear11 = rearSprockets.data[10];
            currentState.neoGear2.rearGear12 = rearSprockets.data[11];
            currentState.neoGear1.numberOfRearSprockets = numberRearSprockets;
        }
    }

    /**
     * Returns false when either snapshot lacks a bike page, so the first bike page never counts as
     * a change.
     */
    private boolean activeSprocketChanged() {
        if (currentState.neoBike != null && lastBrakeState.neoBike != null) {
            return  currentState.neoBike.activeFrontSprocket != lastBrakeState.neoBike.activeFrontSprocket ||
                    currentState.neoBike.activeRearSprockets != lastBrakeState.neoBike.activeRearSprockets;
        } else {
            return false;
        }
    }

    /**
     * Returns false under the same condition as activeSprocketChanged, which means only
     * differences between two received pages count.
     */
    private boolean crankSettingsUpdated() {
        if (currentState.neoBike != null && lastBrakeState.neoBike != null) {
            return  currentState.neoBike.crankType != lastBrakeState.neoBike.crankType ||
                    currentState.neoBike.crankPosition != lastBrakeState.neoBike.crankPosition ;
        } else {
            return false;
        }
    }

    // Methods that eventually call notify on the delegates
    private void notifyGear(@Nullable NeoGear1 currentNeoGear1, @Nullable NeoGear2 currentNeoGear2, @Nonnull NeoBikeSpecificProfileDelegate aDelegate) {
        // Needs both gear pages, because the rear teeth come from both. New int arrays are built
        // for each call, so a delegate changing them does not alter the stored pages.
        if (currentNeoGear1 != null && currentNeoGear2 != null) {
            int[] currentFrontGears = {currentNeoGear1.frontGear1, currentNeoGear1.frontGear2, currentNeoGear1.frontGear3};
            aDelegate.onFrontGearsChanged(currentNeoGear1.numberOfFrontSprockets, currentFrontGears);
            int[] currentRearGears =
                    {currentNeoGear1.rearGear1, currentNeoGear1.rearGear2, currentNeoGear1.rearGear3, currentNeoGear1.rearGear4, currentNeoGear1.rearGear5,
                    currentNeoGear2.rearGear6, currentNeoGear2.rearGear7, currentNeoGear2.rearGear8, currentNeoGear2.rearGear9, currentNeoGear2.rearGear10,
                    currentNeoGear2.rearGear11, currentNeoGear2.rearGear12};
            aDelegate.onRearGearsChanged(currentNeoGear1.numberOfRearSprockets, currentRearGears);
        }
    }

    private void notifyBike(@Nullable NeoBike currentNeoBike, @Nonnull NeoBikeSpecificProfileDelegate aDelegate) {
        if (currentNeoBike != null) {
            // Reports in a fixed order: units, display power interval, ventilation, then crank
            // settings, which are skipped if invalid.
            aDelegate.onMeasurementUnitChanged(currentNeoBike.getMeasurementUnits());
            aDelegate.onDisplayPowerIntervalChanged(currentNeoBike.getDisplayPowerInterval());
            aDelegate.onVentilationChanged(currentNeoBike.getVentilationSpeed(), currentNeoBike.getVentilationValue());
            notifyCrankSettings(currentNeoBike, aDelegate);
        }
    }

    private void notifyActiveGear(@Nullable NeoBike currentNeoBike, @Nonnull NeoBikeSpecificProfileDelegate aDelegate) {
        if (currentNeoBike != null) {
            aDelegate.onActiveGearChanged(
                currentNeoBike.activeFrontSprocket,
                currentNeoBike.activeRearSprockets);
        }
    }

    private void notifyBikeDelegates(){
        // The lambda reads currentState when it runs, so delegates get the snapshot as it is at
        // notification time.
        delegates.notify(neoBikeSpecificProfileDelegate -> notifyBike(currentState.neoBike, neoBikeSpecificProfileDelegate));
    }

    private void notifyActiveGearDelegates(){
        delegates.notify(neoBikeSpecificProfileDelegate -> notifyActiveGear(currentState.neoBike, neoBikeSpecificProfileDelegate));
    }

    private void notifyGearDelegates() {
        delegates.notify(neoBikeSpecificProfileDelegate -> notifyGear(currentState.neoGear1, currentState.neoGear2, neoBikeSpecificProfileDelegate));
    }

    private void notifyCrankSettings() {
        delegates.notify(neoBikeSpecificProfileDelegate -> notifyCrankSettings(currentState.neoBike, neoBikeSpecificProfileDelegate));
    }

    private void notifyCrankSettings(@Nullable NeoBike currentNeoBike, NeoBikeSpecificProfileDelegate aDelegate) {
        if (currentNeoBike == null) {
            return;
        }
        CrankType crankType = currentNeoBike.getCrankType();
        CrankPosition currentCrankPosition = currentNeoBike.getCrankPosition();
        // Filters with a looser rule than updateCrankSettings. Undefined types are never reported,
        // and neither is a non-sliding type with an undefined position. A sliding type is reported
        // with any position, for example (POS_SLIDING, a set position) from the device.
        if (crankType != CrankType.POS_UNDEFINED &&
            (crankType == CrankType.POS_SLIDING || currentCrankPosition != CrankPosition.POS_UNDEFINED))
        {
            aDelegate.onCrankSettingsChanged(crankType, currentCrankPosition);
        }
    }
}
