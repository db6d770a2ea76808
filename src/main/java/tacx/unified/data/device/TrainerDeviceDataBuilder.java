/*
 * Collects trainer device fields through chained setters and then builds a TrainerDeviceData from
 * them. Any setter that is never called leaves a default: empty strings for type and product
 * identifier, empty mutable collections, UNKNOWN calibration type, and null for the optional text
 * and calibration fields. The calibration type is given as a string and converted at once. The
 * setters can be called in any order, and build can be called at any time.
 */
package tacx.unified.data.device;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TrainerDeviceDataBuilder {
    @Nullable
    private String mName;
    @Nullable
    private String mBluetoothName;
    private String mType = "";
    private String mProductIdentifier = "";
    @Nullable
    private String mImageUrl;
    /**
     * Each builder starts with its own empty collections. build passes these same instances on, so
     * objects built by one builder share them unless the collections are replaced.
     */
    private List<String> mProtocols = new ArrayList<>();
    @Nullable
    private String mPreferredTrainingProtocol;
    @Nullable
    private String mSupportUrl;
    private List<TrainerFeature> mFeatures = new ArrayList<>();
    private EnumSet<TrainerMotionType> mMotionTypes = EnumSet.noneOf(TrainerMotionType.class);
    private List<DeviceError> mErrors = new ArrayList<>();
    @Nullable
    private Double mCalibrationMin;
    @Nullable
    private Double mCalibrationMax;
    /**
     * This stays UNKNOWN unless setTrainerCalibrationType is called, and that method also ends in
     * UNKNOWN when the name is not recognised.
     */
    private TrainerCalibrationType mTrainerCalibrationType = TrainerCalibrationType.UNKNOWN;

    private List<FirmwareUpdateProtocol> mFirmwareUpdateProtocols = new ArrayList<>();

    @Nonnull
    public TrainerDeviceDataBuilder setName(@Nullable String name) {
        this.mName = name;
        return this;
    }

    @Nonnull
    public TrainerDeviceDataBuilder setBluetoothName(@Nullable String bluetoothName) {
        this.mBluetoothName = bluetoothName;
        return this;
    }

    @Nonnull
    public TrainerDeviceDataBuilder setType(@Nonnull String type) {
        this.mType = type;
        return this;
    }

    @Nonnull
    public TrainerDeviceDataBuilder setProductIdentifier(@Nonnull String productIdentifier) {
        this.mProductIdentifier = productIdentifier;
        return this;
    }

    @Nonnull
    public TrainerDeviceDataBuilder setImageUrl(@Nullable String imageUrl) {
        this.mImageUrl = imageUrl;
        return this;
    }

    @Nonnull
    public TrainerDeviceDataBuilder setProtocols(@Nonnull List<String> protocols) {
        // Keeps the caller's list as it is, without a copy, and the built object will hold that
        // same list.
        this.mProtocols = protocols;
        return this;
    }

    @Nonnull
    public TrainerDeviceDataBuilder setPreferredTrainingProtocol(@Nullable String preferredTrainingProtocol) {
        this.mPreferredTrainingProtocol = preferredTrainingProtocol;
        return this;
    }

    @Nonnull
    public TrainerDeviceDataBuilder setSupportUrl(@Nullable String supportUrl) {
        this.mSupportUrl = supportUrl;
        return this;
    }

    @Nonnull
    public TrainerDeviceDataBuilder setFeatures(@Nonnull List<TrainerFeature> features) {
        this.mFeatures = features;
        return this;
    }

    @Nonnull
    public TrainerDeviceDataBuilder setMotionTypes(@Nonnull EnumSet<TrainerMotionType> motionTypes) {
        this.mMotionTypes = motionTypes;
        return this;
    }

    @Nonnull
    public TrainerDeviceDataBuilder setErrors(@Nonnull List<DeviceError> errors) {
        this.mErrors = errors;
        return this;
    }

    @Nonnull
    public TrainerDeviceDataBuilder setCalibrationMin(@Nullable Double calibrationMin) {
        this.mCalibrationMin = calibrationMin;
        return this;
    }

    @Nonnull
    public TrainerDeviceDataBuilder setCalibrationMax(@Nullable Double calibrationMax) {
        this.mCalibrationMax = calibrationMax;
        return this;
    }

    /**
     * Takes the wire name instead of the enum and converts it right away with
     * TrainerCalibrationType.fromString. For example, "DirectDrive" stores DIRECT_DRIVE, while
     * null or "direct_drive" stores UNKNOWN.
     */
    @Nonnull
    public TrainerDeviceDataBuilder setTrainerCalibrationType(@Nullable String type) {
        this.mTrainerCalibrationType = TrainerCalibrationType.fromString(type);
        return this;
    }

    @Nonnull
    public TrainerDeviceDataBuilder setFirmwareUpdateProtocols(@Nonnull List<FirmwareUpdateProtocol> firmwareUpdateProtocols) {
        this.mFirmwareUpdateProtocols = firmwareUpdateProtocols;
        return this;
    }

    /**
     * Each call creates a new TrainerDeviceData from the current field values. The collection
     * fields are passed as references, so objects from repeated calls share them, and later
     * changes to those collections show up in every such object.
     */
    @Nonnull
    public TrainerDeviceData build() {
        return new TrainerDeviceData(mName, mBluetoothName, mType, mProductIdentifier, mImageUrl, mProtocols, mPreferredTrainingProtocol, mSupportUrl,
                mFeatures, mMotionTypes, mErrors, mCalibrationMin, mCalibrationMax, mTrainerCalibrationType, mFirmwareUpdateProtocols);
    }

}
