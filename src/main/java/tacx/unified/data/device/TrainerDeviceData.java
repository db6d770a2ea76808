/*
 * Holds the description of a trainer device on top of the common DeviceData fields: its features,
 * motion types, errors, calibration range, calibration type and firmware update protocols.
 * Instances are built through TrainerDeviceDataBuilder. Each field is final and only has a getter.
 * Two helper queries scan the stored lists: one looks for a feature type, the other collects the
 * secure DFU protocol names.
 */
package tacx.unified.data.device;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TrainerDeviceData extends DeviceData {

    private final List<TrainerFeature> mFeatures;
    private final EnumSet<TrainerMotionType> mMotionTypes;
    private final List<DeviceError> mErrors;
    @Nullable
    private final Double mCalibrationMin;
    @Nullable
    private final Double mCalibrationMax;
    /**
     * When it comes from the builder, this is never null: an unknown or missing name has already
     * become TrainerCalibrationType.UNKNOWN.
     */
    private final TrainerCalibrationType mTrainerCalibrationType;

    private final List<FirmwareUpdateProtocol> mFirmwareUpdateProtocols;

    public TrainerDeviceData(@Nullable String name,
                             @Nullable String bluetoothName,
                             @Nullable String type,
                             @Nonnull String productIdentifier,
                             @Nullable String imageUrl,
                             @Nonnull List<String> protocols,
                             @Nullable String preferredTrainingProtocol,
                             @Nullable String supportUrl,
                             @Nonnull List<TrainerFeature> features,
                             @Nonnull EnumSet<TrainerMotionType> motionTypes,
                             @Nonnull List<DeviceError> errors,
                             @Nullable Double calibrationMin,
                             @Nullable Double calibrationMax,
                             @Nonnull TrainerCalibrationType trainerCalibrationType,
                             @Nonnull List<FirmwareUpdateProtocol> firmwareUpdateProtocols
    ) {
        super(name, bluetoothName, type, productIdentifier, imageUrl, protocols, preferredTrainingProtocol, supportUrl);
        // The collections are stored by reference, not copied. Any later change to the caller's
        // list or set shows up through the getters, and changes made through the getters reach the
        // caller.
        this.mFeatures = features;
        this.mMotionTypes = motionTypes;
        this.mErrors = errors;
        this.mCalibrationMin = calibrationMin;
        this.mCalibrationMax = calibrationMax;
        this.mTrainerCalibrationType = trainerCalibrationType;
        this.mFirmwareUpdateProtocols = firmwareUpdateProtocols;
    }

    @Nonnull
    public List<TrainerFeature> getFeatures() {
        return mFeatures;
    }

    @Nonnull
    public EnumSet<TrainerMotionType> getMotionTypes() {
        return mMotionTypes;
    }

    @Nonnull
    public List<DeviceError> getErrors() {
        return mErrors;
    }

    @Nullable
    public Double getCalibrationMin() {
        return mCalibrationMin;
    }

    @Nullable
    public Double getCalibrationMax() {
        return mCalibrationMax;
    }

    @Nonnull
    public TrainerCalibrationType getTrainerCalibrationType() {
        return mTrainerCalibrationType;
    }

    /**
     * A linear scan that compares enum constants by identity. It returns true at the first match
     * and false for an empty feature list, so a feature type that appears twice still counts once.
     */
    public boolean containsFeatureType(@Nonnull TrainerFeatureType type) {
        for (TrainerFeature feature : mFeatures) {
            if (feature.getType() == type) {
                return true;
            }
        }
        return false;
    }

    @Nonnull
    public List<FirmwareUpdateProtocol> getFirmwareUpdateProtocols() {
        return mFirmwareUpdateProtocols;
    }

    /**
     * Builds a new list on each call, in the same order as mFirmwareUpdateProtocols, and keeps
     * duplicate names. If no protocol has type SECUREDFU, the list is empty, never null.
     */
    @Nonnull
    public List<String> getSecureDfuNames() {
        final List<String> names = new ArrayList<>();

        for (FirmwareUpdateProtocol firmwareUpdateProtocol : mFirmwareUpdateProtocols) {
            if (firmwareUpdateProtocol.getType().equals(FirmwareUpdateProtocolType.SECUREDFU)) {
                names.add(firmwareUpdateProtocol.getName());
            }
        }

        return names;
    }
}
