/*
 * Collects the common device fields through chained setters that return the builder, then build
 * hands them to a new record in constructor order. Unset fields remain null. They pick up the
 * record's defaults only where its getters define one, which is for the name and the product
 * identifier.
 */
package tacx.unified.data.device;

import java.util.List;

import javax.annotation.Nullable;

public class DeviceDataBuilder {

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

    public DeviceDataBuilder setName(@Nullable String name) {
        mName = name;
        return this;
    }

    public DeviceDataBuilder setBluetoothName(@Nullable String bluetoothName) {
        mBluetoothName = bluetoothName;
        return this;
    }

    public DeviceDataBuilder setType(@Nullable String type) {
        mType = type;
        return this;
    }

    /**
     * Passing null here makes the built record report NO_IDENTIFIER.
     */
    public DeviceDataBuilder setProductIdentifier(@Nullable String productIdentifier) {
        mProductIdentifier = productIdentifier;
        return this;
    }

    public DeviceDataBuilder setImageUrl(@Nullable String imageUrl) {
        mImageUrl = imageUrl;
        return this;
    }

    public DeviceDataBuilder setProtocols(@Nullable List<String> protocols) {
        mProtocols = protocols;
        return this;
    }

    public DeviceDataBuilder setPreferredTrainingProtocol(@Nullable String protocol) {
        mPreferredTrainingProtocol = protocol;
        return this;
    }

    public DeviceDataBuilder setSupportUrl(@Nullable String supportUrl) {
        mSupportUrl = supportUrl;
        return this;
    }

    /**
     * Each call creates a separate record from the values present at that moment. The builder
     * keeps its state, so it can be reused after changing a few setters.
     */
    public DeviceData build() {
        return new DeviceData(
                mName,
                mBluetoothName,
                mType,
                mProductIdentifier,
                mImageUrl,
                mProtocols,
                mPreferredTrainingProtocol,
                mSupportUrl
        );
    }
}
