/*
 * Collects each device field and the power stand list through chained setters, each of which
 * returns the builder itself. build passes the values in constructor order to a new record. Fields
 * that are never set stay null, and the record's getters turn them into defaults where they define
 * one, such as an empty stand list. Setters may be called in any order and repeated, and the last
 * value wins.
 */
package tacx.unified.data.device;

import java.util.List;

import javax.annotation.Nullable;

public class BasicTrainerDeviceDataBuilder {

    @Nullable
    private String mName;

    @Nullable
    private String mBluetoothName;

    @Nullable
    private String mType;

    @Nullable
    private String mProductIdentifier;

    @Nullable
    private String mImageUrl;

    @Nullable
    private List<String> mProtocols;

    @Nullable
    private String mPreferredTrainingProtocol;

    @Nullable
    private String mSupportUrl;

    /**
     * Stays null when setPowerStands is never called, and the built record then reports an empty
     * list.
     */
    @Nullable
    private List<PowerStand> mPowerStands;

    public BasicTrainerDeviceDataBuilder setName(@Nullable String name) {
        mName = name;
        return this;
    }

    public BasicTrainerDeviceDataBuilder setBluetoothName(@Nullable String bluetoothName) {
        mBluetoothName = bluetoothName;
        return this;
    }

    public BasicTrainerDeviceDataBuilder setType(@Nullable String type) {
        mType = type;
        return this;
    }

    public BasicTrainerDeviceDataBuilder setProductIdentifier(@Nullable String productIdentifier) {
        mProductIdentifier = productIdentifier;
        return this;
    }

    public BasicTrainerDeviceDataBuilder setImageUrl(@Nullable String imageUrl) {
        mImageUrl = imageUrl;
        return this;
    }

    public BasicTrainerDeviceDataBuilder setProtocols(@Nullable List<String> protocols) {
        mProtocols = protocols;
        return this;
    }

    public BasicTrainerDeviceDataBuilder setPreferredTrainingProtocol(@Nullable String protocol) {
        mPreferredTrainingProtocol = protocol;
        return this;
    }

    public BasicTrainerDeviceDataBuilder setSupportUrl(@Nullable String supportUrl) {
        mSupportUrl = supportUrl;
        return this;
    }

    public BasicTrainerDeviceDataBuilder setPowerStands(@Nullable List<PowerStand> powerStands) {
        mPowerStands = powerStands;
        return this;
    }

    /**
     * Each call makes a new record from the current field values, so one builder can produce
     * several records. Reassigning a field afterwards does not change records that were already
     * built.
     */
    public BasicTrainerDeviceData build() {
        return new BasicTrainerDeviceData(
                mName,
                mBluetoothName,
                mType,
                mProductIdentifier,
                mImageUrl,
                mProtocols,
                mPreferredTrainingProtocol,
                mSupportUrl,
                mPowerStands
        );
    }
}
