/*
 * Holds the descriptive fields of a device as final references set once in the constructor. The
 * name and product identifier getters replace null with defaults, an empty string and
 * NO_IDENTIFIER respectively. Every other getter returns its field as stored, which may be null.
 */
package tacx.unified.data.device;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DeviceData {

    /**
     * Returned by getProductIdentifier when no identifier was supplied.
     */
    public static final String NO_IDENTIFIER = "0";

    public static final String T_PREFIX = "T";

    @Nullable
    private final String mName;

    @Nullable
    private final String mBluetoothName;

    @Nullable
    private final String mType;

    @Nullable
    private final String mProductIdentifier;

    @Nullable
    private final String mImageUrl;

    @Nullable
    private final List<String> mProtocols;

    @Nullable
    private final String mPreferredTrainingProtocol;

    @Nullable
    private final String mSupportUrl;

    public DeviceData(@Nullable String name,
                      @Nullable String bluetoothName,
                      @Nullable String type,
                      @Nullable String productIdentifier,
                      @Nullable String imageUrl,
                      @Nullable List<String> protocols,
                      @Nullable String preferredTrainingProtocol,
                      @Nullable String supportUrl) {
        mName = name;
        mBluetoothName = bluetoothName;
        mType = type;
        mProductIdentifier = productIdentifier;
        mImageUrl = imageUrl;
        mProtocols = protocols;
        mPreferredTrainingProtocol = preferredTrainingProtocol;
        mSupportUrl = supportUrl;
    }

    @Nonnull
    public String getName() {
        return mName != null ? mName : "";
    }

    @Nullable
    public String getBluetoothName() {
        return mBluetoothName;
    }

    @Nullable
    public String getType() {
        return mType;
    }

    @Nonnull
    public String getProductIdentifier() {
        // Substitutes NO_IDENTIFIER for null so callers always get a value. An identifier that is
        // actually "0" cannot be told apart from a missing one.
        return mProductIdentifier != null ? mProductIdentifier : NO_IDENTIFIER;
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Returns the stored list reference itself, which may be null. Nothing here copies or wraps
     * it.
     */
    @Nullable
    public List<String> getProtocols() {
        return mProtocols;
    }

    @Nullable
    public String getPreferredTrainingProtocol() {
        return mPreferredTrainingProtocol;
    }

    @Nullable
    public String getSupportUrl() {
        return mSupportUrl;
    }
}
