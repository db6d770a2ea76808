package tacx.unified.data.device;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Immutable pairing of a protocol name with its type.
 */
public class FirmwareUpdateProtocol {

    private final String                  mName;
    private final FirmwareUpdateProtocolType mType;

    /**
     * Instantiates a new Firmware update protocol.
     *
     * @param name the name
     * @param type the type
     */
    public FirmwareUpdateProtocol(@Nonnull String name,
                                  @Nonnull FirmwareUpdateProtocolType type) {
        this.mName = name;
        this.mType = type;
    }

    /**
     * Creates a firmware update protocol, or null if name or type is missing.
     *
     * @param name the name
     * @param type the type
     * @return the firmware update protocol
     */
    @Nullable
    public static FirmwareUpdateProtocol create(@Nullable String name, @Nullable String type) {
        // Both values are required, and the type text is converted only when the name is also
        // present.
        if (name != null && type != null) {
            return new FirmwareUpdateProtocol(name, FirmwareUpdateProtocolType.fromString(type));
        } else {
            return null;
        }
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    @Nonnull
    public String getName() {
        return mName;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    @Nonnull
    public FirmwareUpdateProtocolType getType() {
        return mType;
    }
}
